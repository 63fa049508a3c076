/*
 * Shows one program's header (cover, title and a collapsible description), two filter chips for
 * statuses and tags, and a paged task list, all driven by BraraNiaViewModel. onCreate wires the
 * views and subscribes to four view-model state streams, then asks the view model to load from the
 * intent extras. Each stream has its own apply function that toggles visibility, shimmer
 * placeholders and chip styling. User actions flow back to the view model: the tag dialog applies
 * a tag filter, status callbacks apply a status filter, a details result with request code 888
 * goes to updateUserTask, and the reload popup calls reset. While the screen is resumed, a
 * broadcast receiver reacts to new-task events by clearing the tag cache and dismissing the popup.
 */
package com.evrinex.evrinex.core.program.view.ui

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.state.ProgramFilterState as FilterState
import app.state.TagListState
import app.state.BraraNiaState
import app.state.UserTaskListState
import grouped.TagsSelectorDialog
import app.task.ui.TaskStatusListener
import app.taskui.TaskListAdapter
import app.tag.ui.TaskTagView
import app.ui.binding.BraraNiaScreenBinding
import app.ui.NotificationPopupHelper
import app.ui.collectState
import app.ui.createSrcAtopFilter
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.tag.model.Tag
import com.evrinex.core.task.model.StatusItem
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.evrinex.core.common.customs.views.NotificationPopupView
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import program.viewmodel.BraraNiaViewModel

/**
 * Implements TaskStatusListener so statuses arrive through onStatusItemsLoaded, and
 * PopupClickListener so tapping the update popup reaches onPopupClicked.
 */
class BraraNiaScreen : BaseToolbarActivity(), TaskStatusListener, NotificationPopupView.PopupClickListener {

    private lateinit var binding: BraraNiaScreenBinding
    private val viewModel: BraraNiaViewModel by viewModel()
    /**
     * Built lazily on first use in setupTaskList, so styleProvider and locale are read only once
     * the activity exists. Null label values are dropped, so a map of a to "x" and b to null
     * becomes just a to "x".
     */
    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter(
            stylesMap =
            styleProvider.getLocalizedLabels(locale).mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
            onProgramClick = ::openTaskHistory,
            onTaskClick = ::openTaskDetails,
            onLoadMore = { viewModel.loadNextPage() }
        )
    }
    /**
     * Shared by showTaskUpdatedMessage, which shows it, and the broadcast receiver, which
     * dismisses it.
     */
    private val updateSnackbar = NotificationPopupHelper()

    private val taskAvailableReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val action = intent.action
                // This action string must match the IntentFilter registered in onResume, or the
                // receiver never fires.
                if (action == "broadcast_event_new_task_available") {
                    viewModel.clearTagCache()
                    updateSnackbar.dismiss()
                }
            }
        }

    /**
     * Lazy so the colour lookup waits until the activity has resources; these three colours style
     * the toolbar title and the unselected filter chips.
     */
    private val colorLight by lazy { ContextCompat.getColor(this, R.color.n50) }
    private val colorMid by lazy { ContextCompat.getColor(this, R.color.n500) }
    private val colorDark by lazy { ContextCompat.getColor(this, R.color.n900) }
    /**
     * mutate gives this drawable its own state, so the colour filter set in showProgram does not
     * tint other users of the same resource.
     */
    private val arrowDownDrawable by lazy {
        ContextCompat
            .getDrawable(
                this,
                R.drawable.arrow_line_down
            )?.mutate()
    }
    private val arrowUpDrawable by lazy {
        ContextCompat
            .getDrawable(
                this,
                R.drawable.arrow_line_up
            )?.mutate()
    }
    /**
     * Returned by isScreenViewEnabled; nothing in this class reassigns it.
     */
    private var enabled: Boolean = true
    /**
     * Set once a screen view has been logged with the program title, so repeated Received states
     * log only once per activity instance.
     */
    private var titleSet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners and observers are set up before loadFromArguments, so the first state
        // emissions find the views and adapter ready.
        binding = BraraNiaScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        observeViewModel()
        viewModel.loadFromArguments(intent?.extras)
    }

    companion object

    /* Listeners and callbacks */

    private fun setupListeners() {
        setupTaskPrograms()
        setupHeader()
        setupStatusesFilter()
        setupLayoutListener()
        setupLayoutTransition()
        setupTaskList()
        binding.showMoreRoot.setOnClickListener { toggleShowMore() }
        binding.tagsFilterRoot.setOnClickListener { openTagSelector() }
    }

    private fun openGlobalSearch() {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

    private fun openStatusSelector() {
        val dialog = TaskTagView()
        // Passes the view model's current status items so the dialog opens with them.
        val args =
            bundleOf("statuses_filter_extra" to viewModel.statusItems)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "StatusSelector")
    }

    private fun openTagSelector() {
        val dialog = TagsSelectorDialog()
        // Null unless the tag stream is Completed, in which case the bundle carries null for the
        // tags.
        val currentTags = (viewModel.tagsState.value as? TagListState.Completed)?.items
        val args = bundleOf("tags_extras_bundle_arguments" to currentTags)
        dialog.arguments = args
        dialog.setOnTagsSelected { viewModel.applyTagFilter(it) }
        dialog.show(supportFragmentManager, "TagsSelector")
    }

    private fun openTaskDetails(task: UserTask, position: Int) {
        // The program id is only known once the program state is Received; otherwise the
        // program_id_extra is left out.
        val programId = (viewModel.programState.value as? BraraNiaState.Received)?.program?.id
        val intent =
            Intent(
                this,
                UserTaskDetailsScreen::class.java
            )
        // The same task is passed as a legacy model, as an id and with its list position.
        intent.putExtra("user_task_extra", task.toLegacyModel())
        intent.putExtra("selected_user_task_position_extra", position)
        intent.putExtra("user_task_extra_id", task.id)
        programId?.let { intent.putExtra("program_id_extra", it) }
        // This extra is added only for featured tasks, and its value is its own key.
        if (task.isFromFeaturedBlock) {
            intent.putExtra(
                "is_from_featured_block_extra",
                "is_from_featured_block_extra"
            )
        }
        // Request code 888 must match the check in onActivityResult for the returned task to reach
        // updateUserTask.
        startActivityForResult(
            intent,
            888
        )
    }

    private fun openTaskHistory(program: BraraNia) {
        val intent = Intent(this, TaskHistoryScreen::class.java)
        // History is opened filtered to a single-element list holding this program's id.
        intent.putIntegerArrayListExtra("selected_programs_hydra_ids", arrayListOf(program.id))
        startActivity(intent)
    }

    private fun setupLayoutTransition() {
        binding.headerContent.layoutTransition =
            LayoutTransition().apply {
                setDuration(150)
                // CHANGING animates size changes inside the header over 150 ms, such as the
                // description growing or shrinking in toggleShowMore.
                enableTransitionType(LayoutTransition.CHANGING)
            }
    }

    private fun setupHeader() {
        with(binding) {
            yourTasksText.setTranslatedText(R.string.label_your_tasks, -1)
            yourTasksText.setTextColor(ContextCompat.getColor(this@BraraNiaScreen, R.color.n500))
            viewTaskHistoryText.setTranslatedText(R.string.button_see_task_history, -1)
            viewTaskHistoryText.setTextColor(brandSecondaryColor)
            // Does nothing until the program state is Received.
            viewTaskHistoryText.setOnClickListener {
                (viewModel.programState.value as? BraraNiaState.Received)
                    ?.program?.let { openTaskHistory(it) }
            }
            emptyListTitle.setTranslatedText(R.string.msg_you_currently_dont_have_any_tasks_to_do, -1)
            emptyListSubtitle.setTranslatedText(R.string.msg_check_back_later_for_more_tasks_and_programs_to_complete, -1)
        }
    }

    private fun setupLayoutListener() {
        val view = binding.coordinatorLayout
        // The listener removes itself after the first global layout, so the update popup is shown
        // once, after the coordinator layout has been measured.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    showTaskUpdatedMessage()
                    view.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun setupStatusesFilter() {
        with(binding) {
            // The status chip is shown and its shimmer hidden from the start, while the tag chip's
            // visibility waits for the tag stream.
            statusesFilterRoot.setVisibility(VISIBLE)
            statusesFilterRoot.setOnClickListener { openStatusSelector() }
            statusesFilter.setTranslatedText(
                R.string.label_task_list_all_statuses,
                -1
            )
            shimmerStatusFilter.setVisibility(GONE)
        }
    }

    private fun setupTaskList() {
        binding.taskList.setAdapter(adapter)
    }

    private fun setupTaskPrograms() {
        with(binding.toolbarWithTitle) {
            setupToolbar(
                toolbar,
                false
            )
            // The toolbar is forced white, with the search icon in the brand colour and the title
            // in the dark neutral.
            toolbar.setBackgroundColor(Color.WHITE)
            searchIcon.setColorFilter(brandSecondaryColor)
            searchIcon.setOnClickListener { openGlobalSearch() }
            navigationTitle.setTextColor(colorDark)
            navigationTitle.setTranslatedText(R.string.label_task_programs, -1)
        }
    }

    private fun showNoAccess() {
        with(binding) {
            // Hides both the header and the list so only the no-access panel and its label remain.
            headerContent.visibility = GONE
            taskList.visibility = GONE
            noAccessRoot.visibility = VISIBLE
            labelNoAccess.setTranslatedText(R.string.label_task_program_no_access, -1)
        }
    }

    private fun showProgram(program: BraraNia) {
        binding.headerContent.visibility = VISIBLE
        binding.noAccessRoot.visibility = GONE
        with(program) {
            // Both arrows are tinted each time a program is shown, before either is placed in
            // arrowIcon.
            arrowDownDrawable?.colorFilter = createSrcAtopFilter(brandSecondaryColor)
            arrowUpDrawable?.colorFilter = createSrcAtopFilter(brandSecondaryColor)
            binding.shimmerViewContainer.apply {
                startShimmer()
                visibility = VISIBLE
            }
            Picasso.get().load(cover).fit().centerCrop().into(binding.programCover)
            binding.programTitle.text = title
            // A blank description hides the view, but its text is still set.
            binding.programDescription.visibility =
                if (description.isBlank()) GONE else VISIBLE
            binding.programDescription.text = description
            // The line count is only known after layout
            binding.programDescription.post {
                // The toggle appears only past three lines; for example, a description laid out
                // over 5 lines shows show-more with the down arrow, and one over 2 lines hides the
                // toggle.
                if (binding.programDescription.lineCount > 3) {
                    binding.showMoreRoot.visibility = VISIBLE
                    binding.arrowIcon.setImageDrawable(arrowDownDrawable)
                    binding.showMore.setTextColor(brandSecondaryColor)
                    binding.showMore.setTranslatedText(R.string.button_show_more, -1)
                } else {
                    binding.showMoreRoot.visibility = GONE
                }
            }
        }
    }

    private fun updateTagsVisibility(tags: List<Tag>) {
        // The tag chip is hidden when the tag list is empty.
        binding.tagsFilterRoot.visibility =
            if (tags.isNotEmpty()) VISIBLE else GONE
    }

    /* State and UI handling */

    private fun showTasks(tasks: List<UserTask>) {
        // The adapter receives a list built by calling copy on each task; the list and the
        // empty-state view are toggled by whether the incoming list is empty.
        adapter.submitList(tasks.map(UserTask::copy))
        binding.taskList.visibility = if (tasks.isNotEmpty()) VISIBLE else GONE
        binding.emptyListRoot.visibility = if (tasks.isNotEmpty()) GONE else VISIBLE
    }

    private fun observeViewModel() {
        // The program stream goes to applyProgramState, the tags stream to applyStatusState, the
        // filter stream to applyFilterState and the task stream to applyTagState.
        collectState(
            viewModel.programState,
            this
        ) { applyProgramState(it) }
        collectState(
            viewModel.tagsState,
            this
        ) { applyStatusState(it) }
        collectState(
            viewModel.filterState,
            this
        ) { applyFilterState(it) }
        collectState(
            viewModel.tasksState,
            this
        ) { state -> applyTagState(state) }
    }

    private fun setLoading(isLoading: Boolean) {
        // While loading, the list and the empty view are both hidden so only the shimmer shows;
        // when loading ends, showTasks decides which of them reappears.
        binding.shimmerViewContainer.visibility = if (isLoading) VISIBLE else GONE
        if (isLoading) {
            binding.taskList.visibility = GONE
            binding.emptyListRoot.visibility = GONE
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.stopShimmer()
        }
    }

    private fun updateStatusesFilter(statusItems: List<StatusItem>) {
        // The count only picks the chip's colours; the label text comes from applyFilterLabel.
        applyFilterCount(
            binding.statusesFilterRoot,
            binding.statusesArrowIcon,
            binding.statusesFilter,
            statusItems.size
        )
        applyFilterLabel(
            statusItems,
            binding.statusesFilter,
            "statuses_key"
        )
    }

    private fun updateTagsFilter(tags: List<Tag>) {
        applyFilterCount(
            binding.tagsFilterRoot,
            binding.tagsArrowIcon,
            binding.tagsFilter,
            tags.size
        )
        applyFilterLabel(tags, binding.tagsFilter, "tags_key")
    }

    private fun setTagsFilterLoading(isLoading: Boolean) {
        // A disabled chip does not fire its click listener, so the tag selector cannot be opened
        // while tags are loading and not yet Completed.
        binding.tagsFilterRoot.isEnabled = !isLoading
        binding.tagsFilterShimmer.visibility = if (isLoading) VISIBLE else GONE
        if (isLoading) {
            binding.tagsFilterShimmer.startShimmer()
        } else {
            binding.tagsFilterShimmer.stopShimmer()
        }
    }

    /* Helpers */

    private fun applyFilterState(filterState: FilterState) {
        // A status or tag filter updates only its own chip; NoFilter resets both chips to their
        // "all" labels and neutral colours, and any other state is ignored.
        when (filterState) {
            is FilterState.StatusesFilter -> updateStatusesFilter(filterState.items)
            is FilterState.TagsFilter -> updateTagsFilter(filterState.items)
            FilterState.NoFilter -> {
                updateStatusesFilter(emptyList())
                updateTagsFilter(emptyList())
            }
            else -> Unit
        }
    }

    private fun applyProgramState(state: BraraNiaState) {
        when (state) {
            is BraraNiaState.Received -> {
                showProgram(state.program)
                logScreenView()
            }

            // The Loading state shows the no-access panel.
            BraraNiaState.Loading -> showNoAccess()
        }
    }

    private fun applyStatusState(state: TagListState) {
        // Handles the tag list stream: loading toggles the chip shimmer, success decides whether
        // the tag chip is shown, and errors appear as a toast.
        when (state) {
            is TagListState.Completed -> {
                setTagsFilterLoading(false)
                updateTagsVisibility(state.items)
            }

            is TagListState.Error -> {
                setTagsFilterLoading(false)
                showToast(state.message)
            }

            TagListState.Loading -> setTagsFilterLoading(true)
        }
    }

    private fun applyTagState(state: UserTaskListState) {
        // Handles the task list stream: Received ends the shimmer and shows the tasks, Error ends
        // it and shows a toast, Loading starts it.
        when (state) {
            is UserTaskListState.Received -> {
                setLoading(false)
                showTasks(state.items)
            }

            is UserTaskListState.Error -> {
                setLoading(false)
                showToast(state.message)
            }

            UserTaskListState.Loading -> setLoading(true)
        }
    }

    private fun showTaskUpdatedMessage() {
        val updateText = translationManager.getTranslationValueByKey(R.string.button_task_updated)
        val reloadButtonText = translationManager.getTranslationValueByKey(R.string.button_reload)
        // Passing this as the click listener routes the reload button to onPopupClicked, which
        // resets the view model.
        updateSnackbar.show(
            this,
            binding.coordinatorLayout,
            R.drawable.ic_refresh_white_24dp,
            updateText,
            reloadButtonText,
            this
        )
    }

    /* Update UI elements */

    private fun applyFilterCount(
        background: RelativeLayout,
        arrow: ImageView,
        text: TranslatableTextView,
        selected: Int
    ) {
        // With nothing selected, the chip gets a light fill and mid-tone arrow and text; with one
        // or more selected, it gets a fill derived from brandSecondaryColor and brand-coloured
        // arrow and text.
        if (selected == 0) {
            setStrokeAndFill(background.getBackground(), colorLight, 0)
            arrow.setColorFilter(createSrcAtopFilter(colorMid))
            text.setTextColor(colorMid)
        } else {
            setStrokeAndFill(
                background.getBackground(),
                scaleAlpha(brandSecondaryColor, 0.16f),
                0
            )
            arrow.setColorFilter(brandSecondaryColor)
            text.setTextColor(brandSecondaryColor)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyFilterLabel(
        filterItems: List<*>,
        label: TranslatableTextView,
        filterType: String
    ) {
        // filterType decides which cast applies, so the list must hold Tag items for tags_key and
        // StatusItem items for statuses_key. A single item shows its own name, several show a
        // count, and none shows the "all" label. For example, 3 statuses give "3 " followed by the
        // translated suffix, while 3 tags use label_n_tags with count 3. Any other key leaves the
        // label unchanged.
        when (filterType) {
            "tags_key" -> {
                if (filterItems.isNotEmpty()) {
                    if (filterItems.size == 1) {
                        label.setText((filterItems.single() as Tag).title)
                    } else {
                        label.setTranslatedText(R.string.label_n_tags, filterItems.size)
                    }
                } else {
                    label.setTranslatedText(R.string.label_task_list_all_tags, -1)
                }
            }

            "statuses_key" -> {
                if (filterItems.isNotEmpty()) {
                    if (filterItems.size == 1) {
                        label.setText((filterItems.single() as StatusItem).statusName)
                    } else {
                        label.text = (filterItems.size.toString() + " ")
                        label.appendTranslated(R.string.ext_task_activity_dashboard_statuses, -1)
                    }
                } else {
                    label.setTranslatedText(R.string.label_task_list_all_statuses, -1)
                }
            }
        }
    }

    private fun toggleShowMore() {
        val maxLines: Int
        // Exactly three lines means collapsed, so the description expands to its full lineCount;
        // any other value collapses it back to three.
        if (binding.programDescription.maxLines == 3) {
            maxLines = binding.programDescription.lineCount
            binding.showMore.setTranslatedText(R.string.button_show_less, -1)
            binding.arrowIcon.setImageDrawable(arrowUpDrawable)
        } else {
            maxLines = 3
            binding.showMore.setTranslatedText(R.string.button_show_more, -1)
            binding.arrowIcon.setImageDrawable(arrowDownDrawable)
        }
        binding.programDescription.setMaxLines(maxLines)
    }

    /* Base Toolbar Activity */

    override fun isScreenViewEnabled(): Boolean = enabled

    override fun logScreenView(title: String?) {
        // The title parameter is ignored; the logged title is built from the program instead.
        if (titleSet) return
        val program = (viewModel.programState.value as? BraraNiaState.Received)?.program
        // If the program has not arrived yet, nothing is logged and titleSet stays false, so a
        // later call from applyProgramState tries again. For example, title "Spring" and id 42 log
        // as "Spring 42".
        if (program != null) {
            super.logScreenView("${program.title} ${program.id}")
            titleSet = true
        }
    }

    /* Task status change Callback */

    override fun onStatusItemsLoaded(statuses: List<StatusItem>) {
        // Statuses reported by the listener are applied directly as the status filter.
        viewModel.applyStatusFilter(statuses)
    }

    /* UserTaskDetailsScreen & status change handling */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result from the details screen started with 888 updates the task; any
        // other result goes to the base class.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            viewModel.updateUserTask(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered in onResume and unregistered in onPause, so it only hears
        // broadcasts while the screen is in the foreground. The calls must stay paired, because
        // unregisterReceiver throws if the receiver is not registered.
        registerReceiver(
            taskAvailableReceiver,
            IntentFilter(
                "broadcast_event_new_task_available"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(taskAvailableReceiver)
    }

    override fun onPopupClicked() {
        // Tapping reload in the update popup resets the view model.
        viewModel.reset()
    }
}
