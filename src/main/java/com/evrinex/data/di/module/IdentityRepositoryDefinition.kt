package com.evrinex.data.di.module

import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.identity.refactor.cache.IdentityCache
import com.evrinex.data.identity.refactor.repository.IdentityRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [IdentityRepository]
 */
internal object IdentityRepositoryDefinition : (Scope, ParametersHolder) -> IdentityRepository {
    /**
     * Resolves EvrinexService and IdentityCache. As defined here, IdentityCache itself needs
     * DBManager and IdentityCacheDataParser bindings.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityRepository =
        IdentityRepositoryImpl(
            scope.get<EvrinexService>(),
            scope.get<IdentityCache>()
        )
}
