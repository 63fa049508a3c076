/*
 * Carries one community search hit parsed from the JSON key "object" and converts it by delegating
 * wholly to CommunityEntity's own toModel.
 */
package com.evrinex.data.search.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.community.model.Community
import com.evrinex.data.community.entity.CommunityEntity

data class SearchResultCommunityEntity(
    @SerializedName("object")
    val community: CommunityEntity,
) {
    fun toModel(): Community {
        return community.toModel()
    }
}
