package app.task.ui

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.task.model.UserTask

/**
 * Told the user tasks that were loaded for a task.
 */
interface UserTaskByTaskView : ErrorCallback {
    fun onUserTasksLoaded(userTasks: List<UserTask>?)
}
