/*
 * Lets DiffUtil match commission statements across list updates by file name, and redraw a matched
 * row only when the two statements are not equal.
 */
package app.widget.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.CommissionsStatement

class CommissionsStatementDiffCallback : DiffUtil.ItemCallback<CommissionsStatement>() {

    override fun areItemsTheSame(oldItem: CommissionsStatement, newItem: CommissionsStatement): Boolean {
        return oldItem.fileName == newItem.fileName
    }

    override fun areContentsTheSame(oldItem: CommissionsStatement, newItem: CommissionsStatement): Boolean {
        return oldItem == newItem
    }
}
