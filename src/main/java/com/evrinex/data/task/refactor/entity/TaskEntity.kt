/*
 * Maps a task read from JSON, with nested action titles, status titles and a BraraNiaEntity, to
 * the core Task by calling each child entity's toModel.
 */
package com.evrinex.data.task.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.task.refactor.model.Task
import com.evrinex.data.program.refactor.entity.BraraNiaEntity

data class TaskEntity(
    @SerializedName("@id")
    private val hydraId: String?,
    private val id: Int,
    private val title: String? = null,
    private val action_titles: List<ActionTitleEntity>?,
    private val status_titles: List<StatusTitleEntity>?,
    private val task_program: BraraNiaEntity?,
    private val comments_count: Int = 0
) {
    fun getAction_titles(): List<ActionTitleEntity>? = action_titles
    fun getComments_count(): Int = comments_count
    fun getHydraId(): String? = hydraId
    fun getId(): Int = id
    fun getStatus_titles(): List<StatusTitleEntity>? = status_titles
    fun getTask_program(): BraraNiaEntity? = task_program
    fun getTitle(): String? = title

    /**
     * Arguments are passed by position, so they must follow Task's constructor order; a null child
     * list becomes an empty ArrayList, while a null task_program stays null.
     */
    fun toModel() = Task(
        hydraId,
        id,
        title.orEmpty(),
        action_titles?.map(ActionTitleEntity::toModel) ?: ArrayList(),
        status_titles?.map(StatusTitleEntity::toModel) ?: ArrayList(),
        task_program?.toModel(),
        comments_count
    )
}
