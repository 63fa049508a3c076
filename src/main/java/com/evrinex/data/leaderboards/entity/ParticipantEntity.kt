/*
 * Maps a leaderboard participant from the server's snake_case fields into the Participant model.
 */
package com.evrinex.data.leaderboards.entity

import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.data.level.refactor.UserLevelEntity

/**
 * A leaderboard or widget participant: a user (names, avatar, level) or a community (title,
 * openness, member count).
 */
data class ParticipantEntity(
    val id: Int = 0,
    val title: String? = null,
    val is_open: Boolean? = null,
    val participants_count: Int? = null,
    val avatar: String? = null,
    val external_id: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val full_name: String? = null,
    val online: Boolean? = null,
    val level: UserLevelEntity? = null,
    val custom_widget_value: String? = null
) {
    /**
     * A missing is_open or online becomes false and a missing participants_count becomes 0. The
     * names, avatar, external id and widget value stay nullable, and the level is mapped only when
     * one is present.
     */
    fun toModel(): Participant = Participant(
        id = id,
        title = title,
        isOpen = is_open ?: false,
        participantCount = participants_count ?: 0,
        avatar = avatar,
        externalId = external_id,
        firstName = first_name,
        lastName = last_name,
        fullName = full_name,
        isOnline = online ?: false,
        level = level?.toModel(),
        customWidgetValue = custom_widget_value
    )
}
