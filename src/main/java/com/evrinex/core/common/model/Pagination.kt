/*
 * A mutable form of Page with the same four nullable links.
 */
package com.evrinex.core.common.model

data class Pagination(
    var firstPage: String?,
    var lastPage: String?,
    var nextPage: String?,
    var previousPage: String?) : BaseHydraItem()
