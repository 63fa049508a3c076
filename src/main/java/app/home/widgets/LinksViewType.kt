/*
 * Maps a label string to a links layout, defaulting to list view when none match.
 */
package app.home.widgets

enum class LinksViewType(val label: String) {
    GRID_VIEW("widget.links.links.grid_view"),
    LIST_VIEW("widget.links.links.list_view");

    companion object {
        fun fromType(type: String) = entries.firstOrNull { it.label == type } ?: LIST_VIEW
    }
}
