package com.evrinex.data.di.module

import com.evrinex.core.ncenter.repository.NCenterRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.ncenter.repository.NCenterRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NCenterRepository]
 */
internal object NCenterRepositoryDefinition : (Scope, ParametersHolder) -> NCenterRepository {
    /**
     * Depends only on EvrinexService, which is resolved from the calling scope each time this
     * definition runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NCenterRepository =
        NCenterRepositoryImpl(scope.get<EvrinexService>())
}
