/*
 * Carries the old password together with a NewPassword so the pair can travel in a Parcel. Writing
 * puts the old password first and then lets NewPassword write itself, and reading must follow that
 * same order.
 */
package com.evrinex.core.security.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordBody(
    val oldPassword: String,
    val newPassword: NewPassword
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(oldPassword)
        newPassword.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordBody> =
            object : Parcelable.Creator<ChangePasswordBody> {
                override fun createFromParcel(parcel: Parcel): ChangePasswordBody {
                    return ChangePasswordBody(
                        parcel.readString()!!,
                        NewPassword.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ChangePasswordBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
