/*
 * Supplies Koin with a TimeAnalytics whose analyticsRepository is resolved from the calling scope.
 */
package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.TimeAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [TimeAnalytics]. */
object TimeAnalyticsDefinition : Function2<Scope, ParametersHolder, TimeAnalytics> {
    /**
     * The repository type is inferred from the constructor parameter, and scope.get() throws when
     * nothing matches.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TimeAnalytics(
        analyticsRepository = scope.get()
    )
}
