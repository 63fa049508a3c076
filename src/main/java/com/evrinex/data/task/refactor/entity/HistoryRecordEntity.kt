/*
 * Holds one history entry with nullable text fields and converts it to the core HistoryRecord, in
 * which status and transition are never null.
 */
package com.evrinex.data.task.refactor.entity

import com.evrinex.core.task.refactor.model.HistoryRecord

data class HistoryRecordEntity(
    private val id: Int = 0,
    private val status: String? = null,
    private val transition: String? = null,
    private val createdAt: String? = null
) {
    fun getCreatedAt(): String? = createdAt
    fun getId(): Int = id
    fun getStatus(): String? = status
    fun getTransition(): String? = transition

    /**
     * createdAt stays nullable in the model; only status and transition are replaced with empty
     * strings when null.
     */
    fun toModel(): HistoryRecord =
        HistoryRecord(
            id = id,
            status = status.orEmpty(),
            transition = transition.orEmpty(),
            createdAt = createdAt
        )
}
