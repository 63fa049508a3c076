package com.evrinex.core.config.model

/**
 * The server's app configuration (api/public/config).
 */
data class Configuration(
    val config: ConfigData
)
