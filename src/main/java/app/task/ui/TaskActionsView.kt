package app.task.ui

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.task.model.UserTask

/**
 * Told when a user task was loaded, started or completed.
 */
interface TaskActionsView : ErrorCallback {
    fun onTaskLoaded(userTask: UserTask)

    fun onTaskStarted(userTask: UserTask)

    fun onTaskCompleted(userTask: UserTask)
}
