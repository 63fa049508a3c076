/*
 * Holds the state for a screen that shows one BraraNia program with its paged user tasks and the
 * available tags, and exposes each as LiveData. loadFromArguments starts the flow: it uses a
 * BraraNia passed in the extras or fetches one by id, and fetchTasks runs only once programState
 * holds Received. The status filter, the tag filter and reset each swap in a new userTasks list,
 * go back to page 1 and refetch. fetchTasks compares list identity so that responses meant for a
 * replaced list are dropped. loadNextPage appends pages, and updateUserTask patches one entry with
 * a task returned from another screen.
 */
package program.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.avon.android.canada.R
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.interactor.GetBraraNiaById
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.model.StatusItem
import com.evrinex.core.task.refactor.interactor.GetCombinedUserTasks
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.data.tag.manager.TagManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.state.ProgramFilterState
import app.state.TagListState
import app.state.BraraNiaState
import app.state.UserTaskListState
import kotlinx.coroutines.launch
import java.util.Locale

@SuppressLint("NullSafeMutableLiveData")
class BraraNiaViewModel(
    private val translationManager: TranslationsManager,
    private val getTagsUseCase: GetTagsUseCase,
    private val getCombinedUserTasks: GetCombinedUserTasks,
    private val getBraraNiaById: GetBraraNiaById,
    private val tagManager: TagManager
) : ScopedViewModel() {

    private val programSource = MutableLiveData<BraraNiaState>()
    val programState: LiveData<BraraNiaState> = programSource

    private val tasksSource = MutableLiveData<UserTaskListState>()
    val tasksState: LiveData<UserTaskListState> = tasksSource

    private val tagsSource = MutableLiveData<TagListState>()
    val tagsState: LiveData<TagListState> = tagsSource

    private val filterSource = MutableLiveData<ProgramFilterState>(ProgramFilterState.NoFilter)
    val filterState: LiveData<ProgramFilterState> = filterSource

    /**
     * Built on first access and then reused. Each item pairs a translated title with its string
     * resource id, which applyStatusFilter later matches against.
     */
    val statusItems by lazy {
        intArrayOf(
            R.string.label_tab_user_task_list_active,
            R.string.msg_locked
        ).map {
            val value = translationManager.getTranslationValueByKey(it)
            // Upper-case only the first letter of non-blank titles
            StatusItem(
                if (value.isNotBlank()) {
                    value.substring(0, 1).uppercase(Locale.ROOT) + value.substring(1)
                } else {
                    value
                },
                it
            )
        }
    }

    /**
     * Given to tasksSource as the same instance. Its identity also tags in-flight requests, so
     * filters and reset must assign a new list rather than clear this one.
     */
    private var userTasks: MutableList<UserTask> = ArrayList()

    /**
     * page, statusKeys, tags and lockedFilter are passed unchanged as the query for
     * getCombinedUserTasks. endReached stops loadNextPage once a page comes back empty.
     */
    private var page = 1
    private var endReached: Boolean = false
    private var statusKeys = arrayListOf<String>()
    private var tags = emptyList<Int>()
    private var lockedFilter: Boolean? = null

    /**
     * Sets tasks to Loading before the program arrives. On success it chains fetchTasks(true). On
     * any failure the task list becomes empty and programState is left as Loading.
     */
    private fun fetchProgram(id: Int) {
        tasksSource.value = UserTaskListState.Loading
        viewModelScope.launch {
            when (val result = getBraraNiaById.execute(id)) {
                is ExecutionResult.Success -> {
                    programSource.value = BraraNiaState.Received(result.data!!)
                    fetchTasks(true)
                }
                else -> {
                    tasksSource.value = UserTaskListState.Received(emptyList())
                    programSource.value = BraraNiaState.Loading
                }
            }
        }
    }

    /**
     * A missing error message becomes an empty string, so the UI always receives an Error state
     * and never a null.
     */
    private fun fetchTags() = viewModelScope.launch {
        tagsSource.value = TagListState.Loading
        tagsSource.value = when (val result = getTagsUseCase.execute()) {
            is ExecutionResult.Success -> TagListState.Completed(result.data)
            is ExecutionResult.ApiError -> TagListState.Error(result.modifiedResponse ?: "")
            is ExecutionResult.NetworkError -> TagListState.Error(result.errorMessage ?: "")
        }
    }

    private fun fetchTasks(showLoading: Boolean) {
        // Returns without any request while no program is Received, for example when reset or a
        // filter runs before loading finishes.
        val program = (programState.value as? BraraNiaState.Received)?.program ?: return
        val programIds = listOf(program.id)

        if (showLoading) {
            tasksSource.value = UserTaskListState.Loading
        }
        val requestTasks = userTasks
        viewModelScope.launch {
            val result = getCombinedUserTasks.execute(
                page,
                statusKeys,
                programIds,
                tags,
                lockedFilter
            )
            // A filter change or reset replaces the list; results for the previous list are dropped.
            if (requestTasks !== userTasks) return@launch
            tasksSource.value = when (result) {
                is ExecutionResult.Success -> {
                    // Removes the previous page's loader row before appending, so at most one
                    // trails the list. For example, page 1 with 10 tasks gives 11 items, and page
                    // 2 with 5 tasks gives 16. A later empty page sets endReached and leaves 15
                    // tasks with no loader.
                    userTasks.removeAll { it.userTaskItemType == "loader_tasks_tag" }
                    userTasks.addAll(result.data)
                    endReached = result.data.isEmpty()
                    if (endReached.not()) {
                        // Placeholder item shown as a loading row while more pages remain
                        userTasks.add(
                            UserTask(userTaskItemType = "loader_tasks_tag")
                        )
                    }
                    // Emits the same mutable list instance, so later changes to userTasks affect
                    // the list the observers already hold.
                    UserTaskListState.Received(userTasks)
                }
                is ExecutionResult.ApiError -> UserTaskListState.Error(result.modifiedResponse ?: "")
                is ExecutionResult.NetworkError -> UserTaskListState.Error(result.errorMessage ?: "")
            }
        }
    }

    /**
     * Takes the task from "user_task_extra" either as a Parcelable of the refactored model or as a
     * Serializable of the older model, which is converted with toRefactoredModel. It returns
     * without changes if neither is present.
     */
    fun updateUserTask(data: Intent?) {
        val userTask: com.evrinex.core.task.refactor.model.UserTask =
            data?.extras?.let { bundle ->
                val updatedTask =
                    bundle.getSerializable("user_task_extra") as? com.evrinex.core.task.model.UserTask
                val updatedTaskParcelable =
                    bundle.getParcelable<com.evrinex.core.task.refactor.model.UserTask>(
                        "user_task_extra"
                    )
                updatedTaskParcelable ?: updatedTask?.toRefactoredModel() ?: return
            } ?: return

        // Bundle.getInt yields 0 when the key is absent, so a missing position targets the first
        // item.
        val taskPosition = data?.extras?.getInt("selected_user_task_position_extra") ?: return
        // Completed or failed tasks are removed and any other status replaces the entry in place.
        // runCatching absorbs an out-of-range position, and the list is re-emitted either way.
        if (userTask.status == "completed" || userTask.status == "failed") {
            runCatching { userTasks.removeAt(taskPosition) }
        } else {
            runCatching { userTasks[taskPosition] = userTask }
        }
        tasksSource.value = UserTaskListState.Received(userTasks)
    }

    /**
     * Tags are fetched on every call. A program passed in the extras is used directly, without a
     * network call; otherwise its id is fetched, and null extras end the call.
     */
    fun loadFromArguments(extras: Bundle?) {
        fetchTags()

        extras?.getParcelable<BraraNia>("task_program_extra")
            ?.let {
                programSource.value = BraraNiaState.Received(it)
                fetchTasks(true)
            } ?: run {
            val id = extras?.getInt("program_page_trigger_extra") ?: return
            fetchProgram(id)
        }
    }

    /**
     * Clears every filter and paging value before fetching, so the first request goes out
     * unfiltered from page 1.
     */
    fun reset() {
        filterSource.value = ProgramFilterState.NoFilter
        statusKeys = arrayListOf()
        tags = emptyList()
        lockedFilter = null
        page = 1
        endReached = false
        userTasks = ArrayList()
        tasksSource.value = UserTaskListState.Received(userTasks)
        fetchTags()
        fetchTasks(true)
    }

    /**
     * Rebuilds statusKeys from scratch in list order. The locked branch checks for keys that the
     * active branch already added, so the result depends on active coming first. Active alone
     * gives [in_progress, available]. Locked alone sets lockedFilter true with no keys. Both
     * checked empty the keys and leave lockedFilter null. If the locked item is absent,
     * lockedFilter keeps its previous value.
     */
    fun applyStatusFilter(statuses: List<StatusItem>) {
        val resultStatusItems = ArrayList<StatusItem>()
        statusKeys.clear()
        statuses.forEach { item ->
            when (item.statusResId) {
                R.string.label_tab_user_task_list_active -> {
                    if (item.isChecked) {
                        statusKeys.add("in_progress")
                        statusKeys.add("available")
                        resultStatusItems.add(item)
                    } else {
                        statusKeys.remove("available")
                        statusKeys.remove("in_progress")
                    }
                }
                R.string.msg_locked -> {
                    if (item.isChecked) {
                        // Active and locked together means no status restriction
                        if (statusKeys.contains("in_progress")) {
                            statusKeys.remove("available")
                            statusKeys.remove("in_progress")
                            lockedFilter = null
                        } else {
                            lockedFilter = true
                        }
                        resultStatusItems.add(item)
                    } else {
                        lockedFilter = null
                    }
                }
            }
        }
        // Holds every checked item, even when both checked items cancel out to no status
        // restriction.
        filterSource.value = ProgramFilterState.StatusesFilter(resultStatusItems)
        userTasks = ArrayList()
        tasksSource.value = UserTaskListState.Received(userTasks)
        page = 1
        endReached = false
        fetchTasks(true)
    }

    /**
     * Only checked tags are kept. Their ids become the tag query, and an empty list is sent as is.
     */
    fun applyTagFilter(tags: List<Tag>) {
        val tagItems = ArrayList<Tag>()
        tags.forEach {
            if (it.isChecked) {
                tagItems.add(it)
            }
        }
        filterSource.value = ProgramFilterState.TagsFilter(tagItems)
        this.tags = tagItems.map { it.id }
        userTasks = ArrayList()
        tasksSource.value = UserTaskListState.Received(userTasks)
        page = 1
        endReached = false
        fetchTasks(true)
    }

    /**
     * Delegates to TagManager and leaves tagsState untouched until tags are fetched again.
     */
    fun clearTagCache() = tagManager.clearCache()

    /**
     * Passes false so the current list stays visible while the next page loads beneath its loader
     * row.
     */
    fun loadNextPage() {
        if (endReached.not()) {
            page++
            fetchTasks(false)
        }
    }
}
