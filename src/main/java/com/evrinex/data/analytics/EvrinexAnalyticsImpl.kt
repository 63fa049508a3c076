/*
 * Forwards app interaction events to Firebase Analytics. Each InteractionEvent is turned into its
 * Firebase event name, and the caller's optional bundle is passed through unchanged.
 */
package com.evrinex.data.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrinex.core.analytics.model.InteractionEvent
import com.evrinex.core.analytics.repository.EvrinexAnalytics
import com.evrinex.data.analytics.model.toFirebaseEvent

class EvrinexAnalyticsImpl(
    private val analytics: FirebaseAnalytics
) : EvrinexAnalytics {

    override fun sendInteractionEvent(event: InteractionEvent, bundle: Bundle?) {
        analytics.logEvent(event.toFirebaseEvent(), bundle)
    }

}
