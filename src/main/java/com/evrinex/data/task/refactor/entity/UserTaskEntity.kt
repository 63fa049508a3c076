/*
 * Holds one user's task as its JSON fields are named, so that Gson can decode it, and turns it
 * into the core UserTask model through toModel. Gson fills the fields by name, and @SerializedName
 * binds the keys "@id" and "@workflow_transitions", which are not valid Kotlin names. toModel
 * builds the model field by field. Nested entities (task, unit configs, history records, action
 * and status titles, task_program, user, unit results) are converted by calling their own toModel,
 * so the conversion runs down through the whole decoded tree in one call.
 */
package com.evrinex.data.task.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.data.program.refactor.entity.BraraNiaEntity
import com.evrinex.data.task.refactor.entity.config.UnitResultEntity
import com.evrinex.data.user.refactor.entity.UserEntity

/**
 * expiresAt is the only var, so it can be set after decoding, before toModel reads it. Every other
 * field is fixed once built. Counts and flags pass to the model unchanged. Several fields are
 * renamed on the way: description becomes descriptionHtml, background becomes coverUrl,
 * users_count becomes taskParticipantsCount, users_complete_percent becomes globalUserProgress,
 * recurring_interval becomes recurringIntervalValue and task_program becomes braraNia. For
 * example, a payload without "tags" or "background" yields a model with an empty tags list and
 * coverUrl "". Converted lists keep the order of the source list.
 */
data class UserTaskEntity(
    @SerializedName("@id") val hydraId: String,
    val id: Int,
    val task: TaskEntity? = null,
    val title: String? = null,
    val summary: String? = null,
    val description: String? = null,
    val scores: Int = 0,
    val due_date: String? = null,
    val status: String? = null,
    val unit_configs: List<TaskUnitEntity>? = null,
    val min_points_for_completion: Int = 0,
    val max_points_for_completion: Int = 0,
    val points_awarded: Int = 0,
    val progress_by_units: Int = 0,
    val background: String? = null,
    val tags: List<String>? = null,
    @SerializedName("@workflow_transitions") val workflowTransitions: List<String>? = null,
    val users_count: Int = 0,
    val users_complete_percent: String? = null,
    val recurring: Boolean = false,
    val recurring_interval: String? = null,
    val cooldown_until: String? = null,
    val finished: Boolean = false,
    val fail_reason: String? = null,
    val history_records: List<HistoryRecordEntity>? = null,
    val user: UserEntity? = null,
    val unit_results: List<UnitResultEntity>? = null,
    val display_when_locked: Boolean = false,
    val featured: Boolean = false,
    var expiresAt: Long? = null,
    val action_titles: List<ActionTitleEntity>? = null,
    val status_titles: List<StatusTitleEntity>? = null,
    val task_program: BraraNiaEntity? = null,
    val last_updated_date: String? = null,
    val show_unlocking_clues: Boolean = false,
    val unlocking_clues: String? = null,
) {
    // Absent text becomes "" and absent lists become empty lists, so the model never sees null for
    // those. A missing expiresAt becomes 0. Only status, task, braraNia and user stay nullable.
    // recurring_interval is carried over as mandatoryCycle, and unit_configs as units.
    fun toModel() = UserTask(
        hydraId = this.hydraId,
        id = this.id,
        task = this.task?.toModel(),
        title = this.title ?: "",
        summary = this.summary ?: "",
        descriptionHtml = this.description ?: "",
        scores = this.scores,
        dueDate = this.due_date ?: "",
        status = this.status,
        units = this.unit_configs?.map { it.toModel() } ?: ArrayList(),
        minPointsForCompletion = this.min_points_for_completion,
        maxPointsForCompletion = this.max_points_for_completion,
        pointsAwarded = this.points_awarded,
        progressByUnits = this.progress_by_units,
        coverUrl = this.background ?: "",
        tags = this.tags ?: ArrayList(),
        workflowTransitions = this.workflowTransitions ?: ArrayList(),
        taskParticipantsCount = this.users_count,
        globalUserProgress = this.users_complete_percent ?: "",
        isRecurring = this.recurring,
        recurringIntervalValue = this.recurring_interval ?: "",
        expiresAt = this.expiresAt ?: 0,
        cooldownUntil = this.cooldown_until ?: "",
        finished = this.finished,
        failReason = this.fail_reason ?: "",
        historyRecords = this.history_records?.map { it.toModel() } ?: ArrayList(),
        lastUpdatedDate = this.last_updated_date ?: "",
        braraNia = this.task_program?.toModel(),
        actionTitles = this.action_titles?.map { it.toModel() } ?: ArrayList(),
        statusTitles = this.status_titles?.map { it.toModel() } ?: ArrayList(),
        displayWhenLocked = this.display_when_locked,
        featured = this.featured,
        showUnlockingClues = this.show_unlocking_clues,
        unlockingClues = this.unlocking_clues ?: "",
        user = this.user?.toModel(),
        unitResults = this.unit_results?.map { it.toModel() } ?: ArrayList()
    )
}
