/*
 * DiffUtil callback for user tasks that matches rows by id and hands the new task over as the
 * change payload.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.task.refactor.model.UserTask

class UserTaskDiffCallback : DiffUtil.ItemCallback<UserTask>() {

    override fun areItemsTheSame(oldItem: UserTask, newItem: UserTask) =
        oldItem.id == newItem.id

    /**
     * Items of type loader_tasks_tag are never reported unchanged, so a loader row is rebound on
     * every diff even when equal.
     */
    override fun areContentsTheSame(oldItem: UserTask, newItem: UserTask) =
        oldItem == newItem &&
                oldItem.userTaskItemType != "loader_tasks_tag"

    override fun getChangePayload(oldItem: UserTask, newItem: UserTask) =
        newItem
}
