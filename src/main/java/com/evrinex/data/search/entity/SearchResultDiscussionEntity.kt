/*
 * Carries one discussion search hit parsed from the JSON key "object" and converts it by handing
 * off entirely to DiscussionEntity's own toModel mapping.
 */
package com.evrinex.data.search.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.data.discussions.entity.DiscussionEntity

data class SearchResultDiscussionEntity(
    @SerializedName("object")
    val discussion: DiscussionEntity,
) {
    fun toModel(): Discussion {
        return discussion.toModel()
    }
}
