package com.evrinex.core.ncenter.model

/**
 * Represents the title of a NCenter object.
 *
 * @property title The title of the NCenter object.
 */
data class NCenterTitle(
    var title: String? = null,
)
