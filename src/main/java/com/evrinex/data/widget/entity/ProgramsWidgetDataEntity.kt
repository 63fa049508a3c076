/*
 * Holds one program's widget data, including its task counts, and maps it unchanged into the core
 * ProgramsWidgetData model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.ProgramsWidgetData

data class ProgramsWidgetDataEntity(
    val id: Int,
    val title: String,
    val cover: String,
    val task_count: Int,
    val completed_task_count: Int,
    val completed_user_task_count: Int,
    val not_failed_user_task_count: Int,
) {
    /**
     * Arguments are passed by position, and four Int counts sit side by side, so swapping two of
     * them would still compile.
     */
    fun toModel() = ProgramsWidgetData(
        id,
        title,
        cover,
        task_count,
        completed_task_count,
        completed_user_task_count,
        not_failed_user_task_count
    )
}
