package com.evrinex.core.widget.model

/**
 * How many of a leaderboard's tasks the user has completed; dtStart and dtEnd bound its period.
 */
data class LeaderboardTaskProgressWidgetData(
    val leaderboardTitle: String,
    val countCompleted: Int,
    val countTasks: Int,
    val started: Boolean,
    val ended: Boolean,
    val dtStart: String?,
    val dtEnd: String?
)
