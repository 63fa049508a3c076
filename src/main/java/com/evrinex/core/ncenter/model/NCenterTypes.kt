package com.evrinex.core.ncenter.model

import java.io.Serializable

/**
 * The list of notification types.
 *
 * @property typesList The list of notification types.
 * @property expiresAt The expiry time of the notification types.
 */
data class NCenterTypes(
    var typesList: List<NCenterItemType>? = null,
    var expiresAt: Long = 0,
) : Serializable
