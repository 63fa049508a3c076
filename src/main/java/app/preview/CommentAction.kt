package app.preview

/**
 * What the user did on a comment row. parentId is set when the comment is a reply.
 */
sealed class CommentAction {
    data class LikeEvent(val commentId: Int) : CommentAction() {
        var parentId: Int? = null
    }

    data class FlagEvent(val commentId: Int) : CommentAction() {
        var parentId: Int? = null
    }

    data class DeleteEvent(val commentId: Int) : CommentAction() {
        var parentId: Int? = null
    }

    data class ReplyEvent(val hydraId: String) : CommentAction()

    data class ShowMoreEvent(val hydraId: String) : CommentAction()

    data class ExpandRepliesEvent(val hydraId: String) : CommentAction()
}
