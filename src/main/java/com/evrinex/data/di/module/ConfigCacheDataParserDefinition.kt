/*
 * Koin definition that creates a ConfigCacheDataParser with no arguments;
 * ConfigurationCacheDefinition resolves it from the scope.
 */
package com.evrinex.data.di.module

import com.evrinex.data.config.cache.ConfigCacheDataParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigCacheDataParserDefinition : Function2<Scope, ParametersHolder, ConfigCacheDataParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigCacheDataParser = ConfigCacheDataParser()
}
