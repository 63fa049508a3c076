/*
 * Tag record as parsed from JSON, convertible to the core Tag model.
 */
package com.evrinex.data.tag.refactor.entity

import com.evrinex.core.tag.refactor.model.Tag

data class TagEntity(
    val hydraId: String?,
    val id: Int,
    val title: String,
    val sort_order: Int,
    val icon: String?,
    var isChecked: Boolean?,
) {

    /**
     * A null hydraId becomes an empty string, and a null isChecked becomes false.
     */
    fun toModel() = Tag(hydraId ?: "", id, title, sort_order, icon, isChecked
        ?: false)
}
