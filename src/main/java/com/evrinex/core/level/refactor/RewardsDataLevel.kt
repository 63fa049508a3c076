package com.evrinex.core.level.refactor

import android.os.Parcelable
import com.evrinex.core.prize.model.Prize
import kotlinx.parcelize.Parcelize

/**
 * One level of a rewards program: its goal, what the user has gathered towards it, and its prizes.
 */
@Parcelize
data class RewardsDataLevel(
    val levelDescription: String?,
    val levelGoal: Float?,
    val levelAccumulatedPv: Float?,
    val levelComment: String?,
    val isCurrentLevel: Boolean,
    val isCompletedLevel: Boolean,
    val prizes: List<Prize>
) : Parcelable
