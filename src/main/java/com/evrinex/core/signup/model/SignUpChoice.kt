package com.evrinex.core.signup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One choice of a dropdown or yes/no field: value is what is sent, title what is shown.
 */
@Parcelize
data class SignUpChoice(
    val value: @RawValue Any?,
    val title: String?,
    var isChecked: Boolean? = null
) : Parcelable
