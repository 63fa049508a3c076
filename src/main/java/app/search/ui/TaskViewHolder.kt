/*
 * Fills the tasks category of the search results: bind sets the header, count and see-all link,
 * then bindTasks builds one row per task with program name, title, summary and cover image. The
 * status icon and transition button of each row are handed to the injected TaskStatusBinder, and a
 * tap reports the task id.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import app.navigation2.TaskStatusBinder
import app.ui.binding.ItemSearchUserTaskBinding
import app.ui.binding.SearchResultCategoryBinding
import com.avon.android.canada.R
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.evrinex.core.common.utils.loadImage
import org.koin.core.component.inject

class TaskViewHolder(
    itemView: View,
    private val onTaskItemClick: (Int) -> Unit,
    private val onSeeAllClicked: (Class<*>) -> Unit,
) : BaseSearchViewHolder(itemView) {

    /**
     * Resolved from Koin on first use without locking, like the managers in the base class.
     */
    private val taskPresenter: TaskStatusBinder by inject(mode = LazyThreadSafetyMode.NONE)

    private val binding = SearchResultCategoryBinding.bind(itemView)

    override fun bind(result: SearchResultPreview) {
        val userTaskPreview = result as SearchResultPreview.SearchResultUserTaskPreview

        val pointString = pointSeparator + userTaskPreview.totalItems

        binding.apply {
            headerTitle.setTranslatedText(R.string.title_navigation_tasks, -1)
            counter.text = pointString
            seeAllLabel.setTranslatedText(R.string.button_see_all, -1)
            seeAllLabel.setTextColor(brandSecondaryColor)
            seeAllLabel.setOnClickListener { onSeeAllClicked.invoke(TaskViewHolder::class.java) }
        }

        bindTasks(userTaskPreview)
    }

    private fun bindTasks(userTaskPreview: SearchResultPreview.SearchResultUserTaskPreview) {
        // Clears rows left by the previous bind of this recycled holder.
        binding.resultsParent.removeAllViews()

        // Unlike the other categories, the items are read straight from the preview, not from its
        // result.
        userTaskPreview.items.forEach { task ->
            val inflater = LayoutInflater.from(itemView.context)
            val viewBinding = ItemSearchUserTaskBinding.inflate(inflater, binding.resultsParent, false)

            viewBinding.root.setOnClickListener {
                // When userTask or its id is null, the tap does nothing.
                val id = task.userTask?.id ?: return@setOnClickListener
                onTaskItemClick.invoke(id)
            }

            val programTitle = task.userTask?.braraNia?.title
            // The program line is hidden for null, empty or blank titles, so a row without a
            // program takes no space.
            viewBinding.programName.visibility =
                if (programTitle.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.programName.text = programTitle
            viewBinding.taskName.text = task.userTask?.title
            viewBinding.summary.text = task.userTask?.summary

            val imageUrl = task.resultModel?.imageUrl
            // The requested size is the cover view's layout params as set in the layout.
            loadImage(imageUrl, viewBinding.taskCover, viewBinding.taskCover.layoutParams.width, viewBinding.taskCover.layoutParams.height)

            taskPresenter.bind(
                task,
                viewBinding.taskStatusIcon,
                viewBinding.taskStatusIconContainer,
                viewBinding.taskTransitionButton,
            )

            binding.resultsParent.addView(viewBinding.root)
        }
    }
}
