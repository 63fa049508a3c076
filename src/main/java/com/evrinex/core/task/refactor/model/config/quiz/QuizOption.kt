/*
 * Holds one answer text and whether it is correct, and converts it to and from the legacy option
 * model. It is parcelled as an int flag followed by the text, and Quiz writes and reads these
 * records inline within its own parcel.
 */
package com.evrinex.core.task.refactor.model.config.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizOption(
    val isCorrect: Boolean = false,
    val optionText: String
) : Parcelable {

    /**
     * A null legacy option text becomes an empty string.
     */
    constructor(legacyQuizOption: com.evrinex.core.task.model.config.quiz.QuizOption) : this(
        legacyQuizOption.isCorrect,
        legacyQuizOption.optionText ?: ""
    )

    fun toLegacyModel(): com.evrinex.core.task.model.config.quiz.QuizOption {
        val legacyQuizOption = com.evrinex.core.task.model.config.quiz.QuizOption()
        legacyQuizOption.isCorrect = isCorrect
        legacyQuizOption.optionText = optionText
        return legacyQuizOption
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeString(optionText)
    }

    companion object CREATOR : Parcelable.Creator<QuizOption> {
        override fun createFromParcel(parcel: Parcel): QuizOption {
            // Kotlin evaluates arguments left to right, so the flag is read before the text,
            // matching the write order.
            return QuizOption(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuizOption?> {
            return arrayOfNulls(size)
        }
    }
}
