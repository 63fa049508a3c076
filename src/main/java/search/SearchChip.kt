/*
 * Filter chip pairing a search category with its label, count and mutable selection state.
 */
package search

data class SearchChip(
    val type: SearchCategory,
    val title: String,
    val count: Int = 0,
    var isSelected: Boolean = false
)
