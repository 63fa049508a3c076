package com.evrinex.data.di.module

import com.evrinex.core.like.LikesRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.like.repository.LikesRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [LikesRepository]
 */
internal object LikesRepositoryDefinition : (Scope, ParametersHolder) -> LikesRepository {
    /**
     * Has a single dependency on EvrinexService, looked up from the scope at creation time.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LikesRepository =
        LikesRepositoryImpl(scope.get<EvrinexService>())
}
