/*
 * No timing happens here: each call sends one FIVE_MIN_SESSION interaction event, with the
 * caller's Bundle, through the analytics repository.
 */
package com.evrinex.core.analytics.interactor

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics

class TimeAnalytics(private val analyticsRepository: EvrinexAnalytics) {
    fun logFiveMinEvent(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.FIVE_MIN_SESSION, params)
    }
}
