/*
 * Logs a click on the badge download button through the injected BadgeAnalytics. The logged Bundle
 * carries the event category, a timestamp taken at call time, and the badge's display name.
 */
package app.badges2

import androidx.core.os.bundleOf as pairsToBundle
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import app.util.toIsoString
import com.evrinex.core.analytics.interactor.BadgeAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BadgeDownloadRunnable : KoinComponent {
    /**
     * The field is resolved from Koin on first access, so the first run call performs the lookup.
     */
    private val badgeAnalytics: BadgeAnalytics by inject()

    suspend fun run(item: BadgeItem) {
        badgeAnalytics.logBadgeDownloadButtonClick(
            pairsToBundle(
                InteractionParam.EVENT_CATEGORY.toFirebaseParam() to InteractionParamValue.MOBILE.toFirebaseParamValue(),
                InteractionParam.TIMESTAMP.toFirebaseParam() to System.currentTimeMillis().toIsoString(),
                InteractionParam.BADGE_NAME.toFirebaseParam() to "${item.title} (${item.id})"
            )
        )
    }
}
