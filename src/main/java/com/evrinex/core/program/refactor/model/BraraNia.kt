/*
 * Parcelable filter item that also converts to and from the legacy BraraNia model. The secondary
 * constructor turns a null legacy title or description into an empty string and leaves itemType
 * null; toLegacyModel copies every field back except itemType. writeToParcel and CREATOR must list
 * the ten fields in the same order.
 */
package com.evrinex.core.program.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.common.refactor.CommonFilterItem
import com.evrinex.core.program.model.BraraNia as LegacyBraraNia

data class BraraNia(
  override val id: Int = -1,
  override val title: String = "",
  override var isChecked: Boolean = false,
  override var itemType: String? = null,
  val hydraId: String? = null,
  val description: String = "",
  val cover: String? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val bookmarked: Boolean = false,
) : CommonFilterItem(), Parcelable {

  constructor(legacyBraraNia: LegacyBraraNia) : this(
    id = legacyBraraNia.id,
    title = legacyBraraNia.title ?: "",
    isChecked = legacyBraraNia.isChecked(),
    hydraId = legacyBraraNia.hydraId,
    description = legacyBraraNia.description ?: "",
    cover = legacyBraraNia.cover,
    createdAt = legacyBraraNia.createdAt,
    updatedAt = legacyBraraNia.updatedAt,
    bookmarked = legacyBraraNia.isBookmarked,
  )

  fun toLegacyModel(): LegacyBraraNia {
    return LegacyBraraNia().also {
      it.setHydraId(hydraId)
      it.id = id
      it.title = title
      it.description = description
      it.cover = cover
      it.setIsChecked(isChecked)
      it.setCreatedAt(createdAt)
      it.setUpdatedAt(updatedAt)
      it.isBookmarked = bookmarked
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeInt(id)
      writeString(title)
      // Booleans travel as ints, 1 for true and 0 otherwise; the reader treats any non-zero value
      // as true.
      writeInt(if (isChecked) 1 else 0)
      writeString(itemType)
      writeString(hydraId)
      writeString(description)
      writeString(cover)
      writeString(createdAt)
      writeString(updatedAt)
      writeInt(if (bookmarked) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BraraNia> = object : Parcelable.Creator<BraraNia> {
      // Reads the fields in write order; the !! on title and description relies on writeToParcel
      // having written non-null strings, which their non-null types ensure.
      override fun createFromParcel(`in`: Parcel): BraraNia =
        BraraNia(
          `in`.readInt(),
          `in`.readString()!!,
          `in`.readInt() != 0,
          `in`.readString(),
          `in`.readString(),
          `in`.readString()!!,
          `in`.readString(),
          `in`.readString(),
          `in`.readString(),
          `in`.readInt() != 0,
        )
      override fun newArray(size: Int): Array<BraraNia?> = arrayOfNulls(size)
    }
  }
}
