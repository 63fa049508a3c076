package app.preview

/**
 * What a comments preview belongs to.
 */
enum class DiscussionType {
    TASK,
    DISCUSSION,
}
