package com.evrinex.data.di.module

import com.evrinex.data.identity.refactor.cache.IdentityCacheDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin definition for [IdentityCacheDataParser]
 */
internal object IdentityCacheDataParserDefinition : (Scope, a_2) -> IdentityCacheDataParser {
    /**
     * No dependencies. The parser is created with its no-argument constructor.
     */
    override fun invoke(scope: Scope, params: a_2): IdentityCacheDataParser =
        IdentityCacheDataParser()
}
