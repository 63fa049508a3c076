/*
 * Holds a quiz question with its options, converts it to and from the legacy quiz model, and packs
 * it into an Android Parcel. writeToParcel and createFromParcel must keep the same field order:
 * uuid, option count, each option, the multiple flag as 1 or 0, then the question text.
 */
package com.evrinex.core.task.refactor.model.config.quiz

import android.os.Parcel
import android.os.Parcelable

data class Quiz(
    val uuid: String,
    val options: List<QuizOption>,
    val isMultiple: Boolean = false,
    val questionText: String
) : Parcelable {

    /**
     * A null uuid, option list or question text from the legacy model becomes an empty string or
     * empty list, so this model's fields stay non-null.
     */
    constructor(legacyQuiz: com.evrinex.core.task.model.config.quiz.Quiz) : this(
        legacyQuiz.uuid ?: "",
        legacyQuiz.options?.map { it.toRefactoredModel() } ?: emptyList(),
        legacyQuiz.isMultiple,
        legacyQuiz.questionText ?: "",
    )

    fun toLegacyModel(): com.evrinex.core.task.model.config.quiz.Quiz {
        val legacyQuiz = com.evrinex.core.task.model.config.quiz.Quiz()
        legacyQuiz.uuid = uuid
        legacyQuiz.setOptions(options.map { it.toLegacyModel() })
        legacyQuiz.isMultiple = isMultiple
        legacyQuiz.questionText = questionText
        return legacyQuiz
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        // The count comes before the options so createFromParcel knows how many QuizOption records
        // to read. Each option writes its own fields inline.
        out.writeInt(options.size)
        options.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (isMultiple) 1 else 0)
        out.writeString(questionText)
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            val uuid = parcel.readString()!!
            val optionCount = parcel.readInt()
            val options = ArrayList<QuizOption>(optionCount)
            for (i in 0 until optionCount) {
                options.add(QuizOption.createFromParcel(parcel))
            }
            // Any nonzero int reads as true, which matches the 1 or 0 written by writeToParcel.
            val isMultiple = parcel.readInt() != 0
            val questionText = parcel.readString()!!
            return Quiz(uuid, options, isMultiple, questionText)
        }

        override fun newArray(size: Int): Array<Quiz?> = arrayOfNulls(size)
    }

}
