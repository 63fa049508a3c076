/*
 * Holds a community group's id, title and sort order, and maps them to the core CommunityGroup.
 * isChecked defaults to false.
 */
package com.evrinex.data.community.refactor.entity

import com.evrinex.core.community.refactor.model.CommunityGroup

data class CommunityGroupEntity(
        val id: Int,
        val title: String,
        val sort_order: Int,
        val isChecked: Boolean = false
) {
    fun toModel() = CommunityGroup(
            id = id,
            title = title,
            sortOrder = sort_order,
            isChecked = isChecked
    )
}
