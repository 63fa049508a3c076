/*
 * Wires NavigationCacheImpl to the DBManager and NavigationCacheDataParser bound in the scope;
 * NavigationRepositoryDefinition consumes the resulting NavigationCache.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.navigation.cache.NavigationCache
import com.evrinex.data.navigation.cache.NavigationCacheDataParser
import com.evrinex.data.navigation.cache.NavigationCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NavigationCache]
 */
internal object NavigationCacheDefinition : (Scope, ParametersHolder) -> NavigationCache {
    /**
     * Dependencies are looked up in constructor order, and an unbound one makes Koin throw before
     * construction; call-time parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationCache =
        NavigationCacheImpl(
            scope.get<DBManager>(),
            scope.get<NavigationCacheDataParser>()
        )
}
