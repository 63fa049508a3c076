/*
 * Supplies Koin with a BadgeAnalytics built around an analytics repository looked up in the
 * calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.BadgeAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [BadgeAnalytics]. */
object BadgeAnalyticsDefinition : Function2<Scope, ParametersHolder, BadgeAnalytics> {
    /**
     * Each call constructs a new instance, and scope.get() throws if no matching repository is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BadgeAnalytics(
        analyticsRepository = scope.get()
    )
}
