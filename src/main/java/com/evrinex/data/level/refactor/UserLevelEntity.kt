package com.evrinex.data.level.refactor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrinex.core.level.refactor.UserLevel
import kotlinx.parcelize.Parcelize

/**
 * A user's level as the server sends it (inside a profile, a level widget or a level push).
 */
@Parcelize
data class UserLevelEntity(
    @SerializedName("@id")
    var hydraId: String? = null,
    var id: Int? = null,
    var title: String? = null,
    var color: String? = null,
    @SerializedName("goal_title")
    var goalTitle: String? = null,
    var finished: Boolean = false,
    var percents: Int = 0
) : Parcelable {
    fun toModel(): UserLevel = UserLevel(
        title = title.orEmpty(),
        goalTitle = goalTitle,
        color = color.orEmpty(),
        finished = finished,
        percents = percents,
    )
}
