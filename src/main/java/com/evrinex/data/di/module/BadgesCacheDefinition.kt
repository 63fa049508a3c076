/*
 * Builds the badge cache implementation from a database manager and a serializer found in the Koin
 * scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.badge.cache.BadgesCache
import com.evrinex.data.badge.cache.BadgesCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [BadgesCache].
 */
internal object BadgesCacheDefinition : (Scope, ParametersHolder) -> BadgesCache {

    /**
     * Both the dbManager and the serializer must be resolvable from the scope, or Koin throws
     * while creating the cache.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BadgesCache =
        BadgesCacheImpl(
            dbManager = scope.get(),
            serializer = scope.get()
        )
}
