/*
 * Builds IdentityCacheImpl, the cache that IdentityRepositoryDefinition resolves, from the scope's
 * DBManager and IdentityCacheDataParser.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.identity.refactor.cache.IdentityCache
import com.evrinex.data.identity.refactor.cache.IdentityCacheDataParser
import com.evrinex.data.identity.refactor.cache.IdentityCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [IdentityCache]
 */
internal object IdentityCacheDefinition : (Scope, ParametersHolder) -> IdentityCache {
    /**
     * DBManager is resolved first, then the parser; a missing binding for either makes Koin throw,
     * and no cache is created. Parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityCache = IdentityCacheImpl(
        scope.get<DBManager>(),
        scope.get<IdentityCacheDataParser>()
    )
}
