/*
 * An immutable, parcelable model of one unit result that converts to and from the mutable legacy
 * UnitResult class. The secondary constructor builds it from a legacy object and replaces legacy
 * nulls with empty defaults, and toLegacyModel copies every field back. The nested
 * DashboardUnitConfig is converted and parceled through its own methods. writeToParcel and CREATOR
 * must read and write the fields in exactly the same order, so any field added or reordered in one
 * must match in the other.
 */
package com.evrinex.core.task.refactor.model.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.evrinex.core.task.refactor.model.DashboardUnitConfig
import java.util.LinkedHashMap

data class UnitResult(
    val userTaskHydraId: String,
    val id: Int,
    val data: Map<String, Any>,
    @UnitResultStatus val status: String,
    val points: Int,
    val isEditable: Boolean,
    @WorkFlowStatus val workflowTransitions: List<String>,
    val createdAt: String?,
    val updatedAt: String?,
    val dashboardUnitConfig: DashboardUnitConfig?,
    val retryAttemptsLeft: Int?,
    val isCollapsed: Boolean = false
) : Parcelable {
    /**
     * A null legacy status, id, timestamp or collection becomes "" or empty here. A legacy object
     * with null createdAt therefore comes back from toLegacyModel with "" rather than null.
     */
    constructor(legacyUnitResult: com.evrinex.core.task.model.config.UnitResult) : this(
        legacyUnitResult.userTaskHydraId ?: "",
        legacyUnitResult.id,
        legacyUnitResult.data ?: emptyMap(),
        legacyUnitResult.status ?: "",
        legacyUnitResult.points,
        legacyUnitResult.isEditable,
        legacyUnitResult.workflowTransitions ?: emptyList(),
        legacyUnitResult.createdAt ?: "",
        legacyUnitResult.updatedAt ?: "",
        legacyUnitResult.dashboardUnitConfig?.toRefactoredModel(),
        legacyUnitResult.retryAttemptsLeft,
        legacyUnitResult.isCollapsed
    )

    /**
     * Nullable fields such as createdAt, retryAttemptsLeft and dashboardUnitConfig are passed
     * through as null.
     */
    fun toLegacyModel() = com.evrinex.core.task.model.config.UnitResult().apply {
        this.userTaskHydraId = this@UnitResult.userTaskHydraId
        this.id = this@UnitResult.id
        this.data = this@UnitResult.data
        this.status = this@UnitResult.status
        this.points = this@UnitResult.points
        this.isEditable = this@UnitResult.isEditable
        this.workflowTransitions = this@UnitResult.workflowTransitions
        this.createdAt = this@UnitResult.createdAt
        this.updatedAt = this@UnitResult.updatedAt
        this.dashboardUnitConfig = this@UnitResult.dashboardUnitConfig?.toLegacyModel()
        this.retryAttemptsLeft = this@UnitResult.retryAttemptsLeft
        this.isCollapsed = this@UnitResult.isCollapsed
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userTaskHydraId)
        out.writeInt(id)
        // The map is written as its size followed by key/value pairs. writeValue throws at runtime
        // for value types Parcel cannot write.
        out.writeInt(data.size)
        for (pair in data) {
            out.writeString(pair.key)
            out.writeValue(pair.value)
        }
        out.writeString(status)
        out.writeInt(points)
        // Booleans travel as 1 or 0 and are read back with != 0.
        out.writeInt(if (isEditable) 1 else 0)
        out.writeStringList(workflowTransitions)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        // A 0/1 presence flag comes before each nullable value so the reader knows whether a
        // payload follows. For example, retryAttemptsLeft = 3 writes 1 then 3, while null writes
        // only 0.
        if (dashboardUnitConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dashboardUnitConfig.writeToParcel(out, flags)
        }
        if (retryAttemptsLeft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retryAttemptsLeft)
        }
        out.writeInt(if (isCollapsed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        //Unit statuses
        const val STATUS_DRAFT = "draft"
        /**
         * The stored value is "in_review", which is what gets parceled and compared, not the
         * constant name.
         */
        const val STATUS_PENDING = "in_review"
        const val STATUS_NEW = "new"
        const val STATUS_APPROVED = "approved"
        const val STATUS_REJECTED = "rejected"

        //Workflow statuses
        const val WF_APPROVE = "approve"
        const val WF_APPROVE_BY_CURRENT_USER = "approve_by_current_user"
        const val WF_REJECT = "reject"
        const val WF_REJECT_BY_CURRENT_USER = "reject_by_current_user"
        const val WF_REJECT_BY_TASK = "reject_by_task"
        const val WF_RETRY = "retry"
        const val WF_SAVE_DRAFT = "save_draft"
        const val WF_SUBMIT = "submit"

        @JvmField
        val CREATOR: Parcelable.Creator<UnitResult> = object : Parcelable.Creator<UnitResult> {
            override fun createFromParcel(parcel: Parcel): UnitResult {
                val userTaskHydraId = parcel.readString()
                val id = parcel.readInt()
                val dataSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written and is presized to
                // the count read just before it.
                val data = LinkedHashMap<String?, Any?>(dataSize)
                for (i in 0 until dataSize) {
                    // The class loader of UnitResult is used to resolve any Parcelable values
                    // stored in the map.
                    data[parcel.readString()] = parcel.readValue(UnitResult::class.java.classLoader)
                }
                val status = parcel.readString()
                val points = parcel.readInt()
                val isEditable = parcel.readInt() != 0
                val workflowTransitions = parcel.createStringArrayList()
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                // The nested config is read only when its presence flag is nonzero, matching the
                // writer.
                val dashboardUnitConfig: DashboardUnitConfig? = if (parcel.readInt() == 0) null else DashboardUnitConfig.CREATOR.createFromParcel(parcel)
                val retryAttemptsLeft: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val isCollapsed = parcel.readInt() != 0
                // The !! operators hold because the writer gets these values from non-null
                // properties. The cast drops the nullable key and value types the reader used.
                @Suppress("UNCHECKED_CAST")
                return UnitResult(userTaskHydraId!!, id, data as Map<String, Any>, status!!, points, isEditable, workflowTransitions!!, createdAt, updatedAt, dashboardUnitConfig, retryAttemptsLeft, isCollapsed)
            }

            override fun newArray(size: Int): Array<UnitResult?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /**
     * With SOURCE retention these checks exist only for lint. At runtime any string is accepted,
     * including the "" the legacy constructor may supply.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(STATUS_DRAFT, STATUS_PENDING, STATUS_NEW, STATUS_APPROVED, STATUS_REJECTED)
    annotation class UnitResultStatus

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        WF_APPROVE,
        WF_REJECT,
        WF_REJECT_BY_CURRENT_USER,
        WF_APPROVE_BY_CURRENT_USER,
        WF_RETRY,
        WF_SAVE_DRAFT,
        WF_SUBMIT,
        WF_REJECT_BY_TASK
    )
    annotation class WorkFlowStatus
}
