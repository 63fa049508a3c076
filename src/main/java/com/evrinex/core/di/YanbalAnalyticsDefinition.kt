/*
 * Supplies Koin with a YanbalAnalytics whose analyticsRepository is resolved from the calling
 * scope.
 */
package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.YanbalAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition for [YanbalAnalytics]. */
object YanbalAnalyticsDefinition : Function2<Scope, ParametersHolder, YanbalAnalytics> {
    /**
     * The repository type is inferred from the constructor parameter, and scope.get() throws when
     * nothing matches.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = YanbalAnalytics(
        analyticsRepository = scope.get()
    )
}
