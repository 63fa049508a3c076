package com.evrinex.core.ncenter.model

/**
 * Represents the author of a NCenter.
 *
 * @property firstName The first name of the author.
 * @property lastName The last name of the author.
 * @property fullName The full name of the author.
 */
data class NCenterAuthor(
    var firstName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
)
