/*
 * Holds the id, email and names of a linked identity and converts to and from the legacy
 * IdentityData. It parcels its four non-null strings in a fixed order: id, email, lastName,
 * firstName.
 */
package com.evrinex.core.identity.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class IdentityData(
    val id: String,
    val email: String,
    val lastName: String,
    val firstName: String
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel. The non-null asserts hold because every field is a
     * non-null String when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Each null legacy field becomes an empty string, so converting back with toLegacyModel gives
     * empty strings instead of the original nulls.
     */
    constructor(legacyIdentityData: com.evrinex.core.identity.model.IdentityData) : this(
        id = legacyIdentityData.id ?: "",
        email = legacyIdentityData.email ?: "",
        lastName = legacyIdentityData.lastName ?: "",
        firstName = legacyIdentityData.firstName ?: ""
    )

    fun toLegacyModel() = com.evrinex.core.identity.model.IdentityData().also {
        it.id = id
        it.email = email
        it.lastName = lastName
        it.firstName = firstName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityData> {
        override fun createFromParcel(parcel: Parcel): IdentityData {
            return IdentityData(parcel)
        }

        override fun newArray(size: Int): Array<IdentityData?> {
            return arrayOfNulls(size)
        }
    }
}
