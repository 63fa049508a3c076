/*
 * Models the rows of a community screen as a closed set of row kinds, each carrying an id and a
 * position. Default positions order the kinds: header 0, member heading 1, member row 2,
 * discussion heading 3 and discussion 4.
 */
package app.community.viewmodel

import com.evrinex.core.community.model.ParticipationStatus
import com.evrinex.core.members.model.Member
import com.evrinex.core.user.refactor.model.User

sealed class CommunityListItem(open val id: Int) {

    /**
     * Each row kind supplies its own default, but callers may override it through the constructor.
     */
    abstract val position: Int

    data class CommunityHeader (
        override val id: Int,
        val title: String,
        val avatar: String?,
        val cover: String?,
        val groupName: String?,
        val isActionButtonEnabled: Boolean = false,
        override val position: Int = 0,
        val status: ParticipationStatus? = null
    ): CommunityListItem(id)

    /**
     * A single row holds the whole list of members.
     */
    data class CommunityMember(
        override val id: Int,
        val members: List<Member>,
        override val position: Int = 2
    ): CommunityListItem(id)

    /**
     * Refers back to its community by id and shows only the member count.
     */
    data class MemberHeading(
        override val id: Int,
        val communityId: Int,
        val membersCount: Int,
        override val position: Int = 1
    ): CommunityListItem(id)

    data class DiscussionHeading(
        override val id: Int,
        val communityId: Int,
        override val position: Int = 3
    ): CommunityListItem(id)

    /**
     * The author may be null; counts and like or flag state belong to this one discussion.
     */
    data class CommunityDiscussion(
        override val id: Int,
        val title: String,
        val body: String,
        val author: User?,
        val createdAt: String,
        val commentsCount: Int,
        val likesCount: Int,
        val flagsCount: Int,
        val isLiked: Boolean,
        val isFlagged: Boolean,
        override val position: Int = 4
    ): CommunityListItem(id)
}
