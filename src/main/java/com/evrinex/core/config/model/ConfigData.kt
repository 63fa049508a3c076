package com.evrinex.core.config.model

/**
 * parameters holds the named settings, extensions the names of the server bundles that are on
 * (e.g. "CommentBundle"), assets the scripts and styles injected into web content.
 */
data class ConfigData(
    val parameters: Parameters,
    val extensions: List<String>,
    val assets: Assets?
) {
    /**
     * Set from the server's configuration after construction: the app's languages, the one used
     * when the device's is not among them, and the version of the navigation menu.
     */
    var locales: List<String> = emptyList()
    var defaultLocale: String? = null
    var navigationVersion: String? = null
}
