package com.evrinex.core.ncenter.model

/**
 * Represents a NCenter message.
 *
 * @property body The body of the message.
 * @property author The author of the message.
 */
data class NCenterMessage(
    val body: String? = null,
    val author: NCenterAuthor? = null,
)
