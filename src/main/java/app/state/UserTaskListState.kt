/*
 * Loading, a received list of user tasks, or an error carrying its message.
 */
package app.state

import com.evrinex.core.task.refactor.model.UserTask

sealed class UserTaskListState {
    object Loading : UserTaskListState()
    data class Received(val items: List<UserTask>) : UserTaskListState()
    data class Error(val message: String) : UserTaskListState()
}
