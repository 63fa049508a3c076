/*
 * Maps a report tab to its model, keeping only the text after the last slash of widget_location.
 */
package com.evrinex.data.report.entity

import com.evrinex.core.report.model.ReportTab

data class ReportTabEntity(val title: String, val widget_location: String) {
    /**
     * For example, "a/b/chart" gives "chart".
     */
    fun toModel(): ReportTab = ReportTab(title, widget_location.substringAfterLast("/"))
}
