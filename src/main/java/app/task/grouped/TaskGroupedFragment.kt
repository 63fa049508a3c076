/*
 * Shows the user's tasks grouped by program, plus a featured tasks strip and a toggle that hides
 * inactive programs. onCreateView inflates the binding, sets up the toggle, headers and both
 * lists, shows shimmer placeholders, and then subscribes to three view-model flows. A grouped
 * result or an error ends loading and re-enables the toggle. Both onResume and each toggle tap
 * call refresh with hideInactive, the one flag shared between them. Task taps open a details
 * screen for a result, and only an OK result under TASK_REQUEST_CODE is passed back to the view
 * model.
 */
package app.task.grouped

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.task.TasksViewModel
import app.taskui.BraraNiaAdapter
import app.ui.ColorDrawableUtils
import app.ui.binding.PageTaskGroupedBinding
import app.ui.collectFlow
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.program.refactor.model.BraraNia
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.evrinex.core.common.view.ui.BaseFragment
import com.evrinex.evrinex.core.program.view.ui.BraraNiaScreen
import com.evrinex.evrinex.core.program.view.ui.TaskProgramsScreen
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.callbacks.RecyclerTouchCallbacks

class TaskGroupedFragment : BaseFragment(R.layout.layout_page_task_grouped) {
    private lateinit var binding: PageTaskGroupedBinding

    private val viewModel: TasksViewModel by viewModel()

    /**
     * Localized labels with null values dropped. Both adapters get this map as their styles, and
     * the toggle reads its active background color from it.
     */
    private val translations by lazy {
        activity.styleProvider.getLocalizedLabels(activity.locale).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. The first read happens
     * when setupViews draws the toggle.
     */
    private val defaultBackgroundColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.n50)
    }

    private val defaultTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.n500)
    }

    /**
     * Starts false and is flipped only by the toggle. Every refresh passes it, so returning to the
     * screen keeps the chosen filter.
     */
    private var hideInactive = false

    /**
     * The main list also handles history and program clicks, while the featured list only handles
     * task clicks. Task taps from both lists go to openUserTaskDetails.
     */
    private val tasksAdapter by lazy {
        BraraNiaAdapter(
            styles = translations,
            onViewTaskHistoryClick = ::openTaskHistory,
            onProgramClick = ::openProgramDetails,
            onTaskClick = { task, position, programId ->
                openUserTaskDetails(task, position, programId)
            }
        )
    }

    private val featuredAdapter by lazy {
        BraraNiaAdapter(
            styles = translations,
            onTaskClick = { task, position, programId -> openUserTaskDetails(task, position, programId) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the collectors start, because every collector writes to
        // it.
        initBinding(inflater, container)
        observeViewModel()
        activity.progressController.setVisible(false)

        return binding.root
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = PageTaskGroupedBinding.inflate(inflater, container, false)
        setupViews()
    }

    private fun setupViews() {
        setupToggle()

        setupSectionHeaders()

        setupRecyclerViews()

        // Hides the tasks list and the featured list behind shimmers until the first grouped
        // result or error arrives.
        setLoading(true)
    }

    private fun setupToggle() {
        with(binding.programsFilterTitle) {
            setTranslatedText(R.string.label_hide_inactive_programs, -1)
        }

        binding.checkMark.setColorFilter(activity.brandSecondaryColor.createSrcAtopFilter())

        // The check mark hides within 150 ms when the filter is switched off.
        binding.programsFilterRoot.layoutTransition.setDuration(LayoutTransition.DISAPPEARING, 150)

        updateHideInactiveToggle()

        binding.programsFilterRoot.setOnClickListener {
            // Stays disabled until the next grouped result or error re-enables it, so rapid taps can't
            // start overlapping refreshes.
            binding.programsFilterRoot.isEnabled = false
            // The flag flips and the refresh starts before any result arrives, so the toggle is
            // redrawn at once rather than after loading.
            hideInactive = !hideInactive
            viewModel.refresh(hideInactive)

            updateHideInactiveToggle()
        }
    }

    /**
     * When on, it shows the check mark, brand secondary text and the background color from the
     * translations. When off, it uses the default text and background colors.
     */
    private fun updateHideInactiveToggle() = with(binding) {
        checkMark.isVisible = hideInactive

        programsFilterTitle.setTextColor(if (hideInactive) activity.brandSecondaryColor else defaultTextColor)

        ColorDrawableUtils.setStrokeAndFill(
            programsFilterRoot.background,
            if (hideInactive) Color.parseColor(translations["styles_color_brand_secondary_100"]) else defaultBackgroundColor,
            0
        )
    }

    private fun setupSectionHeaders() = with(binding) {
        yourProgramsText.setTranslatedText(R.string.label_your_programs, -1)
        yourProgramsText.setTextColor(ContextCompat.getColor(activity, R.color.n500))

        seeAllText.setTranslatedText(R.string.button_see_all, -1)
        seeAllText.setTextColor(activity.brandSecondaryColor)
        seeAllText.setOnClickListener {
            startActivity(Intent(context, TaskProgramsScreen::class.java))
        }

        emptyListTitle.setTranslatedText(R.string.msg_you_currently_dont_have_any_tasks_to_do, -1)

        emptyListSubtitle.setTranslatedText(R.string.msg_check_back_later_for_more_tasks_and_programs_to_complete, -1)
    }

    private fun setupRecyclerViews() {
        // One listener is shared by both lists. A tap during a fling stops the scroll, and
        // returning false leaves the touch to normal handling.
        val touchListener = object : RecyclerTouchCallbacks {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll()
                }
                return false
            }
        }

        with(binding) {
            tasksList.adapter = tasksAdapter
            tasksList.addOnItemTouchListener(touchListener)

            featuredTasksRecycler.adapter = featuredAdapter
            featuredTasksRecycler.addOnItemTouchListener(touchListener)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Undoes what setLoading(true) and the toggle tap did, then gives the adapter a new
        // mutable list built from each item's copy().
        collectFlow(groupedTasksLiveData, this@TaskGroupedFragment) {
            binding.programsFilterRoot.isEnabled = true

            setLoading(false)

            tasksAdapter.updateList(it.map { it.copy() }.toMutableList(), true)
        }

        // setLoading(false) never shows the featured list again. Only this collector does, and
        // only when there are featured tasks.
        collectFlow(featuredTasksLiveData, this@TaskGroupedFragment) { featuredTasks ->
            binding.featuredTasksRecycler.isVisible = featuredTasks.isNotEmpty()

            featuredAdapter.submitList(
                featuredTasks.map {
                    it.copy()
                }
            )
        }

        // Recovers the same way as a grouped result, so the toggle is usable again, and keeps
        // whatever list the adapter already held.
        collectFlow(errorLiveData, this@TaskGroupedFragment) { message ->
            binding.programsFilterRoot.isEnabled = true
            setLoading(false)
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Loading runs both shimmers, hides the tasks list and the featured list, and makes the header
     * arrow INVISIBLE so it keeps its space. Finishing stops and hides both shimmers and shows the
     * list and the arrow.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        shimmerBackground.isVisible = isLoading
        featuredShimmerBackground.visibility = if (isLoading) View.VISIBLE else View.GONE
        featuredTasksShimmerHeader.arrowContainer.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        tasksList.isVisible = !isLoading

        if (isLoading) {
            featuredTasksRecycler.visibility = View.GONE
            shimmerBackground.startShimmer()
            featuredShimmerBackground.startShimmer()
        } else {
            shimmerBackground.stopShimmer()
            featuredShimmerBackground.stopShimmer()
        }
    }

    /**
     * Cancelled results and other request codes go to super unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TASK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.handleTaskResultIntent(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and after returning from any opened screen, using the current
        // filter. The toggle is not disabled here.
        viewModel.refresh(hideInactive)
    }

    /**
     * The program id extra is added only when one is given. The featured marker is a string extra
     * whose value equals its key. The request code matches the check in onActivityResult.
     */
    private fun openUserTaskDetails(task: UserTask, currentlyVisibleTaskPosition: Int, programId: Int?) {
        val intent = Intent(context, UserTaskDetailsScreen::class.java)
        intent.putExtra("user_task_extra", task.toLegacyModel())
        intent.putExtra("selected_user_task_position_extra", currentlyVisibleTaskPosition)
        intent.putExtra("user_task_extra_id", task.id)

        programId?.let { id ->
            intent.putExtra("program_id_extra", id)
        }

        if (task.isFromFeaturedBlock) {
            intent.putExtra("is_from_featured_block_extra", "is_from_featured_block_extra")
        }

        startActivityForResult(intent, TASK_REQUEST_CODE)
    }

    /**
     * A null program opens the history unfiltered. Otherwise the history is limited to a
     * one-element list holding that program's id. It is started without a result.
     */
    private fun openTaskHistory(program: BraraNia?) {
        val intent = Intent(context, TaskHistoryScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        program?.let {
            intent.putIntegerArrayListExtra("selected_programs_hydra_ids", arrayListOf(program.id))
        }

        requireContext().startActivity(intent)
    }

    private fun openProgramDetails(program: BraraNia) {
        val intent = Intent(context, BraraNiaScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The whole program object is passed as the extra.
        intent.putExtra("task_program_extra", program)
        requireContext().startActivity(intent)
    }

    companion object {
        /**
         * Shared by openUserTaskDetails and onActivityResult to match task detail results.
         */
        const val TASK_REQUEST_CODE = 888
    }
}
