/*
 * Supplies a badge cache parser to Koin; the parser needs no dependencies of its own.
 */
package com.evrinex.data.di.module

import com.evrinex.data.badge.cache.BadgesCacheDataParser
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [BadgesCacheDataParser].
 */
internal object BadgesCacheDataParserDefinition : (Scope, ParametersHolder) -> BadgesCacheDataParser {

    /**
     * Uses neither the scope nor the parameters. Each call builds a fresh parser, so whether it is
     * shared depends on how the definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BadgesCacheDataParser =
        BadgesCacheDataParser()
}
