/*
 * Koin definition that builds ConfigurationRepositoryImpl from the ConfigurationCache and
 * EvrinexService found in the scope. Because both are registered as single, this cache is the same
 * instance CatalogueCacheDefinition receives.
 */
package com.evrinex.data.di.module

import com.evrinex.core.config.repository.ConfigurationRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.config.cache.ConfigurationCache
import com.evrinex.data.config.repository.ConfigurationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigurationRepositoryDefinition : Function2<Scope, ParametersHolder, ConfigurationRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigurationRepository =
        ConfigurationRepositoryImpl(scope.get<ConfigurationCache>(), scope.get<EvrinexService>())
}
