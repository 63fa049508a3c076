package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.CircleWidgetAttributeItem
import com.evrinex.data.upload.refactor.entity.RWFileEntity

/**
 * Represents a single data attribute item for the circle widget.
 */
data class CircleWidgetAttributeItemEntity(
    /** The date for this attribute item (optional). */
    val date: String?,

    /** The icon for the data attribute. */
    val dataAttributeIcon: RWFileEntity?,

    /** The icon shown when the goal is achieved. */
    val dataAttributeIconAchieved: RWFileEntity?,

    /** The goal value for progress. */
    val progressGoal: Float?,

    /** Indicates if the goal has been achieved. */
    val progressGoalAchieved: Boolean,

    /** The current value of the data attribute. */
    val dataAttributeValue: Float?,

    /** The progress value as an integer. */
    val progressDataAttributeValueInt: Int,

    /** The progress value as a float (optional). */
    val progressDataAttributeValueFloat: Float?
) {
    /**
     * Converts the entity to the CircleWidgetAttributeItem model.
     */
    fun toModel() = CircleWidgetAttributeItem(
        date = date,
        dataAttributeIcon = dataAttributeIcon?.toModel(),
        dataAttributeIconAchieved = dataAttributeIconAchieved?.toModel(),
        progressGoal = progressGoal,
        progressGoalAchieved = progressGoalAchieved,
        dataAttributeValue = dataAttributeValue,
        progressDataAttributeValueInt = progressDataAttributeValueInt,
        progressDataAttributeValueFloat = progressDataAttributeValueFloat,
    )
}
