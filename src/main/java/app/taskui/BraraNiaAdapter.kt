/*
 * Shows a list of UserTaskGrouped items as two kinds of rows: one task-history row and any number
 * of program group rows. The row kind comes from each item's itemViewType string. updateList can
 * append a history item and carries each group's expanded state over from the list on screen
 * before handing the new list to ListAdapter. Tapping expand flips isExpanded on the shown item in
 * place and rebinds that row. The payload overload binds straight from a UserTaskGrouped payload
 * when one is sent.
 */
package app.taskui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.UserTaskGroupedDiffCallback
import app.ui.taskcard.TaskGroupViewHolder
import app.ui.taskcard.TaskHistoryViewHolder
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.model.UserTaskGrouped

class BraraNiaAdapter(
    private val styles : Map<String, String>,
    private val onViewTaskHistoryClick: ((BraraNia?) -> Unit) = {},
    private val onProgramClick: ((BraraNia) -> Unit) = {},
    private val onTaskClick: (UserTask, Int, Int?) -> Unit
) :
    ListAdapter<UserTaskGrouped, RecyclerView.ViewHolder>(UserTaskGroupedDiffCallback()) {

    // Only these two values are returned by getItemViewType, so onCreateViewHolder sees no other
    // view type.
    companion object {
        private const val VIEW_TYPE_PROGRAM = 1
        private const val VIEW_TYPE_VIEW_TASK_HISTORY = 2
    }

    // Any view type other than the history type, which in practice means VIEW_TYPE_PROGRAM, gets a
    // TaskGroupViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_VIEW_TASK_HISTORY -> {
                val view =
                    inflater.inflate(R.layout.item_view_task_history, parent, false)
                TaskHistoryViewHolder(view, styles)
            }

            else -> {
                val view =
                    inflater.inflate(R.layout.item_task_program_list, parent, false)
                TaskGroupViewHolder(view, styles)
            }
        }
    }

    // Only the exact string "view_task_history" selects the history row; any other value,
    // including null, is treated as a program row.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).itemViewType == "view_task_history") {
            VIEW_TYPE_VIEW_TASK_HISTORY
        } else {
            VIEW_TYPE_PROGRAM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).apply {
            if (holder is TaskHistoryViewHolder) {

                // The history row passes no BraraNia, so the shared callback is invoked with null
                // here.
                holder.bindViewTaskHistoryClick {
                    onViewTaskHistoryClick.invoke(null)
                }
            }
            else if (holder is TaskGroupViewHolder) {
                // The second argument is true only for the row at position 0.
                holder.bind(this, position == 0,
                    onViewTaskHistoryClick,
                    onExpandClick = {
                        val currentPosition = holder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            // The flag is changed on the item object in currentList itself, not on
                            // a copy. notifyItemChanged is called without a payload, so the row is
                            // rebound through the full onBindViewHolder.
                            getItem(currentPosition).isExpanded = !getItem(currentPosition).isExpanded
                            notifyItemChanged(currentPosition)
                        }
                    },
                    onProgramClick = onProgramClick,
                    onTaskClick = onTaskClick
                )

            }
        }

    }

    private fun createViewTaskHistoryItem(): UserTaskGrouped{
        return UserTaskGrouped(
            itemViewType = "view_task_history"
        )
    }

    // The history item is appended to the caller's own list, so that list is changed. A null list
    // skips both steps and submitList(null) clears the adapter.
    fun updateList(list: MutableList<UserTaskGrouped>?, loadHistoryItem: Boolean, submitCopy : Boolean = true) {
        if (loadHistoryItem) {
            list?.add(createViewTaskHistoryItem())
        }

        // Keep the expanded state of groups that are already shown
        if (submitCopy && list != null) {
            list.forEach { itemToUpdate ->
                val existingItem =
                    currentList.firstOrNull {
                        // An old item counts as the same only when its id, its braraNia id and its
                        // view type all match; the first such match wins. For example, if group id
                        // 5 with braraNia id 9 is expanded now, a fresh object with those ids
                        // arrives with isExpanded set to true.
                        it.id == itemToUpdate.id
                                && it.braraNia?.id == itemToUpdate.braraNia?.id
                                && it.itemViewType == itemToUpdate.itemViewType
                    }
                if (existingItem != null) {
                    itemToUpdate.isExpanded = existingItem.isExpanded
                }
            }
        }

        submitList(list)
    }

    // Only the first payload is used. Anything that is not a UserTaskGrouped, or an empty payload
    // list, falls through to super, which ends in the two-argument bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        val partialPayload = payloads.firstOrNull() as? UserTaskGrouped
        if (partialPayload != null) {
            if (holder is TaskHistoryViewHolder) {
                holder.bindViewTaskHistoryClick {
                    onViewTaskHistoryClick.invoke(null)
                }
            }
            else if (holder is TaskGroupViewHolder) {
                // The row is bound from the payload object rather than from getItem(position).
                holder.bind(
                    partialPayload,
                    position == 0,
                    onViewTaskHistoryClick,
                    onExpandClick = {
                        val currentPosition = holder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            getItem(currentPosition).isExpanded = !getItem(currentPosition).isExpanded
                            notifyItemChanged(currentPosition)
                        }
                    },
                    onProgramClick = onProgramClick,
                    onTaskClick = onTaskClick
                )
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


}
