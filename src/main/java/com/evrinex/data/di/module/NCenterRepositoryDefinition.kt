package com.evrinex.data.di.module

import com.evrinex.core.ncenter.repository.NCenterRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.ncenter.repository.NCenterRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [NCenterRepository]
 */
internal object NCenterRepositoryDefinition : (Scope, a_2) -> NCenterRepository {
    /**
     * Depends only on EvrinexService, which is resolved from the calling scope each time this
     * definition runs.
     */
    override fun invoke(scope: Scope, params: a_2): NCenterRepository =
        NCenterRepositoryImpl(scope.get<EvrinexService>())
}
