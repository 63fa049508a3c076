/*
 * Holds a community's fields as a selectable entry for a shared list filter. It exposes its title
 * and a separate, mutable checked state through the CommonListFilterItem overrides.
 */
package com.evrinex.core.community.refactor.model

import com.evrinex.core.common.model.CommonListFilterItem

data class CommunityFilter(
    val communityId: Int,
    val title: String,
    val description: String?,
    val isOpen: Boolean,
    val externalId: String?,
    val childrenCount: Int?,
    val participantsCount: Int,
    val communityGroup: CommunityGroup?,
    val avatar: String,
    val isHeaderEnabled: Boolean,
    val isChecked: Boolean,
    val cover: String,
    var isCheckedInFilter: Boolean = false,
) : CommonListFilterItem() {
    override fun getItemType(): String? {
        return null
    }

    override fun getItemTitle(): String = title
    /**
     * Reports isCheckedInFilter rather than the isChecked field, so a selection in the filter
     * stays apart from the community's own flag.
     */
    override fun getIsChecked(): Boolean = isCheckedInFilter
    override fun setIsChecked(isChecked: Boolean) {
        isCheckedInFilter = isChecked
    }

}
