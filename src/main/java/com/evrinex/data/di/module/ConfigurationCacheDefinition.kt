/*
 * Koin definition that builds ConfigurationCacheImpl from the scope's DBManager and
 * ConfigCacheDataParser; the resulting cache is in turn resolved by the configuration repository
 * and catalogue cache definitions.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.config.cache.ConfigCacheDataParser
import com.evrinex.data.config.cache.ConfigurationCache
import com.evrinex.data.config.cache.ConfigurationCacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigurationCacheDefinition : Function2<Scope, ParametersHolder, ConfigurationCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigurationCache =
        ConfigurationCacheImpl(scope.get<DBManager>(), scope.get<ConfigCacheDataParser>())
}
