/*
 * Exposes a community as a selectable entry in the shared list filter, labelled by its title and
 * reporting no item type.
 */
package com.evrinex.core.community.model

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
    val avatar: String?,
    val isHeaderEnabled: Boolean,
    val isChecked: Boolean,
    val cover: String?,
    val isDisplayParticipants: Boolean,
    var isCheckedInFilter: Boolean = false
) : CommonListFilterItem() {
    override fun getItemTitle(): String = title

    override fun getItemType(): String? = null

    /**
     * Filter selection reads and writes isCheckedInFilter, not isChecked, so toggling it leaves
     * the community's own isChecked value untouched.
     */
    override fun getIsChecked(): Boolean = isCheckedInFilter

    override fun setIsChecked(isChecked: Boolean) {
        isCheckedInFilter = isChecked
    }
}
