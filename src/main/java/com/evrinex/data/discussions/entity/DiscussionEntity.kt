/*
 * Holds a discussion as read from JSON, with snake_case fields that match the payload keys.
 * toModel turns it into the core Discussion, converting the nested author and communities through
 * their own toModel calls.
 */
package com.evrinex.data.discussions.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.data.community.entity.CommunityEntity
import com.evrinex.data.user.refactor.entity.UserEntity

data class DiscussionEntity(
    @SerializedName("@id") val hydraId: String?,
    val id: Int,
    val author: UserEntity?,
    val created_at: String,
    val title: String?,
    val text: String?,
    val flags_count: Int,
    val comments_count: Int,
    val likes_count: Int,
    val communities: List<CommunityEntity>?,
    val participants_count: Int,
    val is_flagged_by_you: Boolean,
    val is_liked_by_you: Boolean,
    val isHeaderEnabled: Boolean = false
) {
    /**
     * Arguments are positional. A null title or text becomes "", while a null author or
     * communities list stays null.
     */
    fun toModel(): Discussion {
        return Discussion(
            hydraId,
            id,
            author?.toModel(),
            created_at,
            title.orEmpty(),
            text.orEmpty(),
            flags_count,
            comments_count,
            likes_count,
            communities?.map { it.toModel() },
            participants_count,
            is_flagged_by_you,
            is_liked_by_you,
            isHeaderEnabled
        )
    }
}
