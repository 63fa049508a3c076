package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.YanbalAnalytics
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [YanbalAnalytics]. */
object YanbalAnalyticsDefinition : Function2<Scope, a_2, YanbalAnalytics> {
    /**
     * Koin infers the lookup type from the analyticsRepository parameter and throws on
     * unregistered types.
     */
    override fun invoke(scope: Scope, parameters: a_2) = YanbalAnalytics(
        analyticsRepository = scope.get()
    )
}
