package com.evrinex.data.config.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.config.entity.ConfigurationEntity

/**
 * The server configuration kept in the company_config table.
 */
interface ConfigurationCache : Cache {
    fun get(): ConfigurationEntity?

    fun put(configuration: ConfigurationEntity)
}
