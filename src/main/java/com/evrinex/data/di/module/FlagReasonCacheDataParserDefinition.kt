/*
 * Builds a FlagReasonCacheDataParser for Koin; the parser takes no constructor arguments, so
 * nothing is looked up from the scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.flag.cache.FlagReasonCacheDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [FlagReasonCacheDataParser]
 */
internal object FlagReasonCacheDataParserDefinition : (Scope, ParametersHolder) -> FlagReasonCacheDataParser {
    /**
     * Both arguments go unused, and each call of invoke constructs a fresh parser.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FlagReasonCacheDataParser =
        FlagReasonCacheDataParser()
}
