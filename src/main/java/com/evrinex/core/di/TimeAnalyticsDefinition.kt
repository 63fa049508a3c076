package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.TimeAnalytics
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [TimeAnalytics]. */
object TimeAnalyticsDefinition : Function2<Scope, a_2, TimeAnalytics> {
    /**
     * Koin infers the analyticsRepository type here and throws when none is registered.
     */
    override fun invoke(scope: Scope, parameters: a_2) = TimeAnalytics(
        analyticsRepository = scope.get()
    )
}
