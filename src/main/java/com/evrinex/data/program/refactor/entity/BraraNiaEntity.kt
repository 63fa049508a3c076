/*
 * Holds a program record parsed by Gson, with the JSON "@id" key read into hydraId, and converts
 * it to the core BraraNia model.
 */
package com.evrinex.data.program.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.program.refactor.model.BraraNia

data class BraraNiaEntity(
    @SerializedName("@id") val hydraId: String?,
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val cover: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val bookmarked: Boolean = false,
    val isChecked: Boolean = false
) {
    /**
     * Null title and description become empty strings, while cover and both timestamps stay
     * nullable.
     */
    fun toModel(): BraraNia = BraraNia(
        id = id,
        title = title ?: "",
        description = description ?: "",
        cover = cover,
        createdAt = created_at,
        updatedAt = updated_at,
        bookmarked = bookmarked,
        hydraId = hydraId,
        isChecked = isChecked
    )
}
