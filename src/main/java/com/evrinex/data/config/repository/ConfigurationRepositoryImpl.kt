/*
 * Serves the configuration from the cache while it is cached and not expired. Otherwise it fetches
 * it from the service, storing the response in the cache before mapping it to the model.
 */
package com.evrinex.data.config.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.config.repository.ConfigurationRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.config.cache.ConfigurationCache

class ConfigurationRepositoryImpl(
    private val configurationCache: ConfigurationCache,
    private val service: EvrinexService,
) : ConfigurationRepository {

    private fun performApiCall(): ExecutionResult<Configuration> {
        return apiCall {
            service.getConfiguration()
        }.toResource {
            configurationCache.put(it)
            it.toModel()
        }
    }

    override fun getConfiguration(): ExecutionResult<Configuration> {
        return if (configurationCache.isCached() && !configurationCache.isExpired()) {
            // If the cache reports fresh data but get still returns null, the method falls back to
            // the network call.
            configurationCache.get()?.let {
                ExecutionResult.Success(it.toModel())
            } ?: performApiCall()
        } else {
            performApiCall()
        }
    }
}
