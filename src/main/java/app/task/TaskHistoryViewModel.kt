/*
 * Runs a paged, filterable history list of user tasks, plus the tag and program lists used as
 * filters, and exposes each one to a screen as LiveData. restoreState reads the saved filters from
 * a Bundle, then loads tags, programs and the first page. Each filter change goes through
 * resetTasks, which clears the list and starts again at page 1. fetchTasks shares the mutable
 * tasks list, the page counter and the endReached flag with loadNextPage and handleUpdatedTask,
 * and adds a loader item after every non-empty page.
 */
package app.task

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.FilterState
import app.state.TagListState
import app.state.BraraNiaListState
import app.state.UserTaskListState
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.interactor.GetTaskPrograms
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.refactor.interactor.GetUserTaskListHistory
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.evrinex.core.task.model.UserTask as OldUserTask

@SuppressLint("NullSafeMutableLiveData")
class TaskHistoryViewModel(
    private val userTaskListHistory: GetUserTaskListHistory,
    private val taskPrograms: GetTaskPrograms,
    private val tagsUseCase: GetTagsUseCase,
    private val configurationsManager: ConfigurationsManager
) : ScopedViewModel() {

    /**
     * 1-based page number sent to the use case. loadNextPage raises it before the request, and a
     * failed next-page request lowers it again.
     */
    private var page: Int = 1
    /**
     * Set when a page comes back empty. It blocks loadNextPage until resetTasks clears it.
     */
    private var endReached: Boolean = false
    private var tasks: MutableList<UserTask> = mutableListOf()
    private var tasksJob: Job? = null

    private val tagsState = MutableLiveData<TagListState>()
    val tagsStateLive: LiveData<TagListState> = tagsState

    private val programsState = MutableLiveData<BraraNiaListState>()
    val programsStateLive: LiveData<BraraNiaListState> = programsState

    private val filterState = MutableLiveData<FilterState>(FilterState.Cleared)
    val filterStateLive: LiveData<FilterState> = filterState

    private val tasksState = MutableLiveData<UserTaskListState>()
    val tasksStateLive: LiveData<UserTaskListState> = tasksState

    /**
     * Statuses sent with every page request. onStatusToggled never lets this list become empty.
     */
    private var selectedStatuses = mutableListOf("completed", "failed")
    private var selectedTagIds: List<Int> = emptyList()
    private var selectedProgramIds: List<Int> = emptyList()

    /**
     * Read once, on first use. A null anywhere in the configuration chain counts as false.
     */
    private val unsuccessfulTasksDisabled: Boolean by lazy {
        configurationsManager.configuration?.config?.parameters?.unsuccessfulTasksDisabled?.value ?: false
    }

    fun isUnsuccessfulTasksDisabled(): Boolean = unsuccessfulTasksDisabled

    /**
     * When unsuccessful tasks are disabled, the default filter becomes just "completed".
     */
    init {
        if (isUnsuccessfulTasksDisabled()) {
            selectedStatuses.remove("failed")
        }
    }

    /**
     * Returns without changes if there are no extras or no task under the key. A missing position
     * extra reads as 0.
     */
    fun handleUpdatedTask(intent: Intent?) {
        val extras = intent?.extras ?: return
        val oldTask = extras.getSerializable("user_task_extra") as? OldUserTask
        // Prefer the parcelable model, fall back to converting the legacy serializable one
        val updatedTask = extras.getParcelable<UserTask>("user_task_extra")
            ?: oldTask?.toRefactoredModel()
            ?: return
        val position = extras.getInt("selected_user_task_position_extra")
        // An out-of-range position skips the replacement, but the list is still re-emitted. For
        // example, position 7 with 5 items changes nothing.
        if (position < tasks.size) {
            tasks[position] = updatedTask
        }
        tasksState.value = UserTaskListState.Received(tasks)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // An empty saved list is ignored, so the default statuses stay.
        savedInstanceState?.getStringArrayList("selected_statuses")
            ?.takeIf { it.isNotEmpty() }
            ?.let { statuses -> selectedStatuses = statuses }

        filterState.postValue(FilterState.Status(selectedStatuses))

        savedInstanceState?.getIntegerArrayList("selected_tags_ids")?.let { tags ->
            selectedTagIds = tags
        }

        savedInstanceState?.getIntegerArrayList("selected_programs_hydra_ids")?.let { programs ->
            selectedProgramIds = programs
        }

        // The saved ids must be restored before these fetches, because fetchTags and fetchPrograms
        // mark items checked against them.
        fetchTags()
        fetchPrograms()
        fetchTasks()
    }

    fun onStatusToggled(checked: Boolean) {
        // checked=true means "completed", false means "failed". Example: with ["completed",
        // "failed"], toggling false removes "failed" and leaves ["completed"].
        val toggledStatus = if (checked) "completed" else "failed"

        // Prevent removing the last remaining status
        if (selectedStatuses.size == 1 && selectedStatuses.contains(toggledStatus)) return

        if (selectedStatuses.contains(toggledStatus)) {
            selectedStatuses.remove(toggledStatus)
        } else {
            selectedStatuses.add(toggledStatus)
        }

        filterState.postValue(FilterState.Status(selectedStatuses))
        resetTasks()
    }


    /**
     * Only checked tags survive, and their ids replace the previous selection completely.
     */
    fun onTagsSelected(tags: List<Tag>) {
        val checkedTags = tags.filter { it.isChecked }
        filterState.value = FilterState.Tags(checkedTags)
        selectedTagIds = checkedTags.map { it.id }
        resetTasks()
    }

    fun onProgramsSelected(programs: List<BraraNia>) {
        val checkedPrograms = programs.filter { it.isChecked }
        filterState.value = FilterState.Programs(checkedPrograms)
        selectedProgramIds = checkedPrograms.map { it.id }
        resetTasks()
    }

    fun loadNextPage() {
        if (!endReached) {
            // The page number is advanced before the request. A failed request moves it back.
            page++
            fetchTasks(resetList = false)
        }
    }

    /**
     * Emits the fresh empty list first so the screen clears before the first page arrives.
     */
    private fun resetTasks() {
        tasks = mutableListOf()
        tasksState.value = UserTaskListState.Received(tasks)
        page = 1
        endReached = false
        fetchTasks()
    }

    /**
     * resetList=true cancels any job in flight and shows Loading. false keeps existing items and
     * appends the next page, without cancelling tasksJob.
     */
    private fun fetchTasks(resetList: Boolean = true) {
        if (resetList) {
            tasksJob?.cancel()
            tasksState.value = UserTaskListState.Loading
        }

        tasksJob = viewModelScope.launch {
            when (val result = userTaskListHistory.execute(page, selectedStatuses, selectedProgramIds, selectedTagIds)) {
                is ExecutionResult.Success -> {
                    // Remove loader at the bottom
                    tasks.removeAll { it.userTaskItemType == "loader_tasks_tag" }

                    tasks.addAll(result.data)
                    // A non-empty page keeps paging going. Example: 20 items are appended plus one
                    // loader item, and an empty page ends paging with no loader.
                    endReached = result.data.isEmpty()

                    if (!endReached) {
                        tasks.add(UserTask(userTaskItemType = "loader_tasks_tag"))
                    }

                    tasksState.value = UserTaskListState.Received(tasks)
                }

                is ExecutionResult.ApiError -> {
                    // Only next-page failures roll back. If page 3 fails, page returns to 2, so
                    // the next loadNextPage asks for 3 again.
                    if (!resetList) page--
                    tasksState.value = UserTaskListState.Error(result.modifiedResponse ?: "")
                }

                is ExecutionResult.NetworkError -> {
                    if (!resetList) page--
                    tasksState.value = UserTaskListState.Error(result.errorMessage ?: "")
                }
            }
        }
    }

    /**
     * Marks each fetched tag checked if its id is in selectedTagIds, then publishes the checked
     * subset as the Tags filter before Completed.
     */
    private fun fetchTags(): Job {
        return viewModelScope.launch {
            tagsState.value = TagListState.Loading
            tagsState.value = when (val result = tagsUseCase.execute()) {
                is ExecutionResult.Success -> {
                    val tags = result.data
                    tags.forEach { it.isChecked = selectedTagIds.contains(it.id) }
                    filterState.value = FilterState.Tags(tags.filter { it.isChecked })
                    TagListState.Completed(tags)
                }
                is ExecutionResult.NetworkError -> TagListState.Error(result.errorMessage ?: "")
                is ExecutionResult.ApiError -> TagListState.Error(result.modifiedResponse ?: "")
            }
        }
    }

    private fun fetchPrograms(): Job {
        return viewModelScope.launch {
            programsState.value = BraraNiaListState.Loading
            programsState.value = when (val result = taskPrograms.execute()) {
                is ExecutionResult.Success -> {
                    // Null data is treated as an empty program list, so Completed is still
                    // emitted.
                    val programs = result.data.orEmpty()
                    programs.forEach { it.isChecked = selectedProgramIds.contains(it.id) }
                    filterState.value = FilterState.Programs(programs.filter { it.isChecked })
                    BraraNiaListState.Completed(programs)
                }
                is ExecutionResult.NetworkError -> BraraNiaListState.Error(result.errorMessage ?: "")
                is ExecutionResult.ApiError -> BraraNiaListState.Error(result.modifiedResponse ?: "")
            }
        }
    }
}
