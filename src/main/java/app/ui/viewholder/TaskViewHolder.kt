/*
 * Shows a user task search result: program title, task title, summary, cover image and status
 * controls. The status controls are handed to a TaskStatusBinder taken lazily from Koin. A click
 * reports the task id.
 */
package app.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.navigation2.TaskStatusBinder
import app.ui.binding.ItemSearchUserTaskBinding
import com.evrinex.core.search.model.SearchResultUserTask
import com.evrinex.evrinex.core.common.utils.loadImage

class TaskViewHolder(
    itemView: View,
    private val onTaskItemClick: (Int) -> Unit,
) : BaseViewHolder(itemView) {

    // lazily resolved from the Koin container
    private val taskStatusManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TaskStatusBinder>(TaskStatusBinder::class, null, null) as TaskStatusBinder
    }
    private val binding = ItemSearchUserTaskBinding.bind(itemView)

    fun bindTask(searchResultUserTask: SearchResultUserTask) {
        binding.root.setOnClickListener {
            // When the result has no user task or id, the click does nothing.
            val taskId = searchResultUserTask.userTask?.id ?: return@setOnClickListener
            onTaskItemClick.invoke(taskId)
        }

        with(binding) {
            // The program name is shown only when its title is non-null and not blank.
            programName.isVisible = searchResultUserTask.userTask
                ?.braraNia?.title?.isNotBlank() == true

            programName.text = searchResultUserTask.userTask?.braraNia?.title
            taskName.text = searchResultUserTask.userTask?.title
            summary.text = searchResultUserTask.userTask?.summary

            // The cover comes from the search result model, not from the user task.
            loadImage(
                searchResultUserTask.resultModel?.imageUrl,
                taskCover,
                taskCover.layoutParams.width,
                taskCover.layoutParams.height
            )

            // The whole result is passed along, so the binder can set the icon, its container and
            // the transition button from any field it needs.
            taskStatusManager.bind(
                searchResultUserTask,
                taskStatusIcon,
                taskStatusIconContainer,
                taskTransitionButton,
            )
        }
    }

}
