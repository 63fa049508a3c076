package app.preview

/**
 * How a comments preview or list shows: for a task or a discussion, whether the user may only
 * read, and the position (or count) it was opened with.
 */
data class PreviewState(
    val isTaskPreview: Boolean,
    val isReadOnly: Boolean,
    var offsetParentPosition: Int,
)
