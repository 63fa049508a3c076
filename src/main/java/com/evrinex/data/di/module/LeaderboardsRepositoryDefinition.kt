package com.evrinex.data.di.module

import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import com.evrinex.data.leaderboards.repository.LeaderboardsRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [LeaderboardsRepository].
 */
internal object LeaderboardsRepositoryDefinition : (Scope, ParametersHolder) -> LeaderboardsRepository {

    /**
     * Builds a new LeaderboardsRepositoryImpl on each call; scope.get() resolves evrinexService
     * by its constructor parameter type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LeaderboardsRepository =
        LeaderboardsRepositoryImpl(
            service = scope.get()
        )
}
