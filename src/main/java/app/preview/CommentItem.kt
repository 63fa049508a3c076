package app.preview

import com.evrinex.core.comment.model.Comment

/**
 * A row of a comment list: a comment with the replies loaded for it so far, or, with isShowMore,
 * the row that loads more.
 */
data class CommentItem(
    var comment: Comment? = null,
    val isShowMore: Boolean = false,
) {
    val replies: MutableList<CommentItem> = mutableListOf()

    /**
     * How many pages of replies have been loaded.
     */
    var repliesOffset: Int = 0
}
