/*
 * Fills the button each time the row is bound: it sets a translated label, applies a colour from
 * stylesMap when one is present, and sets a click listener that replaces any earlier one.
 */
package app.ui.taskcard

import android.graphics.Color
import android.view.View
import com.avon.android.canada.R
import app.ui.binding.TaskHistoryButtonBinding

/**
 * Row under the task programs with a button that opens the task history.
 */
class TaskHistoryViewHolder(
    itemView: View,
    private val stylesMap: Map<String, String>
) : KoinViewHolder(itemView) {

    private val binding = TaskHistoryButtonBinding.bind(itemView)

    fun bindViewTaskHistoryClick(onViewTaskHistoryClick: () -> Unit) {
        binding.viewTaskHistoryButton.setTranslatedText(R.string.button_see_task_history, -1)
        // Without the key, the text colour stays as it was. Color.parseColor throws
        // IllegalArgumentException on a value it cannot parse.
        stylesMap["styles_color_brand_secondary"]?.let {
            binding.viewTaskHistoryButton.setTextColor(Color.parseColor(it))
        }
        binding.viewTaskHistoryButton.setOnClickListener { onViewTaskHistoryClick() }
    }
}
