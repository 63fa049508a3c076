/*
 * Parcelable wrapper of the FAQ group id that a CustomFAQ menu entry opens.
 */
package com.evrinex.core.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQGroupId(
    val groupId: String
) : Parcelable
