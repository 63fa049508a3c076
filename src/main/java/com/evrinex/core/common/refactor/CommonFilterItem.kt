/*
 * Gives filter items value equality across subclasses: two items are equal when their id, title,
 * checked state and item type all match, whatever their concrete class.
 */
package com.evrinex.core.common.refactor

abstract class CommonFilterItem {
    abstract val id: Int
    abstract val title: String
    abstract var itemType: String?
    abstract var isChecked: Boolean

    override fun equals(other: Any?): Boolean {
        if (other is CommonFilterItem) {
            return id == other.id &&
                    title == other.title &&
                    isChecked == other.isChecked &&
                    itemType == other.itemType
        }
        return false
    }


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isChecked.hashCode()
        // A null itemType adds 0, so items with null types still hash alike when their other
        // fields match.
        result = 31 * result + (itemType?.hashCode() ?: 0)
        return result
    }
}
