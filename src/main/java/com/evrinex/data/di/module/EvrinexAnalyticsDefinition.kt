/*
 * Wraps the container's FirebaseAnalytics instance in EvrinexAnalyticsImpl, so a FirebaseAnalytics
 * definition must also be registered in the same Koin graph.
 */
package com.evrinex.data.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrinex.core.analytics.repository.EvrinexAnalytics
import com.evrinex.data.analytics.EvrinexAnalyticsImpl
import org.koin.core.definition.Definition

internal val EvrinexAnalyticsDefinition: Definition<EvrinexAnalytics> = {
    EvrinexAnalyticsImpl(
        get<FirebaseAnalytics>()
    )
}
