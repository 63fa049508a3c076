/*
 * Describes one report form field from JSON and converts it, with its options, into the core
 * Report model.
 */
package com.evrinex.data.task.refactor.entity.config.form

import com.evrinex.core.task.refactor.model.config.form.Report

data class ReportEntity(
    val uuid: String? = null,
    val fieldType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val is_required: Boolean = false,
    val is_sharable: Boolean = false,
    val options: ReportOptionsEntity? = null,
) {
    /**
     * Arguments are passed by position, and every null text field becomes "". Options stay null
     * when absent.
     */
    fun toModel() = Report(
        uuid.orEmpty(),
        fieldType.orEmpty(),
        title.orEmpty(),
        description.orEmpty(),
        is_required,
        is_sharable,
        options?.toModel(),
    )
}
