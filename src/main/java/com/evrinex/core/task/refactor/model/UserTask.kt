/*
 * Defines a task record as a user sees it, with a string status, points, units, history, display
 * flags and an optional nested Task, BraraNia and User. It converts both ways with the other
 * UserTask class in com.evrinex.core.task.model. In that conversion, null strings become "" and
 * null lists become empty lists. The nested objects are converted through their own
 * toRefactoredModel and toLegacyModel calls. It is also Parcelable: the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. The companion object holds the
 * status, workflow and fail-reason strings that the two StringDef annotations accept.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.task.refactor.model.config.UnitResult
import com.evrinex.core.user.refactor.model.User

/**
 * Only hydraId, id, isExpanded and isFromFeaturedBlock are var. Because this is a data class,
 * equals and hashCode include isExpanded, so toggling it in place changes equality and the hash of
 * an instance already stored in a set or map key.
 */
data class UserTask(
    var hydraId: String? = null,
    var id: Int = -1,
    val task: Task? = null,
    val title: String = "",
    val summary: String = "",
    val descriptionHtml: String = "",
    val scores: Int = 0,
    val dueDate: String = "",
    val status: String? = null,
    val units: List<TaskUnit> = emptyList(),
    val minPointsForCompletion: Int = 0,
    val maxPointsForCompletion: Int = 0,
    val pointsAwarded: Int = 0,
    val progressByUnits: Int = 0,
    val coverUrl: String? = null,
    val tags: List<String> = emptyList(),
    val workflowTransitions: List<String> = emptyList(),
    val taskParticipantsCount: Int = 0,
    val globalUserProgress: String = "",
    val isRecurring: Boolean = false,
    val recurringIntervalValue: String = "",
    val expiresAt: Long = 0L,
    val cooldownUntil: String = "",
    val finished: Boolean = false,
    val failReason: String = "",
    val historyRecords: List<HistoryRecord> = emptyList(),
    val lastUpdatedDate: String = "",
    var isExpanded: Boolean = false,
    val userTaskItemType: String? = null,
    val braraNia: BraraNia? = null,
    val actionTitles: List<ActionTitle> = emptyList(),
    val statusTitles: List<StatusTitle> = emptyList(),
    val displayWhenLocked: Boolean = false,
    val featured: Boolean = false,
    val showUnlockingClues: Boolean = false,
    val unlockingClues: String = "",
    var isFromFeaturedBlock: Boolean = false,
    val user: User? = null,
    val unitResults: List<UnitResult> = emptyList(),
) : Parcelable {

    // Fills every parameter from the other model. Nullable strings fall back to "" and nullable
    // lists fall back to empty lists, so only the fields declared nullable here can stay null.
    // showUnlockingClues falls back to false when absent. isExpanded is always false, whatever the
    // source holds, because it is not read from the source.
    constructor(legacyUserTask: com.evrinex.core.task.model.UserTask) : this(
        hydraId = legacyUserTask.hydraId,
        id = legacyUserTask.id,
        task = legacyUserTask.task?.toRefactoredModel(),
        title = legacyUserTask.title ?: "",
        summary = legacyUserTask.summary ?: "",
        descriptionHtml = legacyUserTask.descriptionHtml ?: "",
        scores = legacyUserTask.scores,
        dueDate = legacyUserTask.dueDate ?: "",
        status = legacyUserTask.status,
        units = legacyUserTask.units?.map { it.toRefactoredModel() }.orEmpty(),
        minPointsForCompletion = legacyUserTask.minPointsForCompletion,
        maxPointsForCompletion = legacyUserTask.maxPointsForCompletion,
        pointsAwarded = legacyUserTask.pointsAwarded,
        progressByUnits = legacyUserTask.progressByUnits,
        coverUrl = legacyUserTask.coverUrl,
        tags = legacyUserTask.tags ?: emptyList(),
        workflowTransitions = legacyUserTask.workflowTransitions ?: emptyList(),
        taskParticipantsCount = legacyUserTask.taskParticipantsCount,
        globalUserProgress = legacyUserTask.globalUserProgress ?: "",
        isRecurring = legacyUserTask.isRecurring,
        recurringIntervalValue = legacyUserTask.recurringIntervalValue ?: "",
        expiresAt = legacyUserTask.expiresAt,
        cooldownUntil = legacyUserTask.cooldownUntil ?: "",
        finished = legacyUserTask.isFinished,
        failReason = legacyUserTask.failReason ?: "",
        historyRecords = legacyUserTask.historyRecords?.map { it.toRefactoredModel() }.orEmpty(),
        lastUpdatedDate = legacyUserTask.lastUpdatedDate ?: "",
        isExpanded = false,
        userTaskItemType = legacyUserTask.userTaskItemType,
        braraNia = legacyUserTask.braraNia?.toRefactoredModel(),
        actionTitles = legacyUserTask.actionTitles?.map { it.toRefactoredModel() }.orEmpty(),
        statusTitles = legacyUserTask.statusTitles?.map { it.toRefactoredModel() }.orEmpty(),
        displayWhenLocked = legacyUserTask.isDisplayWhenLocked,
        featured = legacyUserTask.isFeatured,
        showUnlockingClues = legacyUserTask.showUnlockingClues ?: false,
        unlockingClues = legacyUserTask.unlockingClues ?: "",
        isFromFeaturedBlock = legacyUserTask.isFromFeaturedBlock,
        user = legacyUserTask.user?.toRefactoredModel(),
        unitResults = legacyUserTask.unitResults?.map { it.toRefactoredModel() }.orEmpty(),
    )

    // Creates a default instance of the other model and overwrites its properties one by one.
    // Strings that were null in the source come back as "" after a round trip, not null.
    // isExpanded has no counterpart here, so it is not carried over.
    fun toLegacyModel(): com.evrinex.core.task.model.UserTask =
        com.evrinex.core.task.model.UserTask().apply {
            hydraId = this@UserTask.hydraId
            id = this@UserTask.id
            // The nested Task is converted only when present; a null task stays null on the other
            // model.
            task = this@UserTask.task?.toLegacyModel()
            title = this@UserTask.title
            summary = this@UserTask.summary
            descriptionHtml = this@UserTask.descriptionHtml
            scores = this@UserTask.scores
            dueDate = this@UserTask.dueDate
            status = this@UserTask.status
            // Each list is mapped into a new list of converted elements, so the result holds no
            // references to this object's element instances.
            units = this@UserTask.units.map { it.toLegacyModel() }
            minPointsForCompletion = this@UserTask.minPointsForCompletion
            maxPointsForCompletion = this@UserTask.maxPointsForCompletion
            pointsAwarded = this@UserTask.pointsAwarded
            progressByUnits = this@UserTask.progressByUnits
            coverUrl = this@UserTask.coverUrl
            tags = this@UserTask.tags
            workflowTransitions = this@UserTask.workflowTransitions
            taskParticipantsCount = this@UserTask.taskParticipantsCount
            globalUserProgress = this@UserTask.globalUserProgress
            isRecurring = this@UserTask.isRecurring
            recurringIntervalValue = this@UserTask.recurringIntervalValue
            expiresAt = this@UserTask.expiresAt
            cooldownUntil = this@UserTask.cooldownUntil
            // The property names differ between the models here, finished versus isFinished, as
            // with displayWhenLocked and featured below.
            isFinished = this@UserTask.finished
            failReason = this@UserTask.failReason
            historyRecords = this@UserTask.historyRecords.map { it.toLegacyModel() }
            lastUpdatedDate = this@UserTask.lastUpdatedDate
            userTaskItemType = this@UserTask.userTaskItemType
            braraNia = this@UserTask.braraNia?.toLegacyModel()
            actionTitles = this@UserTask.actionTitles.map { it.toLegacyModel() }
            statusTitles = this@UserTask.statusTitles.map { it.toLegacyModel() }
            isDisplayWhenLocked = this@UserTask.displayWhenLocked
            isFeatured = this@UserTask.featured
            isFromFeaturedBlock = this@UserTask.isFromFeaturedBlock
            user = this@UserTask.user?.toLegacyModel()
            unitResults = this@UserTask.unitResults.map { it.toLegacyModel() }
            showUnlockingClues = this@UserTask.showUnlockingClues
            unlockingClues = this@UserTask.unlockingClues
        }

    // Kotlin evaluates these arguments left to right, so each read consumes the next value in the
    // order writeToParcel wrote it. Nullable objects are read after an int flag: for example, a 0
    // makes takeIf return null and the Task creator is never called. Lists are read by taking a
    // size n, then calling the element creator n times. Booleans come back true for any non-zero
    // int.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { Task.CREATOR.createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        List<TaskUnit>(parcel.readInt()) { TaskUnit.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        List<HistoryRecord>(parcel.readInt()) { HistoryRecord.CREATOR.createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { BraraNia.CREATOR.createFromParcel(parcel) },
        List<ActionTitle>(parcel.readInt()) { ActionTitle.CREATOR.createFromParcel(parcel) },
        List<StatusTitle>(parcel.readInt()) { StatusTitle.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { User.CREATOR.createFromParcel(parcel) },
        List<UnitResult>(parcel.readInt()) { UnitResult.CREATOR.createFromParcel(parcel) },
    )

    // Field order here is the wire format. Moving, adding or removing one write without the same
    // change in the Parcel constructor shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(hydraId)
            writeInt(id)
            // Writes 1 or 0 ahead of the optional Task so the reader knows whether a Task follows;
            // the same pattern guards braraNia and user.
            if (task == null) writeInt(0) else {
                writeInt(1)
                task.writeToParcel(this, flags)
            }
            writeString(title)
            writeString(summary)
            writeString(descriptionHtml)
            writeInt(scores)
            writeString(dueDate)
            writeString(status)
            // The count goes before the elements because the reader sizes its list from it. A null
            // element is impossible here since the list type is non-nullable.
            writeInt(units.size)
            units.forEach { it.writeToParcel(this, flags) }
            writeInt(minPointsForCompletion)
            writeInt(maxPointsForCompletion)
            writeInt(pointsAwarded)
            writeInt(progressByUnits)
            writeString(coverUrl)
            // writeStringList pairs with createStringArrayList in the reader; if that ever yields
            // null, the reader substitutes an empty list.
            writeStringList(tags)
            writeStringList(workflowTransitions)
            writeInt(taskParticipantsCount)
            writeString(globalUserProgress)
            // Booleans travel as an int, 1 or 0.
            writeInt(if (isRecurring) 1 else 0)
            writeString(recurringIntervalValue)
            // expiresAt is the only Long and must stay a writeLong/readLong pair; a width mismatch
            // would misalign every field after it.
            writeLong(expiresAt)
            writeString(cooldownUntil)
            writeInt(if (finished) 1 else 0)
            writeString(failReason)
            writeInt(historyRecords.size)
            historyRecords.forEach { it.writeToParcel(this, flags) }
            writeString(lastUpdatedDate)
            // Unlike the model conversion, parceling does preserve isExpanded.
            writeInt(if (isExpanded) 1 else 0)
            writeString(userTaskItemType)
            if (braraNia == null) writeInt(0) else {
                writeInt(1)
                braraNia.writeToParcel(this, flags)
            }
            writeInt(actionTitles.size)
            actionTitles.forEach { it.writeToParcel(this, flags) }
            writeInt(statusTitles.size)
            statusTitles.forEach { it.writeToParcel(this, flags) }
            writeInt(if (displayWhenLocked) 1 else 0)
            writeInt(if (featured) 1 else 0)
            writeInt(if (showUnlockingClues) 1 else 0)
            writeString(unlockingClues)
            writeInt(if (isFromFeaturedBlock) 1 else 0)
            if (user == null) writeInt(0) else {
                writeInt(1)
                user.writeToParcel(this, flags)
            }
            // unitResults is the last field written. New fields must be appended at the same
            // position in both this method and the Parcel constructor.
            writeInt(unitResults.size)
            unitResults.forEach { it.writeToParcel(this, flags) }
        }
    }

    // Returns 0, meaning the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserTask> {
            override fun createFromParcel(parcel: Parcel): UserTask = UserTask(parcel)

            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<UserTask?> = arrayOfNulls(size)
        }

        /**
         * Status values accepted by TaskStatus. The "active" constant maps to the string
         * "in_progress", not "active".
         */
        const val STATUS_AVAILABLE = "available"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_ACTIVE = "in_progress"
        const val STATUS_FAILED = "failed"

        /**
         * Values accepted by TaskWorkFlowStatus.
         */
        const val WF_COMPLETE: String = "complete"
        const val WF_STOP: String = "stop"
        const val WF_START: String = "start"

        /**
         * A failReason value. The field itself defaults to "" when no reason is set.
         */
        const val FAIL_REASON_EXPIRED = "expired"
    }

    // SOURCE retention means the annotation exists only for lint's StringDef check and is not kept
    // in compiled classes. It flags strings that are not one of the listed constants.
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(STATUS_AVAILABLE, STATUS_ACTIVE, STATUS_COMPLETED, STATUS_FAILED)
    annotation class TaskStatus

    // Same source-only check, for the three workflow constants.
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(WF_COMPLETE, WF_STOP, WF_START)
    annotation class TaskWorkFlowStatus
}
