package com.evrinex.core.di

import com.evrinex.core.leaderboards.interactor.GetRanks
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetRanks; if its dependency type has no binding, Koin's get() throws here.
 */
internal object GetRanksDefinition : (Scope, a_2) -> GetRanks {
    override fun invoke(scope: Scope, parameters: a_2): GetRanks =
        GetRanks(scope.get())
}
