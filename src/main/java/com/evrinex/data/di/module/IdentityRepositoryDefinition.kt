package com.evrinex.data.di.module

import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.identity.refactor.cache.IdentityCache
import com.evrinex.data.identity.refactor.repository.IdentityRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [IdentityRepository]
 */
internal object IdentityRepositoryDefinition : (Scope, a_2) -> IdentityRepository {
    /**
     * Resolves EvrinexService and IdentityCache. As defined here, IdentityCache itself needs
     * DBManager and IdentityCacheDataParser bindings.
     */
    override fun invoke(scope: Scope, params: a_2): IdentityRepository =
        IdentityRepositoryImpl(
            scope.get<EvrinexService>(),
            scope.get<IdentityCache>()
        )
}
