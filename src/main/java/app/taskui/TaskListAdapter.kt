/*
 * Adapts a list of UserTask items into task cards for a RecyclerView, using a full or a compact
 * layout chosen by the compact flag. getItemViewType reads each item's userTaskItemType marker and
 * maps it to a view type. onCreateViewHolder then inflates and sizes the matching card, and both
 * onBindViewHolder overloads go through bindTask, which picks the binding by holder class. In full
 * mode only the loader marker gets its own row; in compact mode the see-more and no-active markers
 * get their own cards, and every other item, a loader marker included, becomes a task card.
 */
package app.taskui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.UserTaskDiffCallback
import app.ui.taskcard.NoActiveTasksViewHolder
import app.ui.taskcard.SeeAllViewHolder
import app.ui.taskcard.TaskCardViewHolder
import app.ui.dpToPx
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder

class TaskListAdapter(
    private val compact: Boolean = false,
    private val stylesMap: Map<String, String>,
    var activeCount: Int = 0,
    var onViewTaskHistoryClick: (BraraNia) -> Unit = {},
    var onProgramClick: (BraraNia) -> Unit = {},
    var onTaskClick: (UserTask, Int) -> Unit = { _, _ -> },
    private val onLoadMore:() -> Unit = {},
) : ListAdapter<UserTask, RecyclerView.ViewHolder>(UserTaskDiffCallback()) {
    // Card width in dp, passed to dpToPx each time applyCardLayout runs.
    private val cardWidth: Int = 288
    companion object {
        // View types returned by getItemViewType
        private const val LOADER_TASKS_TYPE = -3
        private const val NO_ACTIVE_TASKS_TYPE = -2
        private const val SEE_MORE_TASKS_TYPE = -1
        private const val DEFAULT_TASKS_TYPE = 1

        // Marker values of UserTask.userTaskItemType
        private const val LOADER_TASKS_TAG = "loader_tasks_tag"
        private const val SEE_MORE_TASKS_TAG = "show_more_tasks_tag"
        private const val NO_ACTIVE_TASKS_TAG = "no_active_tasks_tag"
    }

    private fun bindTask(userTask: UserTask, holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The see-more card reports the program from the item's nested task, while the
            // no-active card below uses the item's own braraNia; when that value is null the click
            // does nothing.
            holder is SeeAllViewHolder -> holder.bind {
                userTask.task?.braraNia?.let { onProgramClick(it) }
            }

            holder is NoActiveTasksViewHolder -> holder.bind(userTask) {
                userTask.braraNia?.let { onViewTaskHistoryClick(it) }
            }

            // The content comes from currentList at position, but the click passes the userTask
            // argument, which in a payload bind is the payload rather than the list item.
            holder is TaskCardViewHolder -> holder.bind(
                currentList[position]
            ) {
                onTaskClick(userTask, position)
            }

            // Binding the loader row calls loadMore on a holder that onCreateViewHolder built with
            // onLoadMore.
            holder is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    private fun View.applyCardLayout() {
        // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.width = cardWidth.dpToPx()
        // The -8dp end margin offsets the next card's 16dp start margin, so neighbouring cards sit
        // 16 + (-8) = 8dp apart.
        params.setMargins(
            16.dpToPx(),
            0,
            (-8).dpToPx(),
            16.dpToPx()
        )
        layoutParams = params
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. A UserTask payload rebinds with that object, and
        // anything else, including no payload at all, falls back through super to the two-argument
        // full bind.
        when (val payload = payloads.firstOrNull()) {
            is UserTask -> {
                bindTask(payload, holder, position)
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (!compact) {
            // In full mode cards keep the width set by their layout and get 16dp margins on the
            // start, end and bottom; only the loader view type gets a different row.
            return if (viewType == LOADER_TASKS_TYPE) {
                val view = inflater.inflate(R.layout.item_user_task_loader, parent, false)
                LoadMoreViewHolder(view, onLoadMore)
            } else {
                val view = inflater.inflate(R.layout.item_task_list_card, parent, false)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val margin = 16.dpToPx()
                params.setMargins(
                    margin,
                    0,
                    margin,
                    margin
                )
                view.layoutParams = params
                TaskCardViewHolder(view, stylesMap, compact)
            }

        } else {
            return when (viewType) {
                SEE_MORE_TASKS_TYPE -> {
                    val view = inflater.inflate(R.layout.item_show_more_tasks_card, parent, false)
                    view.applyCardLayout()
                    SeeAllViewHolder(view, stylesMap)
                }

                NO_ACTIVE_TASKS_TYPE -> {
                    val view = inflater.inflate(R.layout.item_no_active_tasks_card, parent, false)
                    view.applyCardLayout()
                    // activeCount is read once, when the holder is created, so later calls to
                    // setActiveCount only reach cards created after them.
                    NoActiveTasksViewHolder(stylesMap, activeCount, view)
                }

                else -> {
                    val view = inflater.inflate(R.layout.item_task_list_card, parent, false)
                    view.applyCardLayout()
                    // Caps each of the three tag labels at 60dp, 180dp in total against the 288dp
                    // card width.
                    val tagMaxWidth = 60.dpToPx()
                    view.findViewById<TextView>(R.id.tag1).maxWidth = tagMaxWidth
                    view.findViewById<TextView>(R.id.tag2).maxWidth = tagMaxWidth
                    view.findViewById<TextView>(R.id.tag3).maxWidth = tagMaxWidth
                    TaskCardViewHolder(view, stylesMap, compact)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (!compact) {
            when (currentList[position].userTaskItemType) {
                LOADER_TASKS_TAG -> LOADER_TASKS_TYPE
                else -> DEFAULT_TASKS_TYPE
            }
        } else {
            when (currentList[position].userTaskItemType) {
                SEE_MORE_TASKS_TAG -> SEE_MORE_TASKS_TYPE
                NO_ACTIVE_TASKS_TAG -> NO_ACTIVE_TASKS_TYPE
                else -> DEFAULT_TASKS_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        bindTask(item, holder, position)
    }

    // Renamed for the JVM because the var activeCount already generates a setActiveCount setter
    // with the same signature.
    @JvmName("changeActiveCount")
    fun setActiveCount(activeCount: Int) {
        this.activeCount = activeCount
    }
}
