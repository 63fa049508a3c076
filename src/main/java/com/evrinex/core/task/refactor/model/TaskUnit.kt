/*
 * Holds one task unit's text, scoring, results and settings, and moves it between processes
 * through Parcel and to and from the older TaskUnit model in com.evrinex.core.task.model.
 * writeToParcel and createFromParcel must handle fields in the same order, because a Parcel
 * carries no field names, so any change to one needs the same change to the other. Nullable values
 * travel as a 0 or 1 presence marker, followed by the value only after a 1. Converting from the
 * legacy model turns missing strings into empty ones and a missing result list into an empty list,
 * so toLegacyModel does not always give back the nulls it started from.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.evrinex.core.task.refactor.model.config.UnitConfig
import com.evrinex.core.task.refactor.model.config.UnitResult

data class TaskUnit(
    val unitTitle: String,
    val unitSummary: String,
    val scores: Int,
    val type: String?,
    val isArchival: Boolean,
    val isRequired: Boolean,
    val unitsResults: List<UnitResult>?,
    val unitConfig: UnitConfig?,
    val maxResultsCount: Int,
    val additionalUnitPoints: Int,
    val actionTitle: String,
    val allowedAttemptsCount: Int?,
    val isEditable: Boolean = false
) : Parcelable {

    companion object {

        /**
         * These four strings are the values that UnitType lists for a unit's type.
         */
        const val QUIZ = "quiz"

        const val REPORT = "report"

        const val EMAIL = "email"

        const val SCORM = "scorm_course"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskUnit> {
            // Reads the fields in exactly the order that writeToParcel writes them. Each of the
            // three !! throws a NullPointerException if the parcel holds a null where a non-null
            // String is required.
            override fun createFromParcel(source: Parcel): TaskUnit {
                val unitTitle = source.readString()
                val unitSummary = source.readString()
                val scores = source.readInt()
                val type = source.readString()
                // Booleans travel as Ints, and any nonzero value reads as true.
                val isArchival = source.readInt() != 0
                val isRequired = source.readInt() != 0
                // A 0 marker means the list was null. Otherwise a count follows and then that many
                // UnitResult records, so the sequence 1, 2, r1, r2 rebuilds a two-item list.
                val unitsResults = when (source.readInt() == 0) {
                    true -> null
                    else -> arrayListOf<UnitResult>().apply {
                        val amount = source.readInt()
                        repeat(amount) {
                            add(UnitResult.CREATOR.createFromParcel(source))
                        }
                    }
                }
                val unitConfig = when (source.readInt() == 0) {
                    true -> null
                    else -> UnitConfig.CREATOR.createFromParcel(source)
                }
                val maxResultsCount = source.readInt()
                val additionalUnitPoints = source.readInt()
                val actionTitle = source.readString()
                // The sequence 1, 3 gives 3. A lone 0 gives null, and no second Int is read.
                val allowedAttemptsCount = when (source.readInt() == 0) {
                    true -> null
                    else -> source.readInt()
                }
                val isEditable = source.readInt() != 0

                return TaskUnit(
                    unitTitle!!,
                    unitSummary!!,
                    scores,
                    type,
                    isArchival,
                    isRequired,
                    unitsResults,
                    unitConfig,
                    maxResultsCount,
                    additionalUnitPoints,
                    actionTitle!!,
                    allowedAttemptsCount,
                    isEditable
                )
            }

            override fun newArray(size: Int): Array<TaskUnit?> = arrayOfNulls(size)
        }
    }

    /**
     * This annotation exists only at source level and names the four constants as the allowed type
     * strings. It has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(QUIZ, REPORT, EMAIL, SCORM)
    annotation class UnitType;

    /**
     * Copies the older model field by field. A null type becomes an empty string rather than null,
     * and a null result list becomes an empty list.
     */
    constructor(legacyTaskUnit: com.evrinex.core.task.model.TaskUnit) : this(
        legacyTaskUnit.unitTitle.orEmpty(),
        legacyTaskUnit.unitSummary.orEmpty(),
        legacyTaskUnit.scores,
        legacyTaskUnit.type.orEmpty(),
        legacyTaskUnit.isArchival,
        legacyTaskUnit.isRequired,
        legacyTaskUnit.unitsResults?.map { it.toRefactoredModel() } ?: emptyList(),
        legacyTaskUnit.unitConfig?.toRefactoredModel(),
        legacyTaskUnit.maxResultsCount,
        legacyTaskUnit.additionalUnitPoints,
        legacyTaskUnit.actionTitle.orEmpty(),
        legacyTaskUnit.allowedAttemptsCount,
        legacyTaskUnit.isEditable
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Fills a fresh legacy object field by field. Nested results and config are converted by their
     * own toLegacyModel, and nulls stay null.
     */
    fun toLegacyModel(): com.evrinex.core.task.model.TaskUnit {
        return com.evrinex.core.task.model.TaskUnit().also { taskUnit ->
            taskUnit.unitTitle = unitTitle
            taskUnit.unitSummary = unitSummary
            taskUnit.scores = scores
            taskUnit.type = type
            taskUnit.isArchival = isArchival
            taskUnit.isRequired = isRequired
            taskUnit.unitsResults = unitsResults?.map { it.toLegacyModel() }
            taskUnit.unitConfig = unitConfig?.toLegacyModel()
            taskUnit.maxResultsCount = maxResultsCount
            taskUnit.additionalUnitPoints = additionalUnitPoints
            taskUnit.actionTitle = actionTitle
            taskUnit.allowedAttemptsCount = allowedAttemptsCount
            taskUnit.isEditable = isEditable
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unitTitle)
        dest.writeString(unitSummary)
        dest.writeInt(scores)
        dest.writeString(type)
        dest.writeInt((if (isArchival) 1 else 0))
        dest.writeInt((if (isRequired) 1 else 0))
        // Writes the count before the items so that createFromParcel knows how many records to
        // read back.
        unitsResults.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { unitResult ->
                    unitResult.writeToParcel(dest, flags)
                }
            }
        }
        unitConfig.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(maxResultsCount)
        dest.writeInt(additionalUnitPoints)
        dest.writeString(actionTitle)
        // For example, 3 is written as 1 then 3, while null is written as a single 0.
        allowedAttemptsCount.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeInt((if (isEditable) 1 else 0))
    }
}
