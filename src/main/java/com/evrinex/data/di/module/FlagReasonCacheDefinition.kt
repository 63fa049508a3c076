/*
 * Assembles a FlagReasonCacheImpl from two scope lookups: the DBManager and the
 * FlagReasonCacheDataParser, whose own definition needs no dependencies.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.flag.cache.FlagReasonCache
import com.evrinex.data.flag.cache.FlagReasonCacheDataParser
import com.evrinex.data.flag.cache.FlagReasonCacheImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [FlagReasonCache]
 */
internal object FlagReasonCacheDefinition : (Scope, ParametersHolder) -> FlagReasonCache {
    /**
     * Lookups run in argument order; if either type is unbound, Koin throws before the cache is
     * constructed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FlagReasonCache =
        FlagReasonCacheImpl(
            scope.get<DBManager>(),
            scope.get<FlagReasonCacheDataParser>()
        )
}
