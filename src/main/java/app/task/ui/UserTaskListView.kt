/*
 * Screen contract for showing user tasks that also inherits ErrorCallback.
 */
package app.task.ui

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.task.model.UserTask

interface UserTaskListView : ErrorCallback {

    fun showUserTasks(userTaskList: List<UserTask>)
}
