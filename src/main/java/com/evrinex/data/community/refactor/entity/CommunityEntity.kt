package com.evrinex.data.community.refactor.entity

import com.evrinex.core.community.refactor.model.Community
import com.evrinex.core.community.refactor.model.CommunityFilter

data class CommunityEntity(
        val id: Int,
        val title: String,
        val description: String?,
        val is_open: Boolean,
        val external_id: String?,
        val children_count: Int?,
        val participants_count: Int,
        val community_group: CommunityGroupEntity?,
        val avatar: String,
        val cover: String,
        val isHeaderEnabled: Boolean = false,
        val isChecked: Boolean = false
) {

    /**
     * Mirrors toModel field for field, so a field added to this entity must be added to both
     * mappers.
     */
    fun toCommunityFilter() = CommunityFilter(
            id = id,
            title = title,
            description = description,
            is_open = is_open,
            external_id = external_id,
            children_count = children_count,
            participants_count = participants_count,
            community_group = community_group?.toModel(),
            avatar = avatar,
            isHeaderEnabled = isHeaderEnabled,
            isChecked = isChecked,
            cover = cover
    )

    fun toModel() = Community(
            id = id,
            title = title,
            description = description,
            is_open = is_open,
            external_id = external_id,
            children_count = children_count,
            participants_count = participants_count,
            community_group = community_group?.toModel(),
            avatar = avatar,
            isHeaderEnabled = isHeaderEnabled,
            isChecked = isChecked,
            cover = cover
    )

}
