/*
 * Lists the transport kinds and parcels each constant as its name string, which CREATOR turns back
 * into the constant with valueOf.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Type enum class for NotificationConfig fields
 */

enum class Type : Parcelable {
    TRANSPORT_EMAIL, TRANSPORT_PUSH, TRANSPORT_NCENTER_PUSH, UNKNOWN;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
            override fun createFromParcel(input: Parcel): Type? {
                // A null string fails the non-null assertion, and a name not among the four
                // constants makes valueOf throw IllegalArgumentException.
                return valueOf(input.readString()!!)
            }

            override fun newArray(size: Int): Array<Type?>? {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.name)
    }
}
