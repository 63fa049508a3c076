/*
 * A titled list of ReportTab entries; @Parcelize also parcels each nested tab.
 */
package com.evrinex.core.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportTabs(
    val title: String,
    val reportTabs: List<ReportTab>
) : Parcelable
