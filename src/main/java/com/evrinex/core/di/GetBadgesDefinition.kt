/*
 * Creates a GetBadges for Koin, pulling its only dependency from the scope via scope.get(); the
 * parameters holder is ignored.
 */
package com.evrinex.core.di

import com.evrinex.core.badge.interactor.GetBadges
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetBadgesDefinition : (Scope, ParametersHolder) -> GetBadges {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBadges =
        GetBadges(scope.get())
}
