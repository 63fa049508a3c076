/*
 * Holds nullable first, last, next and previous page links as read-only strings.
 */
package com.evrinex.core.common.model

data class Page(
    val firstPage: String?,
    val lastPage: String?,
    val nextPage: String?,
    val previousPage: String?
)
