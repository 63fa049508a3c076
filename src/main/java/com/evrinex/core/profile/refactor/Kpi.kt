/*
 * Holds a value with an optional KpiType, icon and tooltip, all nullable, and makes it Parcelable
 * by hand. writeToParcel and CREATOR must keep the same field order: value, the type flag with the
 * type name when present, icon, then tooltip.
 */
package com.evrinex.core.profile.refactor

import android.os.Parcel
import android.os.Parcelable

data class Kpi(
  val value: String? = null,
  val type: KpiType? = null,
  val icon: String? = null,
  val tooltip: String? = null,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(value)
      // A leading 0/1 flag marks whether a type follows
      if (type == null) {
        out.writeInt(0)
      } else {
        writeInt(1)
        writeString(type.name)
      }
      writeString(icon)
      writeString(tooltip)
    }
  }

  companion object {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<Kpi> = object : Parcelable.Creator<Kpi> {
      // Reads the fields back in the order they were written; the stored type name goes through
      // KpiType.valueOf, which throws if the name matches no constant.
      override fun createFromParcel(parcel: Parcel): Kpi = Kpi(
        parcel.readString(),
        if (parcel.readInt() == 0) null else KpiType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
      )
      override fun newArray(size: Int): Array<Kpi?> = arrayOfNulls(size)
    }
  }
}
