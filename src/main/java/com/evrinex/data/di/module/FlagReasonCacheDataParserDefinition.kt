package com.evrinex.data.di.module

import com.evrinex.data.flag.cache.FlagReasonCacheDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [FlagReasonCacheDataParser]
 */
internal object FlagReasonCacheDataParserDefinition : (Scope, a_2) -> FlagReasonCacheDataParser {
    /**
     * Built with no arguments, and nothing is resolved from the scope.
     */
    override fun invoke(scope: Scope, params: a_2): FlagReasonCacheDataParser =
        FlagReasonCacheDataParser()
}
