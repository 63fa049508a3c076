package com.evrinex.core.common.model

abstract class CommonListFilterItem : BaseHydraItem() {
    abstract val itemTitle: String
    abstract val itemType: String
    /**
     * Subclasses decide where the checked state is kept.
     */
    abstract fun getIsChecked(): Boolean
    abstract fun setIsChecked(isChecked: Boolean)
}
