/*
 * Counts for one program in the programs widget: the program's own tasks, plus the user's
 * completed and not-failed tasks.
 */
package com.evrinex.core.widget.model

data class ProgramsWidgetData(
    val id: Int,
    val title: String,
    val cover: String,
    val taskCount: Int,
    val completedTaskCount: Int,
    val completedUserTaskCount: Int,
    val notFailedUserTaskCount: Int
)
