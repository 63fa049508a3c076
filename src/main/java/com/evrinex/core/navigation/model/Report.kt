/*
 * Parcelable description of one reports page, carried by a CustomReport menu entry.
 */
package com.evrinex.core.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Report(
    val reportsPageId: String,
    val location: String,
    val title: String,
    val description: String
) : Parcelable
