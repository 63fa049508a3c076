/*
 * Callbacks a task list screen implements for loading, refreshing and clearing tasks.
 */
package app.task.ui

interface TaskListView {

    fun onTasksCleared()
    fun onRefreshRequested()

    fun setLoading(isLoading: Boolean)
    fun onTasksLoaded()

}
