package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.Gallery

/**
 * Represents a collection of gallery files as returned by the data layer.
 * Converts to the [Gallery] domain model for use in the core layer.
 *
 * @property items The list of gallery file entities in this gallery.
 */
data class GalleryEntity(
    val items: List<GalleryFileEntity>
) {
    /**
     * Converts this entity to the [Gallery] model for the core layer.
     *
     * @return The [Gallery] model with mapped gallery files.
     */
    fun toModel() = Gallery(
        items = ArrayList(items.map { it.toModel() }),
    )
}
