package com.evrinex.data.di.module

import com.evrinex.data.badge.cache.BadgesCacheDataParser
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [BadgesCacheDataParser].
 */
internal object BadgesCacheDataParserDefinition : (Scope, a_2) -> BadgesCacheDataParser {

    /**
     * Takes no constructor arguments, so resolving it never depends on another definition.
     */
    override fun invoke(scope: Scope, parameters: a_2): BadgesCacheDataParser =
        BadgesCacheDataParser()
}
