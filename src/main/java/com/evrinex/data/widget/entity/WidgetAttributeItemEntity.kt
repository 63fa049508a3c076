/*
 * Maps one widget attribute record, including icons, progress goal and typed progress values, into
 * the core WidgetAttributeItem model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.WidgetAttributeItem
import com.evrinex.data.upload.refactor.entity.RWFileEntity

/**
 * progressGoalAchieved and sortOrder cannot be null, and showInProgressStatus defaults to false
 * when the constructor omits it.
 */
data class WidgetAttributeItemEntity(
    val title: String?,
    val dataAttributeIcon: RWFileEntity?,
    val dataAttributeIconAchieved: RWFileEntity?,
    val progressGoalAchieved: Boolean,
    val progressGoal: Float?,
    val dataAttributeName: String?,
    val dataAttributeType: String?,
    val dataAttributeValue: String?,
    val dataAttributeValueType: String?,
    val progressDataAttributeValueInt: Int?,
    val progressDataAttributeValueFloat: Float?,
    val sortOrder: Int,
    val showInProgressStatus: Boolean = false,
) {
    /**
     * Arguments are passed by position, so their order must match the WidgetAttributeItem
     * constructor; each icon is converted only when present.
     */
    fun toModel() = WidgetAttributeItem(
        title,
        dataAttributeIcon?.toModel(),
        dataAttributeIconAchieved?.toModel(),
        progressGoalAchieved,
        progressGoal,
        dataAttributeName,
        dataAttributeType,
        dataAttributeValue,
        dataAttributeValueType,
        progressDataAttributeValueInt,
        progressDataAttributeValueFloat,
        sortOrder,
        showInProgressStatus,
    )
}
