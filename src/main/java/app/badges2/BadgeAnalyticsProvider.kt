/*
 * Supplies a BadgeAnalytics on demand by resolving it from the Koin container reached through the
 * given callbacks, passing along the optional qualifier and parameters.
 */
package app.badges2

import android.content.ComponentCallbacks
import com.evrinex.core.analytics.interactor.BadgeAnalytics
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BadgeAnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> BadgeAnalytics {

    /**
     * This class caches nothing, so each call runs a new container lookup.
     */
    override fun invoke(): BadgeAnalytics = callbacks.getKoin().get(BadgeAnalytics::class, qualifier, parameters)
}
