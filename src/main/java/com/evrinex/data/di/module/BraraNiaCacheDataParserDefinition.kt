/*
 * Koin definition function that creates a BraraNiaCacheDataParser through its no-argument
 * constructor, reading nothing from the scope or the passed parameters.
 */
package com.evrinex.data.di.module

import com.evrinex.data.program.refactor.cache.BraraNiaCacheDataParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BraraNiaCacheDataParserDefinition : Function2<Scope, ParametersHolder, BraraNiaCacheDataParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): BraraNiaCacheDataParser = BraraNiaCacheDataParser()
}
