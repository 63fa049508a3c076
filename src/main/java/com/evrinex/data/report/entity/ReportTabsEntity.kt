/*
 * Maps a report tab group to its model, turning a null title into an empty string and converting
 * each tab in order.
 */
package com.evrinex.data.report.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.report.model.ReportTabs

data class ReportTabsEntity(val title: String?, @SerializedName("report_tabs") val reportTabs: List<ReportTabEntity>) {
    fun toModel(): ReportTabs = ReportTabs(title ?: "", reportTabs.map { it.toModel() })
}
