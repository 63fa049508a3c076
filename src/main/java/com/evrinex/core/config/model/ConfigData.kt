package com.evrinex.core.config.model

/**
 * parameters holds the named settings, extensions the names of the server bundles that are on
 * (e.g. "CommentBundle"), assets the scripts and styles injected into web content.
 */
data class ConfigData(
    val parameters: Parameters,
    val extensions: List<String>,
    val assets: Assets?
)
