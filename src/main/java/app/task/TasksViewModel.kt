/*
 * Holds the task screen's state in three LiveData streams: error text, grouped tasks and a
 * featured block of at most one group. refresh starts two IO coroutines. One loads tags and, only
 * if that succeeds, loads grouped tasks. The other loads featured tasks and wraps them in one
 * group with a translated title. Every use-case result goes through handleExecutionResult, and
 * handleTaskResultIntent applies a task returned by an Intent to the lists already loaded.
 */
package app.task

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.avon.android.canada.R
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.task.refactor.interactor.GetFeaturedUserTasksUseCase
import com.evrinex.core.task.refactor.interactor.GetGroupedUserTasksUseCase
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.model.UserTaskGrouped
import com.evrinex.core.task.model.UserTask as ModelUserTask
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.ui.refreshLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TasksViewModel(
    private val translationManager: TranslationsManager,
    private val getTagsUseCase: GetTagsUseCase,
    private val getGroupedUserTasksUseCase: GetGroupedUserTasksUseCase,
    private val getFeaturedUserTasksUseCase: GetFeaturedUserTasksUseCase
) : ScopedViewModel() {

    /**
     * Both error branches of handleExecutionResult post here, and a null message becomes an empty
     * string, so observers can receive "".
     */
    private val deviceErrorLiveDataInternal = MutableLiveData<String>()
    val errorLiveData: LiveData<String>
        get() = deviceErrorLiveDataInternal

    private val groupedTasksLiveDataInternal = MutableLiveData<List<UserTaskGrouped>>()
    val groupedTasksLiveData: LiveData<List<UserTaskGrouped>>
        get() = groupedTasksLiveDataInternal

    private val featuredTasksLiveDataInternal = MutableLiveData<List<UserTaskGrouped>>()
    val featuredTasksLiveData: LiveData<List<UserTaskGrouped>>
        get() = featuredTasksLiveDataInternal

    /**
     * An empty list posts an empty list so the featured block clears. Otherwise all tasks go into
     * a single group whose activeCount is the list size.
     */
    private fun publishFeaturedTasks(tasks: List<UserTask>) {
        if (tasks.isNullOrEmpty()) {
            featuredTasksLiveDataInternal.postValue(emptyList())
        } else {
            val featuredGroupedTask = UserTaskGrouped(
                braraNia = BraraNia(
                    title = translationManager.getTranslationValueByKey(R.string.label_featured_task)
                ),
                combinedTaskList = tasks.apply {
                    // apply returns the same list, so the flag is set on the task objects the
                    // group then holds.
                    forEach {
                        it.isFromFeaturedBlock = true
                    }
                },
                activeCount = tasks.size,
                isFromFeaturedBlock = true
            )
            // postValue is needed because this runs on Dispatchers.IO.
            featuredTasksLiveDataInternal.postValue(listOf(featuredGroupedTask))
        }
    }

    private fun fetchFeaturedTasks() = viewModelScope.launch(Dispatchers.IO) {
        handleExecutionResult(getFeaturedUserTasksUseCase.execute()) { tasks ->
            publishFeaturedTasks(tasks)
        }
    }

    private fun fetchGroupedTasks(showProgress: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            // Grouped tasks are only requested once the tags were loaded successfully
            handleExecutionResult(getTagsUseCase.execute()) {
                // A failure in either call posts only the error, and the grouped LiveData keeps
                // its previous value.
                handleExecutionResult(getGroupedUserTasksUseCase.execute(showProgress)) { result ->
                    groupedTasksLiveDataInternal.postValue(result)
                }
            }
        }

    private suspend fun <T> handleExecutionResult(
        executionResult: ExecutionResult<T>,
        onSuccess: suspend (T) -> Unit
    ) {
        // Result types other than these three are ignored without any output.
        when (executionResult) {
            is ExecutionResult.NetworkError -> {
                deviceErrorLiveDataInternal.postValue(executionResult.errorMessage ?: "")
            }

            is ExecutionResult.ApiError -> {
                deviceErrorLiveDataInternal.postValue(executionResult.modifiedResponse ?: "")
            }

            is ExecutionResult.Success -> onSuccess(executionResult.data)
            else -> {}
        }
    }

    /**
     * Edits a mutable copy of the first featured group's list, where position is the task's index.
     * An out-of-range index is swallowed by runCatching and leaves the list unchanged. For
     * example, with 3 tasks and a completed task at position 1, 2 tasks remain; if the last one
     * finishes, an empty list is posted and the block disappears.
     */
    private fun updateFeaturedTask(updatedTask: UserTask, position: Int) {
        featuredTasksLiveDataInternal.value
            ?.firstOrNull()
            ?.let { group ->
                group.combinedTaskList
                    ?.toMutableList()
                    ?.let { list ->
                        if (updatedTask.status == "completed" || updatedTask.status == "failed") {
                            runCatching { // Finished tasks leave the list
                                list.removeAt(position)
                            }
                        } else { // Updating task
                            runCatching {
                                list[position] = updatedTask
                            }
                        }
                        if (list.isNotEmpty()) {
                            // The copy replaces the group's list before refreshLiveData is called
                            // on the same LiveData.
                            group.combinedTaskList = list
                            featuredTasksLiveDataInternal.refreshLiveData()
                        } else {
                            featuredTasksLiveDataInternal.postValue(emptyList())
                        }
                    }
            }
    }

    /**
     * The group is matched by id, so an id with no match, such as the -1 default from the Intent,
     * changes nothing. Unlike the featured block, a group stays even when its list becomes empty.
     */
    private fun updateGroupedTask(updatedTask: UserTask, position: Int, groupId: Int) {
        groupedTasksLiveDataInternal.value?.find { it.braraNia?.id == groupId }?.let { group ->
            group.combinedTaskList?.toMutableList()?.let { taskList ->
                if (updatedTask.status == "completed" || updatedTask.status == "failed") {
                    runCatching { // Finished tasks leave the list
                        taskList.removeAt(position)
                    }
                } else {
                    runCatching { // Updating task
                        taskList[position] = updatedTask
                    }
                }
                group.combinedTaskList = taskList
                groupedTasksLiveDataInternal.refreshLiveData()
            }
        }
    }

    /**
     * The two loads run in separate coroutines with no order between them.
     */
    fun refresh(showProgress: Boolean) {
        fetchGroupedTasks(showProgress)
        fetchFeaturedTasks()
    }

    /**
     * The parcelable form of the task extra is preferred, and the serializable model is converted
     * only when it is missing. The position defaults to 0. The mere presence of the featured-block
     * key sends the update to the featured list, whatever its value.
     */
    fun handleTaskResultIntent(intent: Intent?) {
        intent?.extras?.let {
            var modelUserTaskModel =
                it.getSerializable("user_task_extra") as? ModelUserTask?

            var userTask: UserTask? = it.getParcelable("user_task_extra")

            if (userTask == null) {
                // This return leaves handleTaskResultIntent entirely when neither form is present.
                userTask = modelUserTaskModel?.toRefactoredModel() ?: return
            }

            val position = it.getInt("selected_user_task_position_extra")
            val programId = it.getInt("program_id_extra", -1)

            if (intent.hasExtra("is_from_featured_block_extra")) {
                updateFeaturedTask(userTask, position)
            } else {
                updateGroupedTask(userTask, position, programId)
            }
        }
    }
}
