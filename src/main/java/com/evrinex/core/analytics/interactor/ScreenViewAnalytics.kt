/*
 * Each call sends one SCREEN_VIEW interaction event through the analytics repository, with the
 * caller's Bundle as its parameters.
 */
package com.evrinex.core.analytics.interactor

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics

class ScreenViewAnalytics(private val analyticsRepository: EvrinexAnalytics) {
    fun logScreenView(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.SCREEN_VIEW, params)
    }
}
