/*
 * Carries js and css strings and passes them, in that order, to a Wysiwyg model.
 */
package com.evrinex.data.config.entity

import com.evrinex.core.config.model.Wysiwyg

data class WysiwygEntity(
    val js: String,
    val css: String
) {
    fun toModel(): Wysiwyg {
        return Wysiwyg(js, css)
    }
}
