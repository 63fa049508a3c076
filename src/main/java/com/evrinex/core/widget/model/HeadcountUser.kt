/*
 * Describes a user with a first name, optional other names, target value, level color and avatar;
 * goalAchieved and canReadProfile default to false when omitted.
 */
package com.evrinex.core.widget.model

data class HeadcountUser (
    val id: Int,
    val firstName: String,
    val lastName: String?,
    val targetValue: String?,
    val goalAchieved: Boolean = false,
    val levelColor: String?,
    val fullName: String?,
    val avatarUrl: String?,
    val canReadProfile: Boolean = false
)
