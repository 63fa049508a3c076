/*
 * Models a linked identity and converts it to and from the legacy
 * com.evrinex.core.identity.model.Identity, passing the nested IdentityData through that class's
 * own converters. Parceling writes fields in a fixed order that the Parcel constructor reads back
 * identically. A 0/1 int marker goes before the optional IdentityData, and ints carry the two
 * booleans.
 */
package com.evrinex.core.identity.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class Identity(
    val id: Int = 0,
    var type: String = "",
    val identityId: String = "",
    val scope: List<String>? = null,
    val identityData: IdentityData? = null,
    val isConnected: Boolean = false,
    val isChecked: Boolean = false
) : Parcelable {
    /**
     * The non-null asserts on type and identityId hold because writeToParcel writes those non-null
     * fields. A null scope list comes back from createStringArrayList as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else IdentityData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Null legacy type, identityId and scope become empty values. A legacy scope of null therefore
     * yields emptyList() here, while the Parcel path can still give null.
     */
    constructor(legacyIdentity: com.evrinex.core.identity.model.Identity) : this(
        id = legacyIdentity.id,
        type = legacyIdentity.type ?: "",
        identityId = legacyIdentity.identityId ?: "",
        scope = legacyIdentity.scope ?: emptyList(),
        identityData = legacyIdentity.identityData?.toRefactoredModel(),
        isConnected = legacyIdentity.isConnected,
        isChecked = legacyIdentity.isChecked
    )

    /**
     * Builds a fresh legacy object and copies each field across. Only identityData is converted,
     * and it stays null when absent.
     */
    fun toLegacyModel() = com.evrinex.core.identity.model.Identity().also {
        it.id = id
        it.type = type
        it.identityId = identityId
        it.scope = scope
        it.identityData = identityData?.toLegacyModel()
        it.isConnected = isConnected
        it.isChecked = isChecked
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(identityId)
        parcel.writeStringList(scope)
        // Writes the presence marker the Parcel constructor checks before it reads IdentityData's
        // four strings.
        if (identityData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            identityData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isConnected) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Identity> {
        override fun createFromParcel(parcel: Parcel): Identity {
            return Identity(parcel)
        }

        override fun newArray(size: Int): Array<Identity?> {
            return arrayOfNulls(size)
        }
    }
}
