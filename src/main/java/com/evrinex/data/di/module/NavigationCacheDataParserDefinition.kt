/*
 * Creates the NavigationCacheDataParser that NavigationCacheDefinition passes into
 * NavigationCacheImpl; the parser needs nothing from Koin.
 */
package com.evrinex.data.di.module

import com.evrinex.data.navigation.cache.NavigationCacheDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [NavigationCacheDataParser]
 */
internal object NavigationCacheDataParserDefinition : (Scope, ParametersHolder) -> NavigationCacheDataParser {
    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationCacheDataParser =
        NavigationCacheDataParser()
}
