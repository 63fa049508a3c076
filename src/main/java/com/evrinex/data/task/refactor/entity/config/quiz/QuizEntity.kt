/*
 * Holds a quiz question with nullable snake_case fields and converts it, with its options, into
 * the core Quiz model.
 */
package com.evrinex.data.task.refactor.entity.config.quiz

import com.evrinex.core.task.refactor.model.config.quiz.Quiz

data class QuizEntity(
    val uuid: String? = null,
    val options: List<QuizOptionEntity> = ArrayList(),
    val is_multiple: Boolean = false,
    val question_text: String? = null
) {
    /**
     * A null uuid or question text becomes an empty string, and options convert in their list
     * order.
     */
    fun toModel() = Quiz(
        uuid = uuid ?: "",
        options = options.map { it.toModel() },
        isMultiple = is_multiple,
        questionText = question_text ?: ""
    )
}
