/*
 * Koin definition for GetRanks: constructs a new instance with its one dependency taken from the
 * scope by type.
 */
package com.evrinex.core.di

import com.evrinex.core.leaderboards.interactor.GetRanks
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetRanksDefinition : (Scope, ParametersHolder) -> GetRanks {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRanks =
        GetRanks(scope.get())
}
