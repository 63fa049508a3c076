/*
 * Declares a single reporting call for interaction events; the extra Bundle may be omitted, since
 * it defaults to null.
 */
package com.evrinex.core.analytics.repository

import android.os.Bundle
import com.evrinex.core.analytics.model.InteractionEvent

interface EvrinexAnalytics {
    fun sendInteractionEvent(event: InteractionEvent, params: Bundle? = null)
}
