package com.evrinex.data.di.module

import com.evrinex.data.badge.cache.BadgesCache
import com.evrinex.data.badge.cache.BadgesCacheImpl
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [BadgesCache].
 */
internal object BadgesCacheDefinition : (Scope, a_2) -> BadgesCache {

    /**
     * Both arguments must resolve from this scope by their constructor types, or construction
     * fails before BadgesCacheImpl exists.
     */
    override fun invoke(scope: Scope, parameters: a_2): BadgesCache =
        BadgesCacheImpl(
            dbManager = scope.get(),
            cacheDataParser = scope.get()
        )
}
