package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.GalleryFile

/**
 * Represents a single gallery file as returned by the data layer.
 * Converts to the [GalleryFile] domain model for use in the core layer.
 *
 * @property url The URL of the gallery file.
 */
data class GalleryFileEntity(
    val url: String
) {
    /**
     * Converts this entity to the [GalleryFile] model for the core layer.
     *
     * @return The [GalleryFile] model.
     */
    fun toModel() = GalleryFile(
        url = url
    )
}
