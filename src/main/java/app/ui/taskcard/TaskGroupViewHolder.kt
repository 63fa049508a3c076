/*
 * Renders one program group: a header with title, cover and counts, above a nested task list fed
 * to a compact TaskListAdapter. bind resets padding, expansion, header, visibility, image, tasks
 * and listeners on every call, because a recycled holder keeps the previous group's state.
 * buildTaskList may put a no-active placeholder first and a show-more row last before the copied
 * rows are submitted. Featured blocks hide the arrow, dot and completed count, and their program
 * area is not clickable.
 */
package app.ui.taskcard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.taskui.TaskListAdapter
import app.ui.ColorDrawableUtils
import app.ui.binding.ProgramItemBinding
import ui.callbacks.RecyclerTouchCallbacks
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.task.refactor.model.Task
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.model.UserTaskGrouped
import com.evrinex.evrinex.core.common.utils.loadImage
import com.squareup.picasso.Picasso

class TaskGroupViewHolder(
    itemView: View,
    private var styles: Map<String, String>,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ProgramItemBinding.bind(itemView)

    /**
     * The init block forces creation, so each holder owns one adapter built with the styles map
     * given at construction.
     */
    private val taskAdapter by lazy {
        TaskListAdapter(compact = true, stylesMap = styles)
    }

    init {
        binding.tasksRecyclerView.adapter = taskAdapter
    }

    /**
     * The no_active_tasks_tag marker is also counted as active by buildTaskList's check.
     */
    private fun createPlaceholderTask(program: BraraNia?): UserTask {
        val placeholderTaskItem = Task(braraNia = program)

        return UserTask(
            task = placeholderTaskItem,
            userTaskItemType = "no_active_tasks_tag",
            braraNia = program
        )
    }

    private fun bindExpandAndProgramClicks(
        grouped: UserTaskGrouped,
        onExpandClick: () -> Unit,
        onProgramClick: (BraraNia) -> Unit,
    ) {
        binding.arrowContainer.setOnClickListener { onExpandClick() }

        // Clearing matters because a recycled holder may still hold a non-featured group's
        // handler.
        if (grouped.isFeaturedTasksBlock) {
            binding.clickableProgramContainer.setOnClickListener(null)
        } else {
            binding.clickableProgramContainer.setOnClickListener {
                // With no braraNia the click does nothing.
                grouped.braraNia?.let { onProgramClick(it) }
            }
        }
    }

    private fun setExpanded(isExpanded: Boolean) {
        binding.tasksRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        // Expanded shows the down arrow, collapsed the up arrow.
        binding.arrowExpand.setImageResource(
            if (isExpanded) R.drawable.arrow_line_down else R.drawable.arrow_line_up
        )
    }

    private fun bindHeader(grouped: UserTaskGrouped) {
        binding.programTitle.text = grouped.braraNia?.title
        // Null counts are shown as 0.
        binding.activeCount.setTranslatedText(
            R.string.label_count_active,
            grouped.activeTasksCount ?: 0
        )
        binding.completedCount.setTranslatedText(
            R.string.label_count_completed,
            grouped.completedTasksCount ?: 0
        )
    }

    /**
     * The first item gets no top margin and a 56dp header. Later items get a 16dp margin and a
     * 74dp header. The cast needs headerContent's parent to supply MarginLayoutParams.
     */
    private fun applyPadding(isFirstItem: Boolean) {
        val marginTopPx = if (isFirstItem) 0 else ColorDrawableUtils.dpToPx(16)
        val programHeroHeightPx =
            if (isFirstItem) {
                ColorDrawableUtils.dpToPx(56)
            } else {
                ColorDrawableUtils.dpToPx(74)
            }
        (binding.headerContent.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0, marginTopPx, 0, 0
        )
        binding.programHeaderContainer.layoutParams.height = programHeroHeightPx
    }

    private fun loadProgramImage(coverUrl: String?) {
        // A null or blank cover makes the chain yield null, so the elvis branch puts the bundled
        // featured_thumb into the view, fitted and center-cropped.
        coverUrl
            ?.takeUnless { it.isBlank() }
            ?.let {
                loadImage(
                    imagePath = it,
                    imageView = binding.programImage,
                    resizeWidth = binding.programImage.layoutParams.width,
                    resizeHeight = binding.programImage.layoutParams.height
                )
            }
            ?: Picasso.get()
                .load(R.drawable.featured_thumb)
                .fit()
                .centerCrop()
                .into(binding.programImage)
    }

    private fun updateArrowVisibility(grouped: UserTaskGrouped) {
        binding.arrowContainer.visibility =
            if (!grouped.isFeaturedTasksBlock) View.VISIBLE else View.GONE
        binding.dotImage.visibility =
            if (!grouped.isFeaturedTasksBlock) View.VISIBLE else View.GONE
        binding.completedCount.visibility =
            if (grouped.isFeaturedTasksBlock) View.GONE else View.VISIBLE
    }

    private fun buildTaskList(grouped: UserTaskGrouped): List<UserTask> {
        val tasks = grouped.combinedTaskList
        return when {
            // A null or empty list yields exactly one placeholder row.
            tasks.isNullOrEmpty() -> listOf(createPlaceholderTask(grouped.braraNia))
            else -> {
                val mutableList = mutableListOf<UserTask>()

                // Counting the placeholder type as active keeps a second placeholder from being
                // prepended.
                val hasActiveTask = tasks.any { task ->
                    task.status in listOf(
                        "in_progress", "available"
                    ) || task.userTaskItemType == "no_active_tasks_tag"
                }

                // Placeholder task to show in case of no active found and we have completed
                if (!hasActiveTask) {
                    mutableList.add(createPlaceholderTask(grouped.braraNia))
                }

                mutableList.addAll(tasks)

                // Show more task
                if (tasks.size == 10) {
                    grouped.activeTasksCount?.let { active ->
                        if (active > 10) {
                            mutableList.add(
                                UserTask(
                                    task = tasks.first().task,
                                    userTaskItemType = "show_more_tasks_tag"
                                )
                            )
                        }
                    }
                }

                mutableList
            }
        }
    }

    private fun bindTasks(
        grouped: UserTaskGrouped,
        onViewTaskHistoryClick: (BraraNia) -> Unit,
        onProgramClick: (BraraNia) -> Unit,
        onTaskClick: (UserTask, Int, Int?) -> Unit,
    ) {
        // A touch-down while a fling is still settling stops the scroll. Returning false never
        // intercepts, so children still get the touch.
        binding.tasksRecyclerView.addOnItemTouchListener(object : RecyclerTouchCallbacks {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: android.view.MotionEvent
            ): Boolean {
                if (e.action == android.view.MotionEvent.ACTION_DOWN &&
                    rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                ) {
                    rv.stopScroll()
                }
                return false
            }
        })

        // The count comes from tasksLeftCount, not activeTasksCount, with null treated as 0.
        taskAdapter.activeCount = grouped.tasksLeftCount ?: 0
        taskAdapter.onViewTaskHistoryClick = onViewTaskHistoryClick
        taskAdapter.onProgramClick = onProgramClick
        // The program id is appended here and is null when the group has no braraNia.
        taskAdapter.onTaskClick = { task, positions ->
            onTaskClick(task, positions, grouped.braraNia?.id)
        }

        // The adapter receives a new list of per-row copies rather than the group's own objects.
        val items = buildTaskList(grouped).map { it.copy() }
        taskAdapter.submitList(items)
    }

    fun bind(
        userTaskGrouped: UserTaskGrouped,
        isFirstItem: Boolean,
        onViewTaskHistoryClick: (BraraNia) -> Unit,
        onExpandClick: () -> Unit,
        onProgramClick: (BraraNia) -> Unit,
        onTaskClick: (UserTask, Int, Int?) -> Unit,
    ) {
        applyPadding(isFirstItem)
        setExpanded(userTaskGrouped.isExpanded)
        bindHeader(userTaskGrouped)
        updateArrowVisibility(userTaskGrouped)
        loadProgramImage(userTaskGrouped.braraNia?.cover)
        bindTasks(
            userTaskGrouped,
            onViewTaskHistoryClick,
            onProgramClick,
            onTaskClick
        )
        bindExpandAndProgramClicks(
            grouped = userTaskGrouped,
            onExpandClick = onExpandClick,
            onProgramClick = onProgramClick,
        )
    }
}
