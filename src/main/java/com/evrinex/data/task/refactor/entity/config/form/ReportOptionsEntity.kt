/*
 * Holds a report field's range, labels, choices and link settings, and converts them into the core
 * ReportOptions.
 */
package com.evrinex.data.task.refactor.entity.config.form

import com.evrinex.core.task.refactor.model.config.form.ReportOptions

data class ReportOptionsEntity(
    val max: Float = 0f,
    val min: Float = 0f,
    val step: Float = 0f,
    val to_label: String? = null,
    val from_label: String? = null,
    val choices: List<String> = ArrayList(),
    val url: String? = null,
    val title: String? = null,
) {
    /**
     * Arguments are passed by position and choices comes first here. The labels stay nullable,
     * while a null url or title becomes "".
     */
    fun toModel() = ReportOptions(
        choices,
        max,
        min,
        step,
        to_label,
        from_label,
        url.orEmpty(),
        title.orEmpty(),
    )
}
