/*
 * Sends each DL item action (view, download, internal share, public share) through the analytics
 * repository as its own interaction event. The caller's Bundle goes in as the event parameters,
 * and each call makes exactly one send.
 */
package com.evrinex.core.analytics.interactor

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics

class DLAnalytics(private val analyticsRepository: EvrinexAnalytics) {
    fun logDLItemView(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.VIEW_DL_ITEM, params)
    }

    fun logDLItemDownload(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.DOWNLOAD_DL_ITEM, params)
    }

    fun logDLItemInternalShare(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.INTERNAL_SHARE_DL_ITEM, params)
    }

    fun logDLItemPublicShare(params: Bundle) {
        analyticsRepository.sendInteractionEvent(InteractionEvent.PUBLIC_SHARE_DL_ITEM, params)
    }
}
