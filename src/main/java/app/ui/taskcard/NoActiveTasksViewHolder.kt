/*
 * Fills the text card shown when no task is active: a title, a check-back message, and a history
 * button tinted with the brand secondary color when the styles map has one. bind sets the texts
 * first. It then shows the button and a whole-card click only for tasks that are neither featured
 * nor from a featured block.
 */
package app.ui.taskcard

import android.graphics.Color
import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.task.refactor.model.UserTask
import app.ui.binding.CardTextBinding

class NoActiveTasksViewHolder(
    private val stylesMap: Map<String, String>,
    private val taskCount: Int,
    view: View,
) : KoinViewHolder(view) {

    private val binding = CardTextBinding.bind(view)


    private fun bindEmptyState() {
        binding.titleText.setTranslatedText(R.string.label_no_task_active, taskCount)
        binding.additionalText.setTranslatedText(R.string.message_check_back_later_for_more_tasks_to_complete, -1)
        binding.seeProgramDetails.setTranslatedText(R.string.button_see_program_history, -1)
        stylesMap["styles_color_brand_secondary"]?.let {
            binding.seeProgramDetails.setTextColor(Color.parseColor(it))
        }
    }

    /**
     * Both branches reset visibility and the listener because a recycled holder keeps them from
     * its previous bind. The listener goes on the whole card, not just the button.
     */
    private fun bindHistoryButton(show: Boolean, onViewTaskHistoryClick: () -> Unit) {
        binding.seeProgramDetails.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            itemView.setOnClickListener { onViewTaskHistoryClick() }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    fun bind(
        userTask: UserTask,
        onViewTaskHistoryClick: () -> Unit,
    ) {
        bindEmptyState()
        val showHistoryButton = !userTask.isFromFeaturedBlock && !userTask.featured
        bindHistoryButton(showHistoryButton, onViewTaskHistoryClick)
    }
}
