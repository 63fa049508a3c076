package com.evrinex.data.di.module

import com.evrinex.core.stats.repository.StatsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.stats.repository.StatsDataRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [StatsRepository]
 */
internal object StatsRepositoryDefinition : (Scope, ParametersHolder) -> StatsRepository {
    /**
     * The only dependency is EvrinexService. Koin throws at resolution time if it has no
     * binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): StatsRepository =
        StatsDataRepository(scope.get<EvrinexService>())
}
