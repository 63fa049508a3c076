package com.evrinex.data.level.entity

import android.os.Parcelable
import com.evrinex.data.level.refactor.UserLevelEntity
import kotlinx.parcelize.Parcelize

/**
 * The payload of a "level achieved" push: its text and the level reached.
 */
@Parcelize
data class FirebaseLevelEntity(
    var title: String? = null,
    var level: UserLevelEntity? = null
) : Parcelable
