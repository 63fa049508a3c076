/*
 * Parcelable flag payload with an optional reason and comment, both null by default; Java setters
 * use the JvmName names.
 */
package com.evrinex.core.flag.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlagBody(
    @set:JvmName("setReasonHydraId") var reason: String? = null,
    @set:JvmName("setOtherReason") var comment: String? = null
) : Parcelable
