/*
 * Holds one quiz answer option and converts it into the core QuizOption model.
 */
package com.evrinex.data.task.refactor.entity.config.quiz

import com.evrinex.core.task.refactor.model.config.quiz.QuizOption

data class QuizOptionEntity(
    val is_correct: Boolean = false,
    val option_text: String? = null
) {
    fun isCorrect(): Boolean = is_correct
    fun getOptionText(): String? = option_text

    /**
     * A null option text becomes an empty string here, though getOptionText still returns null.
     */
    fun toModel() = QuizOption(isCorrect = is_correct, optionText = option_text ?: "")
}
