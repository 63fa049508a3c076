/*
 * Shows a paged history of the user's tasks, with filter chips for tags, programs and success
 * status, all driven by TaskHistoryViewModel. onCreate inflates the binding, wires the views and
 * listeners, and starts collecting four view-model flows. Only then does it ask the view model to
 * restore state from the intent extras, because every render method touches the lateinit binding.
 * Each flow has its own render method: tag and program list states show or hide their chips, the
 * filter state restyles chips and labels, and the task list state switches between loading, the
 * list and the empty view. User actions go the other way: chip taps open selector dialogs or
 * toggle statuses, task taps open the details screen, and each result is passed back to the view
 * model.
 */
package com.evrinex.evrinex.core.task.refactor.view.ui.history

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.TaskHistoryScreenBinding
import app.bundle.pairsToBundle
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import config.ListFilterSelectorDialog
import grouped.TagsSelectorDialog
import app.state.FilterState
import app.state.TagListState
import app.state.BraraNiaListState
import app.state.UserTaskListState
import app.task.TaskHistoryViewModel
import app.taskui.TaskListAdapter
import app.ui.collectFlow
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.scaleAlpha
import app.ui.setFillColor
import app.ui.setShimmerActive
import app.ui.setStroke2
import app.ui.setStrokeAndFill
import injection.resolveViewModel

class TaskHistoryScreen : BaseToolbarActivity() {

    /**
     * Resolved on first use without synchronization, so it must first be touched on the main
     * thread. Here that happens in setupStatusFilters during onCreate; the adapter's onLoadMore
     * lambda only captures the delegate.
     */
    private val viewModel: TaskHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, TaskHistoryViewModel::class, null, null)
    }

    /**
     * Assigned in onCreate before setupViews. Any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TaskHistoryScreenBinding

    /**
     * These colours are lazy because property initializers run when the activity is constructed,
     * before it is attached to a context, and resource lookups need that context.
     */
    private val emptyBackgroundColor by lazy { ContextCompat.getColor(this, com.avon.android.canada.R.color.n50) }

    private val emptyTextColor by lazy { ContextCompat.getColor(this, com.avon.android.canada.R.color.n500) }

    private val selectedColor by lazy { ContextCompat.getColor(this, com.avon.android.canada.R.color.n900) }

    private val unselectedBackgroundColor by lazy { ContextCompat.getColor(this, com.avon.android.canada.R.color.black_opacity_4) }

    private val unselectedTextColor by lazy { ContextCompat.getColor(this, com.avon.android.canada.R.color.black_opacity_60) }

    /**
     * stylesMap keeps only labels with a non-null value, so {a→x, b→null} becomes {a→x}. The
     * adapter is built on first access in setupTaskList, once the activity can read styleProvider
     * and locale. Clicks pass the adapter position on to the details screen.
     */
    private val taskAdapter by lazy {
        TaskListAdapter(
            stylesMap = styleProvider.getLocalizedLabels(locale).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            onTaskClick = { task, position ->
                openTaskDetails(task, position)
            },
            onLoadMore = { viewModel.loadNextPage() })
    }

    /**
     * Each state type has exactly one render method. The four flows are independent, so their
     * emissions can arrive in any order relative to each other.
     */
    private fun observeViewModel() {
        collectFlow(viewModel.tagsStateLive, this) { renderTagsFilterState(it) }
        collectFlow(viewModel.programsStateLive, this) { renderProgramsFilterState(it) }
        collectFlow(viewModel.filterStateLive, this) { renderSelectedFilters(it) }
        collectFlow(viewModel.tasksStateLive, this) { renderTaskListState(it) }
    }

    private fun setupViews() {
        setupHeader()
        setupTaskList()
        setupStatusFilters()
        setupBackButton()
        // -1 is passed wherever the string takes no count, while updateFilterLabel passes the real
        // item count.
        binding.emptyTitle.setTranslatedText(com.avon.android.canada.R.string.msg_you_have_not_completed_any_tasks_yet, -1)
        // The chips can only be tapped once their option list has loaded non-empty, and not while
        // tasks are loading.
        binding.tagsFilterRoot.setOnClickListener { showTagsFilter() }
        binding.programsFilterRoot.setOnClickListener { showProgramsFilter() }
    }

    private fun setupHeader() {
        // This local binding shadows the field and refers to the toolbar's nested binding for the
        // rest of the method.
        val binding = binding.toolbarWithTitle
        setupToolbar(binding.toolbar, false)
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.searchIcon.setColorFilter(selectedColor)
        binding.searchIcon.setOnClickListener { openSearch() }
        binding.navigationTitle.setTextColor(selectedColor)
        binding.navigationTitle.setTranslatedText(com.avon.android.canada.R.string.button_task_history, -1)
    }

    private fun setupTaskList() {
        binding.taskList.adapter = taskAdapter
    }

    private fun setupBackButton() {
        binding.backToTaskButton.background.setFillColor(Color.WHITE)
        // The button has a white fill, a 1 dp border in brandSecondaryColor and title text in the
        // same colour.
        binding.backToTaskButton.background.setStroke2(brandSecondaryColor, 1.dpToPx)
        binding.backToTaskButtonTitle.setTextColor(brandSecondaryColor)
        binding.backToTaskButtonTitle.setTranslatedText(com.avon.android.canada.R.string.label_back_to_tasks, -1)
        binding.backToTaskButton.setOnClickListener { navigateToHome() }
    }

    private fun setupStatusFilters() {
        // A single check hides both status chips together. The successful chip disappears as well
        // when unsuccessful tasks are disabled.
        binding.successfulFilter.isGone = viewModel.isUnsuccessfulTasksDisabled()
        binding.successfulFilter.setTranslatedText(com.avon.android.canada.R.string.label_successful, -1)
        // The click only reports which status was tapped. The isSelected state changes later, when
        // the view model emits FilterState.Status.
        binding.successfulFilter.setOnClickListener { viewModel.onStatusToggled(checked = true) }
        binding.unsuccessfulFilter.isGone = viewModel.isUnsuccessfulTasksDisabled()
        binding.unsuccessfulFilter.setTranslatedText(com.avon.android.canada.R.string.label_unsuccessful, -1)
        binding.unsuccessfulFilter.setOnClickListener { viewModel.onStatusToggled(checked = false) }
    }

    private fun bindTagsFilter(tags: List<Tag>) {
        // This method is called with the current selection from FilterState.Tags, or with an empty
        // list on Cleared. The empty list restores the neutral look and the "all tags" label.
        styleFilterChip(
            container = binding.tagsFilterRoot,
            arrowIcon = binding.tagsArrowIcon,
            titleView = binding.tagsFilter,
            selectedCount = tags.size
        )
        updateFilterLabel(
            selectedItems = tags,
            titleView = binding.tagsFilter,
            filterKey = TAGS_FILTER_KEY
        )
    }

    private fun bindProgramsFilter(programs: List<BraraNia>) {
        // This is the program counterpart of bindTagsFilter. PROGRAM_FILTER_KEY makes
        // updateFilterLabel cast the single item to BraraNia.
        styleFilterChip(
            container = binding.programsFilterRoot,
            arrowIcon = binding.programArrowIcon,
            titleView = binding.programsFilter,
            selectedCount = programs.size
        )
        updateFilterLabel(
            selectedItems = programs,
            titleView = binding.programsFilter,
            filterKey = PROGRAM_FILTER_KEY
        )
    }

    /**
     * Each toggle is selected on its own: "failed" drives the unsuccessful chip and "completed"
     * the successful one, so both, one or neither can be on.
     */
    private fun bindStatusFilter(statuses: List<String>) {
        binding.unsuccessfulFilter.isSelected = statuses.contains("failed")
        styleStatusFilter(binding.unsuccessfulFilter)
        binding.successfulFilter.isSelected = statuses.contains("completed")
        styleStatusFilter(binding.successfulFilter)
    }

    private fun styleFilterChip(
        container: RelativeLayout,
        arrowIcon: ImageView,
        titleView: TranslatableTextView,
        selectedCount: Int
    ) {
        // A chip with nothing selected gets the neutral colours. Any selection switches the chip
        // to brandSecondaryColor with its alpha scaled by 0.16, so an opaque brand colour ends up
        // with alpha of about 41 out of 255.
        if (selectedCount == 0) {
            container.background.setStrokeAndFill(emptyBackgroundColor, 0)
            arrowIcon.setColorFilter(emptyTextColor.createSrcAtopFilter())
            titleView.setTextColor(emptyTextColor)
        } else {
            container.background.setStrokeAndFill(
                brandSecondaryColor.scaleAlpha(0.16f), 0
            )
            // ImageView.setColorFilter(int) applies SRC_ATOP, so this tints the arrow the same way
            // as the explicit filter in the empty branch.
            arrowIcon.setColorFilter(brandSecondaryColor)
            titleView.setTextColor(brandSecondaryColor)
        }
    }

    /**
     * Styles the chip, its icon and its background for either state.
     */
    private fun styleStatusFilter(statusFilter: TranslatableTextView) {
        if (statusFilter.isSelected) {
            // The drawable is set first, so compoundDrawables[0] (the left slot) exists when it is
            // tinted. In the unselected branch the slot is cleared, so there is nothing to tint
            // there.
            statusFilter.setCompoundDrawablesWithIntrinsicBounds(com.avon.android.canada.R.drawable.done_s, 0, 0, 0)
            statusFilter.compoundDrawables[0]
                .setColorFilter(brandSecondaryColor.createSrcAtopFilter())
            statusFilter.setTextColor(brandSecondaryColor)
            statusFilter.background.setStrokeAndFill(
                brandSecondaryColor.scaleAlpha(0.16f), 0
            )
        } else {
            statusFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            statusFilter.setTextColor(unselectedTextColor)
            statusFilter.background.setStrokeAndFill(unselectedBackgroundColor, 0)
        }
    }

    private fun showTasks(tasks: List<UserTask>) {
        // submit copies so the adapter receives new item instances
        taskAdapter.submitList(tasks.map { it.copy() })
        // After this call exactly one of the list and the empty view is visible. An empty Received
        // shows the empty-state message.
        binding.taskList.isVisible = tasks.isNotEmpty()
        binding.emptyListRoot.isVisible = tasks.isEmpty()
    }

    private fun updateProgramsFilterVisibility(programs: List<BraraNia>) {
        // A chip appears only after a Completed state brings at least one option. Loading and
        // Error leave its visibility as it was.
        binding.programsFilterRoot.isVisible = programs.isNotEmpty()
    }

    private fun updateTagsFilterVisibility(tags: List<Tag>) {
        binding.tagsFilterRoot.isVisible = tags.isNotEmpty()
    }

    private fun setLoading(isLoading: Boolean) {
        // Disabling the chips and status toggles stops filter changes while a page load is still
        // running.
        binding.programsFilterRoot.isEnabled = !isLoading
        binding.tagsFilterRoot.isEnabled = !isLoading
        binding.successfulFilter.isEnabled = !isLoading
        binding.unsuccessfulFilter.isEnabled = !isLoading
        binding.shimmerViewContainer.setShimmerActive(isLoading)
        // Loading hides both the list and the empty view. Only showTasks makes one of them visible
        // again, so after an Error both stay hidden until the next Received. It also empties the
        // adapter at once, so a reset's empty list cannot race the first page in the background
        // diff and the page's first row is shown at the top.
        if (isLoading) {
            taskAdapter.submitList(null)
            binding.taskList.isVisible = false
            binding.emptyListRoot.isVisible = false
        }
    }

    private fun navigateToHome() {
        val nextActivity = Intent(this, HomeScreen::class.java)
        // REORDER_TO_FRONT brings an existing HomeScreen forward instead of stacking a new one.
        // finish() then drops this screen so that Back does not return to it.
        nextActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(nextActivity)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskHistoryScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        // Restoring comes last, so the collectors above are already running and the views already
        // configured when the first states are emitted.
        viewModel.restoreState(intent?.extras)
    }

    @SuppressLint("SetTextI18n")
    private fun updateFilterLabel(
        selectedItems: List<Any>,
        titleView: TranslatableTextView,
        filterKey: String
    ) {
        // The key picks the cast, so TAGS_FILTER_KEY needs Tag items and PROGRAM_FILTER_KEY needs
        // BraraNia items, or the single-item cast throws. An unknown key leaves the label
        // unchanged. With 0 items the label reads "all", with 1 it shows that item's title, and
        // with 2 or more the count string is filled in, e.g. 3 tags gives label_n_tags with 3.
        when (filterKey) {
            TAGS_FILTER_KEY -> {
                if (selectedItems.isNotEmpty()) {
                    if (selectedItems.size == 1) {
                        titleView.text = (selectedItems.first() as Tag).title
                    } else {
                        titleView.setTranslatedText(
                            com.avon.android.canada.R.string.label_n_tags,
                            selectedItems.size
                        )
                    }
                } else {
                    titleView.setTranslatedText(com.avon.android.canada.R.string.label_task_list_all_tags, -1)
                }
            }
            PROGRAM_FILTER_KEY -> {
                if (selectedItems.isNotEmpty()) {
                    if (selectedItems.size == 1) {
                        titleView.text = (selectedItems.first() as BraraNia).title
                    } else {
                        titleView.setTranslatedText(
                            com.avon.android.canada.R.string.label_n_programs,
                            selectedItems.size
                        )
                    }
                } else {
                    titleView.setTranslatedText(com.avon.android.canada.R.string.label_all_programs, -1)
                }
            }
        }
    }

    private fun openSearch() {
        val intent = Intent(this, GlobalSearchScreen::class.java)
        startActivity(intent)
    }

    private fun showProgramsFilter() {
        val dialog = ListFilterSelectorDialog<BraraNia>().apply {
            arguments = pairsToBundle(
                "filters_list" to (viewModel.programsStateLive.value as? BraraNiaListState.Completed)?.items,
                "filters_title" to com.avon.android.canada.R.string.label_task_programs
            )
            // The chip does not change here. bindProgramsFilter runs only when the view model
            // emits FilterState.Programs.
            setOnItemsSelected { viewModel.onProgramsSelected(it) }
        }
        // The tag identifies this dialog in the fragment manager.
        dialog.show(supportFragmentManager, DIALOG_PROGRAMS_FILTER)
    }

    private fun showTagsFilter() {
        val dialog = TagsSelectorDialog().apply {
            arguments = pairsToBundle(
                "tags_extras_bundle_arguments" to (viewModel.tagsStateLive.value as? TagListState.Completed)?.items
            )
            setOnTagsSelected { viewModel.onTagsSelected(it) }
        }
        dialog.show(supportFragmentManager, DIALOG_TAGS_SELECTOR)
    }

    private fun renderProgramsFilterState(state: BraraNiaListState) {
        // Every branch sets the shimmer. Error only stops it and shows the message, so the chip
        // keeps its previous visibility.
        when (state) {
            BraraNiaListState.Loading -> binding.shimmerProgramFilter.setShimmerActive(true)
            is BraraNiaListState.Completed -> {
                binding.shimmerProgramFilter.setShimmerActive(false)
                updateProgramsFilterVisibility(state.items)
            }
            is BraraNiaListState.Error -> {
                binding.shimmerProgramFilter.setShimmerActive(false)
                showToast(state.message)
            }
        }
    }

    private fun renderTagsFilterState(state: TagListState) {
        // Mirrors renderProgramsFilterState for the tag chip and its shimmer.
        when (state) {
            TagListState.Loading -> binding.shimmerTagFilter.setShimmerActive(true)
            is TagListState.Completed -> {
                binding.shimmerTagFilter.setShimmerActive(false)
                updateTagsFilterVisibility(state.items)
            }
            is TagListState.Error -> {
                binding.shimmerTagFilter.setShimmerActive(false)
                showToast(state.message)
            }
        }
    }

    private fun renderSelectedFilters(state: FilterState) {
        // Each variant updates only its own chip. Cleared resets tags and programs but leaves the
        // status chips' selection as it was.
        when (state) {
            is FilterState.Tags ->
                bindTagsFilter(state.items)
            is FilterState.Programs ->
                bindProgramsFilter(state.items)
            is FilterState.Status ->
                bindStatusFilter(state.statuses)
            FilterState.Cleared -> {
                bindProgramsFilter(emptyList())
                bindTagsFilter(emptyList())
            }
        }
    }

    private fun renderTaskListState(state: UserTaskListState) {
        when (state) {
            // Loading also empties the adapter and hides both the list and the empty view, as
            // described in setLoading.
            UserTaskListState.Loading -> setLoading(true)
            is UserTaskListState.Received -> {
                setLoading(false)
                showTasks(state.items)
            }
            is UserTaskListState.Error -> {
                // The toast is the only feedback on an error. The previous list is not restored.
                setLoading(false)
                showToast(state.message)
            }
        }
    }

    private fun openTaskDetails(task: UserTask, position: Int) {
        val program = task.braraNia
        // The program id extra is added only when the task has a BraraNia. Otherwise the details
        // screen gets no "program_id_extra".
        val programId = program?.id
        val nextActivity = Intent(this, UserTaskDetailsScreen::class.java)
        nextActivity.putExtra("user_task_extra", task.toLegacyModel())
        nextActivity.putExtra("selected_user_task_position_extra", position)
        nextActivity.putExtra("user_task_extra_id", task.id)
        programId?.let { nextActivity.putExtra("program_id_extra", it) }
        // The featured flag is only added for featured tasks, and it uses its own name as its
        // value.
        if (task.isFromFeaturedBlock) {
            nextActivity.putExtra("is_from_featured_block_extra", "is_from_featured_block_extra")
        }
        // Request code 888 must match the check in onActivityResult, or the updated task is never
        // handed to the view model.
        startActivityForResult(nextActivity, 888)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 888 reaches handleUpdatedTask, and data may still be null
        // there. Every other result falls through to the base class.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            viewModel.handleUpdatedTask(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}

/**
 * These tags name the two filter dialogs in the fragment manager.
 */
private const val DIALOG_TAGS_SELECTOR = "TagsSelector"
private const val DIALOG_PROGRAMS_FILTER = "ListFilterSelector"
/**
 * The two filter keys only select a branch in updateFilterLabel, so their values just need to
 * differ.
 */
private const val TAGS_FILTER_KEY = "tags_key"
private const val PROGRAM_FILTER_KEY = "programs_key"
