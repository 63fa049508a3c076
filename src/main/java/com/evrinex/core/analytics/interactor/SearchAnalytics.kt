/*
 * Each call sends one SEARCH_RESULTS interaction event through the analytics repository, with the
 * caller's Bundle as its parameters.
 */
package com.evrinex.core.analytics.interactor

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics

class SearchAnalytics(private val analyticsRepository: EvrinexAnalytics) {
    fun logSearchAction(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.SEARCH_RESULTS, params)
    }
}
