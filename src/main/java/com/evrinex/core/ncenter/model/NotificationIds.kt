/*
 * Wraps a nullable list of integer notification ids passed to repository calls.
 */
package com.evrinex.core.ncenter.model

data class NotificationIds(
    var ids: List<Int>? = null
)
