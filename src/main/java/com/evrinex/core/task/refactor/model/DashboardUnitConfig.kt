/*
 * Describes one dashboard unit as an immutable parcelable value: its title, summary, scores, type,
 * flags, limits and an optional UnitConfig. The secondary constructor and toLegacyModel copy every
 * field between this class and the mutable legacy DashboardUnitConfig, converting the nested
 * UnitConfig in each direction when it is present. writeToParcel and CREATOR must keep the same
 * field order, because a Parcel is read by position.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable

import com.evrinex.core.task.refactor.model.config.UnitConfig

data class DashboardUnitConfig(
    val unitTitle: String,
    val unitSummary: String,
    val scores: Int,
    val type: String,
    val isArchival: Boolean,
    val isRequired: Boolean,
    val unitConfig: UnitConfig?,
    val maxResultsCount: Int,
    val additionalUnitPoints: Int,
    val isEditable: Boolean = false
) : Parcelable {

    /**
     * orEmpty turns null legacy strings into empty strings, and a null legacy unitConfig stays
     * null instead of being converted.
     */
    constructor(legacyDashboardUnitConfig: com.evrinex.core.task.model.DashboardUnitConfig) : this(
        legacyDashboardUnitConfig.unitTitle.orEmpty(),
        legacyDashboardUnitConfig.unitSummary.orEmpty(),
        legacyDashboardUnitConfig.scores,
        legacyDashboardUnitConfig.type.orEmpty(),
        legacyDashboardUnitConfig.isArchival,
        legacyDashboardUnitConfig.isRequired,
        legacyDashboardUnitConfig.unitConfig?.toRefactoredModel(),
        legacyDashboardUnitConfig.maxResultsCount,
        legacyDashboardUnitConfig.additionalUnitPoints,
        legacyDashboardUnitConfig.isEditable
    )

    fun toLegacyModel() = com.evrinex.core.task.model.DashboardUnitConfig().apply {
        this.unitTitle = this@DashboardUnitConfig.unitTitle
        this.unitSummary = this@DashboardUnitConfig.unitSummary
        this.scores = this@DashboardUnitConfig.scores
        this.type = this@DashboardUnitConfig.type
        this.isArchival = this@DashboardUnitConfig.isArchival
        this.isRequired = this@DashboardUnitConfig.isRequired
        this.unitConfig = this@DashboardUnitConfig.unitConfig?.toLegacyModel()
        this.maxResultsCount = this@DashboardUnitConfig.maxResultsCount
        this.additionalUnitPoints = this@DashboardUnitConfig.additionalUnitPoints
        this.isEditable = this@DashboardUnitConfig.isEditable
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(unitTitle)
        out.writeString(unitSummary)
        out.writeInt(scores)
        out.writeString(type)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        out.writeInt((if (isArchival) 1 else 0))
        out.writeInt((if (isRequired) 1 else 0))
        // A presence flag comes before the nested config: 0 means null and nothing more is
        // written, while 1 means UnitConfig writes its own fields next. For example, a null config
        // adds the single int 0 between isRequired and maxResultsCount.
        if (unitConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            unitConfig.writeToParcel(out, flags)
        }
        out.writeInt(maxResultsCount)
        out.writeInt(additionalUnitPoints)
        out.writeInt(if (isEditable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardUnitConfig> =
            object : Parcelable.Creator<DashboardUnitConfig> {
                // Reads the fields in exactly the order writeToParcel wrote them. Adding or
                // reordering a field needs the same change on both sides, or every later read
                // picks up the wrong value.
                override fun createFromParcel(parcel: Parcel) =
                    DashboardUnitConfig(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else UnitConfig.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<DashboardUnitConfig>(size)
            }
    }
}
