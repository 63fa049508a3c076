package com.evrinex.core.ncenter.model

/**
 * Represents a notification center level.
 *
 * @property title The title of the notification center level.
 * @property color The color of the notification center level.
 */
data class NCenterLevel(
    var title: String? = null,
    var color: String? = null,
)
