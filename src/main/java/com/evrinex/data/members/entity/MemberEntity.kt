/*
 * Maps a community member from the participants list into the Member model. Counts and flags get
 * defaults, and the level is copied into the members module's own Level type.
 */
package com.evrinex.data.members.entity

import com.evrinex.core.members.model.Level
import com.evrinex.core.members.model.Member
import com.evrinex.data.level.refactor.UserLevelEntity

/**
 * A member of a community, as the participants list gives it.
 */
data class MemberEntity(
    val id: Int,
    val first_name: String?,
    val last_name: String?,
    val avatar: String?,
    val full_name: String?,
    val online: Boolean?,
    val badges_count: Int?,
    val badges_total: Int?,
    val tasks_count: Int?,
    val tasks_completed_count: Int?,
    val level: UserLevelEntity?,
    val conversation_url: String?
) {
    /**
     * totalItemsCount describes the whole collection, not this member, and defaults to 0. A
     * collection that reports 57 items gives every mapped member totalItemsCount = 57.
     */
    fun toModel(totalItemsCount: Int = 0) = Member(
        id = id,
        firstName = first_name,
        lastName = last_name,
        avatar = avatar,
        fullName = full_name,
        online = online ?: false,
        badgesCount = badges_count ?: 0,
        badgesTotal = badges_total ?: 0,
        tasksCount = tasks_count ?: 0,
        tasksCompletedCount = tasks_completed_count ?: 0,
        level = level?.let {
            // Level keeps the id that UserLevelEntity.toModel leaves out. A missing id becomes 0,
            // and a missing title or color becomes an empty string.
            Level(
                id = it.id ?: 0,
                title = it.title.orEmpty(),
                goalTitle = it.goalTitle,
                color = it.color.orEmpty(),
                finished = it.finished,
                percents = it.percents
            )
        },
        conversationUrl = conversation_url,
        totalItemsCount = totalItemsCount
    )
}
