/*
 * Report payload parsed from navigation JSON, converted to the core Report with a missing
 * description replaced by an empty string.
 */
package com.evrinex.data.navigation.entity

import com.evrinex.core.navigation.model.Report

data class ReportEntity(
    val reports_page_id: String,
    val location: String,
    val title: String,
    val description: String?
) {
    fun toModel(): Report {
        return Report(
            reports_page_id, location, title, description ?: ""
        )
    }
}
