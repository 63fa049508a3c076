/*
 * Holds one community as parsed from JSON and turns it into either of the core layer's Community
 * or CommunityFilter models. Both conversions pass the same fields by position and map the nested
 * group through its own toModel, keeping null when no group is present. Only the Community result
 * carries the hydra id.
 */
package com.evrinex.data.community.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.model.CommunityFilter

/**
 * Only isHeaderEnabled and isChecked have defaults, both false, for callers that build the entity
 * directly.
 */
data class CommunityEntity(
    @SerializedName("@id") val hydraId: String?,
    val id: Int,
    val title: String,
    val description: String?,
    val is_open: Boolean,
    val external_id: String?,
    val children_count: Int?,
    val participants_count: Int,
    val community_group: CommunityGroupEntity?,
    val avatar: String?,
    val cover: String?,
    val display_participants: Boolean,
    val isHeaderEnabled: Boolean = false,
    val isChecked: Boolean = false,
) {
    /**
     * Arguments are positional, with cover and display_participants after the two flags, so
     * reordering CommunityFilter's parameters could swap same-typed values without a compile
     * error.
     */
    fun toCommunityFilter(): CommunityFilter =
        CommunityFilter(
            id,
            title,
            description,
            is_open,
            external_id,
            children_count,
            participants_count,
            community_group?.toModel(),
            avatar,
            isHeaderEnabled,
            isChecked,
            cover,
            display_participants,
        )

    fun toModel(): Community =
        Community(
            hydraId ?: "",
            id,
            title,
            description,
            is_open,
            external_id,
            children_count,
            participants_count,
            community_group?.toModel(),
            avatar,
            isHeaderEnabled,
            isChecked,
            cover,
            display_participants,
        )
}
