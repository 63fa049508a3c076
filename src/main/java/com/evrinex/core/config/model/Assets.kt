/*
 * Script and style links read from the configuration; each holder and each link is nullable.
 */
package com.evrinex.core.config.model

data class Assets(
    val jQuery: JQuery?,
    val wysiwyg: Wysiwyg?,
    val youtubeScript: YoutubeScript?
)

data class JQuery(
    val jsLink: String?
)

data class Wysiwyg(
    val jsLink: String?,
    val cssLink: String?
)

data class YoutubeScript(
    val js: String?
)
