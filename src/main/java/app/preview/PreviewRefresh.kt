package app.preview

/**
 * Asks for the comments of a task or discussion to be opened again, at the given position.
 */
data class PreviewRefresh(
    val isTaskPreview: Boolean,
    val entityId: Int,
    val offsetParentPosition: Int,
)
