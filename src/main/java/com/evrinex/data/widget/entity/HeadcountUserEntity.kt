/*
 * Holds one headcount user as parsed by Gson and maps it into the core HeadcountUser model; the
 * JSON key targetvalue fills targetValue.
 */
package com.evrinex.data.widget.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.widget.model.HeadcountUser

data class HeadcountUserEntity(
    val id: Int,
    val first_name: String,
    val last_name: String?,
    @SerializedName("targetvalue")
    val targetValue: String?,
    val goalAchieved: Boolean = false,
    val levelColor: String?,
    val fullName: String?,
    val avatarUrl: String?,
    val isCanReadProfile: Boolean = false,
) {
    /**
     * Copies every field across, renaming first_name, last_name and isCanReadProfile to the
     * model's firstName, lastName and canReadProfile.
     */
    fun toModel() = HeadcountUser(
        id = id,
        firstName = first_name,
        lastName = last_name,
        targetValue = targetValue,
        goalAchieved = goalAchieved,
        levelColor = levelColor,
        fullName = fullName,
        avatarUrl = avatarUrl,
        canReadProfile = isCanReadProfile
    )
}
