/*
 * Gives Koin an IdentityCacheDataParser with no dependencies, which IdentityCacheDefinition pulls
 * from the scope alongside DBManager.
 */
package com.evrinex.data.di.module

import com.evrinex.data.identity.refactor.cache.IdentityCacheDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for [IdentityCacheDataParser]
 */
internal object IdentityCacheDataParserDefinition : (Scope, ParametersHolder) -> IdentityCacheDataParser {
    /**
     * Scope and parameters are unused, and each call returns a new parser.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityCacheDataParser =
        IdentityCacheDataParser()
}
