/*
 * Produces a NavigationRepository backed by NavigationRepositoryImpl, which combines the
 * EvrinexService with the NavigationCache built by NavigationCacheDefinition.
 */
package com.evrinex.data.di.module

import com.evrinex.core.navigation.repository.NavigationRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.navigation.NavigationRepositoryImpl
import com.evrinex.data.navigation.cache.NavigationCache
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NavigationRepository]
 */
internal object NavigationRepositoryDefinition : (Scope, ParametersHolder) -> NavigationRepository {
    /**
     * Resolving NavigationCache also needs DBManager and NavigationCacheDataParser, so all four
     * bindings must exist in the scope for this to succeed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationRepository =
        NavigationRepositoryImpl(
            scope.get<EvrinexService>(),
            scope.get<NavigationCache>()
        )
}
