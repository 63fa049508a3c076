/*
 * Search result holder with an optional image URL, which defaults to null.
 */
package com.evrinex.core.search.model

data class ResultModel(
    var imageUrl: String? = null
)
