/*
 * Holds four flags that drive which like, flag and comment controls a discussion details screen
 * enables.
 */
package discussion.ui

data class DiscussionDetailsUIState(
    val isLikePostEnable: Boolean,
    val isLikePostReadOnly: Boolean,
    val isFlagEnable: Boolean,
    val isCommentEnable: Boolean,
) {
    /**
     * Builds the same shape as the generated data-class string, listing all four flags in
     * declaration order.
     */
    override fun toString(): String {
        return "DiscussionDetailsUIState(" +
                "isLikePostEnable=$isLikePostEnable, " +
                "isLikePostReadOnly=$isLikePostReadOnly, " +
                "isFlagEnable=$isFlagEnable, " +
                "isCommentEnable=$isCommentEnable" +
                ")"
    }
}
