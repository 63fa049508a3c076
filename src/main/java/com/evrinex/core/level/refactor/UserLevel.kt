/*
 * Carries a level's display data (title, optional goal title, color, finished flag and percent)
 * and makes it Parcelable so it can travel in Android bundles and intents. writeToParcel and
 * CREATOR must handle the fields in the same order: title, goalTitle, color, finished, percents.
 * toLegacyModel copies the same values into the older mutable model.
 */
package com.evrinex.core.level.refactor

import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    val title: String,
    val goalTitle: String?,
    val color: String,
    val finished: Boolean,
    val percents: Int,
) : Parcelable {
    companion object {
        @JvmField // to make it accessible in Java
        val CREATOR = object : Parcelable.Creator<UserLevel> {
            override fun createFromParcel(source: Parcel): UserLevel {
                // title and color go through !!, so a null read for either throws
                // NullPointerException.
                return UserLevel(
                    title = source.readString()!!,
                    goalTitle = source.readString(),
                    color = source.readString()!!,
                    finished = source.readInt() != 0,
                    percents = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<out UserLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds a fresh legacy instance and fills it field by field through its setters.
     */
    fun toLegacyModel(): com.evrinex.core.level.model.UserLevel {
        return com.evrinex.core.level.model.UserLevel().also {
            it.setTitle(title)
            it.setGoalTitle(goalTitle)
            it.setColor(color)
            it.setFinished(finished)
            it.setPercents(percents)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(goalTitle)
        out.writeString(color)
        // Parcel has no boolean write here, so the flag is stored as 1 for true and 0 for false.
        out.writeInt(if (finished) 1 else 0)
        out.writeInt(percents)
    }
}
