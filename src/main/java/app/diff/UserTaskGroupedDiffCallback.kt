/*
 * DiffUtil callback for grouped task rows that passes the new row as the change payload.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.task.refactor.model.UserTaskGrouped

class UserTaskGroupedDiffCallback : DiffUtil.ItemCallback<UserTaskGrouped>() {

    /**
     * A row keeps its identity only if its id, its braraNia id and its view type all agree. The
     * safe call makes two missing braraNia values match. A change in any of the three makes
     * DiffUtil remove the row and insert a new one instead of updating it.
     */
    override fun areItemsTheSame(oldItem: UserTaskGrouped, newItem: UserTaskGrouped) =
        oldItem.id == newItem.id &&
                oldItem.braraNia?.id == newItem.braraNia?.id &&
                oldItem.itemViewType == newItem.itemViewType

    override fun areContentsTheSame(oldItem: UserTaskGrouped, newItem: UserTaskGrouped) =
        oldItem == newItem

    override fun getChangePayload(oldItem: UserTaskGrouped, newItem: UserTaskGrouped) =
        newItem
}
