/*
 * Parcelable holder for a search result's image URL that converts to the core ResultModel.
 */
package com.evrinex.data.search.entity

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.search.model.ResultModel

data class ResultModelEntity constructor(
    var imageUrl: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ResultModelEntity> {
        /**
         * Reads back the single string written by writeToParcel; any field added must be written
         * and read in the same order.
         */
        override fun createFromParcel(parcel: Parcel) = ResultModelEntity(parcel.readString())

        override fun newArray(size: Int): Array<ResultModelEntity?> = arrayOfNulls(size)
    }

    fun toModel() = ResultModel(
        imageUrl = imageUrl
    )
}
