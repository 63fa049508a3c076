package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.BadgeAnalytics
import zd.a_2
import org.koin.core.scope.Scope

/** Koin single definition for [BadgeAnalytics]. */
object BadgeAnalyticsDefinition : Function2<Scope, a_2, BadgeAnalytics> {
    /**
     * The lookup type comes from the analyticsRepository parameter, and Koin throws when it is not
     * registered.
     */
    override fun invoke(scope: Scope, parameters: a_2) = BadgeAnalytics(
        analyticsRepository = scope.get()
    )
}
