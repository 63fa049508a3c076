/*
 * Carries one js string and passes it unchanged to a YoutubeScript model.
 */
package com.evrinex.data.config.entity

import com.evrinex.core.config.model.YoutubeScript

data class YoutubeScriptEntity(
    val js: String
) {
    fun toModel(): YoutubeScript {
        return YoutubeScript(js)
    }
}
