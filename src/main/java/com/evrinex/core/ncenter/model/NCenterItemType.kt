package com.evrinex.core.ncenter.model

import com.evrinex.core.common.model.CommonListFilterItem

/**
 * Represents a notification item type.
 *
 * @property type The type of the notification item.
 * @property label The label of the notification item type.
 * @property isChecked Flag indicating if the notification item type is selected.
 */
data class NCenterItemType(
    var type: String? = null,
    var label: String? = null,
    var isChecked: Boolean = false,
) : CommonListFilterItem() {

    /**
     * Both accessors use the constructor property, which is part of equals and hashCode, so
     * toggling it changes the item's hash; avoid toggling while it sits in a hash-based set.
     */
    override fun getIsChecked(): Boolean = isChecked

    override fun setIsChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    /**
     * Gets the title of the filter item.
     *
     * @return The label, or an empty string if there is none.
     */
    override fun getItemTitle(): String = label.orEmpty()

    /**
     * Gets the type of the filter item.
     *
     * @return The type of the notification item.
     */
    override fun getItemType(): String? = type
}
