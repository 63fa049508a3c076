package com.evrinex.data.di.module

import com.evrinex.data.navigation.cache.NavigationCacheDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [NavigationCacheDataParser]
 */
internal object NavigationCacheDataParserDefinition : (Scope, a_2) -> NavigationCacheDataParser {
    /**
     * Has no dependencies, so nothing is looked up in the scope.
     */
    override fun invoke(scope: Scope, params: a_2): NavigationCacheDataParser =
        NavigationCacheDataParser()
}
