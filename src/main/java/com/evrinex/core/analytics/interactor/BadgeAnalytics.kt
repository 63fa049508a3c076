/*
 * Sends the badge diploma download click, with the caller's params, to the analytics repository as
 * an interaction event.
 */
package com.evrinex.core.analytics.interactor

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics

class BadgeAnalytics(private val analyticsRepository: EvrinexAnalytics) {
    fun logBadgeDownloadButtonClick(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.DOWNLOAD_BADGE_DIPLOMA, params)
    }
}
