package com.evrinex.core.config.model

/**
 * One configuration setting.
 */
data class Parameter<T>(
    val value: T?
)
