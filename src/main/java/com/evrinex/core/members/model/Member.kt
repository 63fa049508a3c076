/*
 * Immutable record of one member's profile, badge and task counts, and optional Level;
 * conversationUrl and totalItemsCount default to null and 0.
 */
package com.evrinex.core.members.model

data class Member(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val fullName: String?,
    val online: Boolean,
    val badgesCount: Int,
    val badgesTotal: Int,
    val tasksCount: Int,
    val tasksCompletedCount: Int,
    val level: Level?,
    val conversationUrl: String? = null,
    val totalItemsCount: Int = 0
)
