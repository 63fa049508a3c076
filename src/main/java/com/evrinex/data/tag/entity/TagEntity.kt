/*
 * Parses a tag from JSON and maps it to the core Tag model.
 */
package com.evrinex.data.tag.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.tag.model.Tag

data class TagEntity(
    @SerializedName("@id")
    val hydraId: String?,
    val id: Int,
    val title: String,
    val sort_order: Int,
    val icon: String?,
    var isChecked: Boolean?
){
    /**
     * Nulls get defaults: hydraId becomes empty and isChecked becomes false.
     */
    fun toModel() =
        Tag(hydraId.orEmpty(), id, title, sort_order, icon, isChecked ?: false)
}
