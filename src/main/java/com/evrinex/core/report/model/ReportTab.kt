/*
 * A single report tab that pairs a title with a location; @Parcelize makes it Parcelable.
 */
package com.evrinex.core.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportTab(
    val title: String,
    val location: String
): Parcelable
