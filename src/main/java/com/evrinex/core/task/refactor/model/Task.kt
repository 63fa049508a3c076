/*
 * Carries a task's id, title, action and status titles, optional BraraNia and comment count
 * between the refactored and legacy task models, and through Android Parcels. The secondary
 * constructor and toLegacyModel convert field by field, mapping each nested item with its own
 * converter. writeToParcel and the private Parcel constructor must handle fields in the same
 * order, since a Parcel holds no field names.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.program.refactor.model.BraraNia

data class Task(
        var hydraId: String? = null,
        var id: Int = -1,
        val title: String = "",
        val actionTitles: List<ActionTitle> = listOf(),
        val statusTitles: List<StatusTitle> = listOf(),
        val braraNia: BraraNia? = null,
        val commentsCount: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping or adding a read on
     * one side only shifts every later field. The !! on title holds because writeToParcel always
     * writes a non-null title.
     */
    private constructor(p: Parcel) : this(
            p.readString(),
            p.readInt(),
            p.readString()!!,
            mutableListOf<ActionTitle>().let { list ->
                p.readInt().let { size ->
                    (1..size).forEach { _ ->
                        list.add(ActionTitle.CREATOR.createFromParcel(p))
                    }
                }
                list
            },
            mutableListOf<StatusTitle>().let { list ->
                p.readInt().let { size ->
                    (1..size).forEach { _ ->
                        list.add(StatusTitle.CREATOR.createFromParcel(p))
                    }
                }
                list
            },
            when (p.readInt()) {
                // The marker written by writeToParcel: 0 means no BraraNia follows, any other
                // value means one does.
                0 -> null
                else -> BraraNia.CREATOR.createFromParcel(p)
            },
            p.readInt()
    )

    /**
     * Legacy nulls for title and both lists become "" and empty lists, so converting back yields
     * empty values rather than nulls.
     */
    constructor(legacyTask: com.evrinex.core.task.model.Task) : this(
            hydraId = legacyTask.hydraId,
            id = legacyTask.id,
            title = legacyTask.title ?: "",
            actionTitles = legacyTask.actionTitles?.map { it.toRefactoredModel() } ?: emptyList(),
            statusTitles = legacyTask.statusTitles?.map { it.toRefactoredModel() } ?: emptyList(),
            braraNia = legacyTask.braraNia?.toRefactoredModel(),
            commentsCount = legacyTask.commentsCount
    )

    fun toLegacyModel(): com.evrinex.core.task.model.Task {
        val legacyModel = com.evrinex.core.task.model.Task()
        legacyModel.hydraId = hydraId
        legacyModel.id = id
        legacyModel.title = title
        legacyModel.actionTitles = actionTitles.map { it.toLegacyModel() }
        legacyModel.statusTitles = statusTitles.map { it.toLegacyModel() }
        legacyModel.braraNia = braraNia?.toLegacyModel()
        legacyModel.commentsCount = commentsCount
        return legacyModel
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hydraId)
        out.writeInt(id)
        out.writeString(title)
        actionTitles.let { list ->
            out.writeInt(list.size)
            list.forEach { actionTitle ->
                actionTitle.writeToParcel(out, flags)
            }
        }
        statusTitles.let { list ->
            out.writeInt(list.size)
            list.forEach { statusTitle ->
                statusTitle.writeToParcel(out, flags)
            }
        }
        // Writes 0, or 1 followed by the object, matching the marker check in the Parcel
        // constructor.
        braraNia.let {
            when (it) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        out.writeInt(commentsCount)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable machinery looks for
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel) = Task(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Task>(size)
        }
    }
}
