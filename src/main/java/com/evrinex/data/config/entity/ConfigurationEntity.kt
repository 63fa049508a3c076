/*
 * Gson shapes of the configuration answer, each mapping itself to its core model through toModel.
 * Configuration.toModel calls down through ConfigData, Assets and JQuery in turn. Along the way a
 * missing parameters object becomes the model of a default ParametersEntity, and missing lists
 * become empty lists.
 */
package com.evrinex.data.config.entity

import com.evrinex.core.config.model.Assets
import com.evrinex.core.config.model.ConfigData
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.config.model.JQuery

/**
 * The answer of api/public/config. Keys are the server's names.
 */
data class ConfigurationEntity(
    val config: ConfigDataEntity
) {
    fun toModel(): Configuration = Configuration(config.toModel())
}

/**
 * Field names keep the server's snake_case keys because Gson, with no naming policy set, uses
 * field names as JSON keys.
 */
data class ConfigDataEntity(
    val parameters: ParametersEntity? = null,
    val extensions: List<String>? = null,
    val assets: AssetsEntity? = null,
    val locales: List<String>? = null,
    val default_locale: String? = null,
    val translation_version: Long? = null,
    var mobile_navigation_version: String? = null
) {
    /**
     * Falls back to the model of a ParametersEntity built from its defaults when parameters is
     * absent. A missing extensions becomes an empty list, while assets stays null.
     */
    fun toModel(): ConfigData = ConfigData(
        parameters = parameters?.toModel() ?: ParametersEntity().toModel(),
        extensions = extensions.orEmpty(),
        assets = assets?.toModel()
    ).apply {
        // These three are set after construction, not through the constructor. translation_version
        // has no counterpart in this mapping.
        locales = this@ConfigDataEntity.locales.orEmpty()
        defaultLocale = default_locale
        navigationVersion = mobile_navigation_version
    }
}

data class AssetsEntity(
    val jquery: JQueryEntity? = null,
    val wysiwyg: WysiwygEntity? = null,
    val youtube_script: YoutubeScriptEntity? = null
) {
    fun toModel(): Assets = Assets(jquery?.toModel(), wysiwyg?.toModel(), youtube_script?.toModel())
}

data class JQueryEntity(
    val js: String? = null
) {
    fun toModel(): JQuery = JQuery(js)
}
