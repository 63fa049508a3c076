/*
 * Holds the optional token, scope and code passed to bindGoogleIdentity. It makes them Parcelable
 * by writing and reading the three nullable strings in one fixed order.
 */
package com.evrinex.core.identity.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class BindIdentity(
    val token: String? = null,
    val scope: String? = null,
    val code: String? = null
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them: token, scope, then code. Changing
     * one side alone would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(scope)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindIdentity> {
        override fun createFromParcel(parcel: Parcel): BindIdentity {
            return BindIdentity(parcel)
        }

        override fun newArray(size: Int): Array<BindIdentity?> {
            return arrayOfNulls(size)
        }
    }
}
