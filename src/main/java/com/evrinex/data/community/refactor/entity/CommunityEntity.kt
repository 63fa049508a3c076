/*
 * Carries community data in snake_case fields and converts it into either a Community or a
 * CommunityFilter core model. Both mappings copy the same values. The nested group is converted
 * with its own toModel.
 */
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
     * Produces the same values as toModel, except that id is stored in communityId. A null
     * community_group stays null instead of being mapped.
     */
    fun toCommunityFilter() = CommunityFilter(
            communityId = id,
            title = title,
            description = description,
            isOpen = is_open,
            externalId = external_id,
            childrenCount = children_count,
            participantsCount = participants_count,
            communityGroup = community_group?.toModel(),
            avatar = avatar,
            isHeaderEnabled = isHeaderEnabled,
            isChecked = isChecked,
            cover = cover
    )

    /**
     * isHeaderEnabled and isChecked come through as false unless they were set explicitly when the
     * entity was built.
     */
    fun toModel() = Community(
            id = id,
            title = title,
            description = description,
            isOpen = is_open,
            externalId = external_id,
            childrenCount = children_count,
            participantsCount = participants_count,
            communityGroup = community_group?.toModel(),
            avatar = avatar,
            isHeaderEnabled = isHeaderEnabled,
            isChecked = isChecked,
            cover = cover
    )

}
