/*
 * Marks a list row as either a discussion or a loader row.
 */
package discussion.ui

import com.evrinex.core.discussions.model.Discussion

data class DiscussionItem(
    var discussion: Discussion? = null,
    val isLoader: Boolean = false
)
