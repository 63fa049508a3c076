/*
 * Describes one task unit's configuration: form fields, quiz questions with pass and answer-reveal
 * rules, message recipients and text, an optional identity and a course id. toModel turns it into
 * the core UnitConfig, converting nested entities along the way.
 */
package com.evrinex.data.task.refactor.entity.config

import com.evrinex.core.task.refactor.model.config.UnitConfig
import com.evrinex.data.identity.refactor.entity.IdentityEntity
import com.evrinex.data.task.refactor.entity.config.form.ReportEntity
import com.evrinex.data.task.refactor.entity.config.quiz.QuizEntity

data class UnitConfigEntity(
    val fields: List<ReportEntity> = ArrayList(),
    val requiredCorrectAnswersCount: Int = 0,
    val showsCorrectAnswersAfterSubmitIfPassed: Boolean = false,
    val showsCorrectAnswersAfterSubmitIfFailed: Boolean = false,
    val questions: List<QuizEntity> = ArrayList(),
    val recipients: List<String> = ArrayList(),
    val subject: String? = null,
    val body: String? = null,
    val attachment: String? = null,
    val userIdentity: IdentityEntity? = null,
    val course_id: String? = null,
) {
    /**
     * Fields and questions are converted one by one in order, and recipients pass through as they
     * are. A null subject, body, attachment or course_id becomes "", so UnitConfig gets an empty
     * string rather than null; for example, subject = null yields "". userIdentity alone stays
     * null when absent.
     */
    fun toModel(): UnitConfig {
        return UnitConfig(
            this.fields.map { it.toModel() },
            this.requiredCorrectAnswersCount,
            this.showsCorrectAnswersAfterSubmitIfPassed,
            this.showsCorrectAnswersAfterSubmitIfFailed,
            this.questions.map { it.toModel() },
            this.recipients,
            this.subject ?: "",
            this.body ?: "",
            this.attachment ?: "",
            this.userIdentity?.toModel(),
            this.course_id ?: "",
        )
    }
}
