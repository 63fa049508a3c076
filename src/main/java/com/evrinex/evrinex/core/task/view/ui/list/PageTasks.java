/*
 * Shows the user's tasks in a fragment with a featured-tasks block, a horizontal row of programs
 * and three filter chips for programs, tags and statuses. onCreateView injects dependencies,
 * attaches four presenters and starts the tag, program and featured loads. Each tag response
 * requests page 1 of tasks, and later pages come from the endless scroll listener. Each filter
 * callback rebuilds the shared id and key lists that every loadTasks call reads, then clears the
 * list, resets paging and reloads page 1. A result from a task screen updates or removes that task
 * in both the featured list and the main list, which are matched by getId(). Shimmer placeholders
 * are shown by showLoading and hidden by hideLoading when tasks arrive or an error is reported.
 */
package com.evrinex.evrinex.core.task.view.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.common.model.CommonListFilterItem;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.core.tag.model.Tag;
import com.evrinex.core.task.model.StatusItem;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.model.UserTaskGrouped;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector;
import com.evrinex.evrinex.core.program.view.adapter.ProgramsAdapter;
import com.evrinex.evrinex.core.program.view.ui.ProgramsListScreen;
import com.evrinex.evrinex.core.task.view.adapter.FeaturedTasksAdapter;
import com.evrinex.evrinex.core.task.view.adapter.TaskAdapter;
import com.evrinex.evrinex.core.task.view.ui.history.TaskHistoryScreen;

import app.util.EndlessScrollListener;

import i7.ProgramsPresenter;

import app.util.ViewUtils;

import j7.ProgramsView;

import o5.FilterListener;
import app.util.MessageUtils;

import t7.TagsPresenter;

import u7.ToolbarCallbacks;

import v7.FeaturedTasksPresenter;
import v7.TaskPresenter;

import w7.ErrorMessageView;
import w7.LoadingView;
import w7.TaskHistoryView;
import w7.TasksView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for the tag, task, featured-task and program presenters, and as the listener
 * for the three filter selectors, so every load result and filter choice comes back into this one
 * class.
 */
public class PageTasks extends BaseFragment implements TaskHistoryView, ToolbarCallbacks, ProgramsView, FilterListener, ErrorMessageView, TasksView, LoadingView {

    @BindView(R.id.shimmer_view_container) protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.tasks_list) protected RecyclerView taskList;

    @BindView(R.id.featured_tasks_recycler) RecyclerView featuredTasksRecycler;

    @BindView(R.id.task_programs_recycler) RecyclerView braraNiaRecycler;
    @BindView(R.id.featured_shimmer_background) ShimmerFrameLayout featuredShimmerLoader;
    @BindView(R.id.featured_tasks_shimmer_header) LinearLayout featuredTasksShimmerHeader;

    @BindView(R.id.task_program_list_shimmer) ShimmerFrameLayout taskProgramsShimmerLoader;

    @BindView(R.id.view_task_history_text) TranslatableTextView viewTaskHistoryText;

    @BindView(R.id.programs_and_tasks_divider) View programsAndTasksDivider;
    @BindView(R.id.your_programs_text) TranslatableTextView yourProgramsText;
    @BindView(R.id.your_tasks_text) TranslatableTextView yourTasksText;
    @BindView(R.id.see_all_text) TranslatableTextView seeAllText;

    @BindView(R.id.empty_list_root) protected RelativeLayout emptyListRoot;
    @BindView(R.id.empty_list_title) protected TranslatableTextView emptyListTitle;
    @BindView(R.id.empty_list_subtitle) protected TranslatableTextView emptyListSubtitle;

    @BindView(R.id.filters_root) protected HorizontalScrollView filtersRoot;

    @BindView(R.id.programs_filter_root) protected RelativeLayout programsFilterRoot;
    @BindView(R.id.programs_filter) protected TranslatableTextView programsFilter;
    @BindView(R.id.shimmer_program_filter) protected ShimmerFrameLayout programsFilterLoader;
    @BindView(R.id.program_arrow_icon) protected ImageView programArrowIcon;

    @BindView(R.id.tags_filter_root) protected RelativeLayout tagsFilterRoot;
    @BindView(R.id.tags_filter) protected TranslatableTextView tagsFilter;
    @BindView(R.id.shimmer_tag_filter) protected ShimmerFrameLayout tagsFilterLoader;
    @BindView(R.id.tags_arrow_icon) protected ImageView tagsArrowIcon;

    @BindView(R.id.statuses_filter_root) protected RelativeLayout statusesFilterRoot;
    @BindView(R.id.statuses_filter) protected TranslatableTextView statusesFilter;
    @BindView(R.id.shimmer_status_filter) protected ShimmerFrameLayout statusesFilterLoader;
    @BindView(R.id.statuses_arrow_icon) protected ImageView statusesArrowIcon;

    @Inject TagsPresenter tagsPresenter;

    @Inject TaskPresenter taskPresenter;
    @Inject FeaturedTasksPresenter featuredTasksPresenter;

    @Inject ProgramsPresenter programsPresenter;
    @Inject ProgramsAdapter programsAdapter;

    @Inject TaskAdapter taskAdapter;
    @Inject FeaturedTasksAdapter featuredTasksAdapter;
    /**
     * Created in setupTaskList and reset on every filter change, so that paging counts again from
     * page 1 after the list is cleared.
     */
    private EndlessScrollListener endlessScrollListener;
    /**
     * Built in onCreateView before injection, because onProgramsLoaded and setupFeaturedList both
     * attach it to their recyclers later.
     */
    private RecyclerView.OnItemTouchListener touchListener;

    /**
     * Stays null until onTagsLoaded receives a non-empty list. It is handed as-is to TagsSelector
     * when the tag chip is clicked.
     */
    private List<Tag> tags;
    /**
     * Backs the main list. It is given to taskAdapter in setupTaskList, cleared on each filter
     * change, and edited by position or by id in onActivityResult.
     */
    private ArrayList<UserTask> tasks = new ArrayList<>();
    /**
     * Filled only in onFeaturedTasksLoaded. It becomes the task list of the single featured group
     * and is edited alongside tasks in onActivityResult.
     */
    private ArrayList<UserTask> featuredTasks = new ArrayList<>();

    private UserTaskGrouped featuredTaskGroup;

    @BindColor(R.color.black_opacity_4) protected int historyFilterBackgroundColor;
    @BindColor(R.color.n50) protected int neutral50;
    @BindColor(R.color.n500) protected int neutral500;
    /**
     * These three lists are the query arguments that every loadTasks call receives. The selected*
     * lists below keep the checked items themselves, which are used for chip labels and colors.
     */
    private List<Integer> programIds = new ArrayList<>();
    private List<Integer> tagIds = new ArrayList<>();
    private List<String> statusKeys = new ArrayList<>();
    private List<Serializable> selectedPrograms = new ArrayList<>();
    private List<Serializable> selectedTags = new ArrayList<>();
    private List<Serializable> selectedStatuses = new ArrayList<>();
    /**
     * Null means no locked constraint is sent. onStatusesSelected sets it to true only when Locked
     * is checked without Active's keys present.
     */
    private Boolean lockedFilter = null;
    /**
     * Passed unchanged to every loadTasks call and set back to null by resetFilters.
     */
    private Integer userFilter = null;

    /**
     * Lists the status options in order. onCreateView turns each id into a StatusItem, and
     * onStatusesSelected switches on these same ids to build the query.
     */
    private int[] statusLabelResIds = {
            R.string.label_tab_user_task_list_active,
            R.string.msg_locked
    };

    private List<BraraNia> programs;
    /**
     * Rebuilt from statusLabelResIds on each onCreateView and handed to StatusSelector when the
     * status chip is clicked.
     */
    private List<StatusItem> statusItems = new ArrayList();

    /**
     * Passes the layout id to BaseFragment. onCreateView below still inflates
     * R.layout.layout_page_task itself.
     */
    public PageTasks(int layoutResId) {
        super(layoutResId);
    }

    public PageTasks() {
    }

    /**
     * Without a baseActivity this returns before anything is set up, so the list gets no adapter
     * and endlessScrollListener stays null.
     */
    private void setupTaskList() {

        if (baseActivity == null) {
            return;
        }
        // Set up layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(layoutManager);

        // onLoadMore reads statusKeys, programIds, tagIds, userFilter and lockedFilter from the
        // fields at scroll time. Lists that resetFilters or the filter callbacks swap in later
        // therefore apply to every further page.
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                taskPresenter.loadTasks(page, statusKeys, programIds, tagIds, userFilter, lockedFilter);
            }
        };
        taskList.addOnScrollListener(endlessScrollListener);

        // Set up the adapter
        taskAdapter.setTasks(tasks);
        taskAdapter.setListener(this);
        taskList.setAdapter(taskAdapter);
    }

    /**
     * Runs on every non-empty featured load. The featured recycler does not scroll on its own, and
     * the shared touch listener stops a fling on touch.
     */
    private void setupFeaturedList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        featuredTasksRecycler.setLayoutManager(layoutManager);
        featuredTasksRecycler.setAdapter(featuredTasksAdapter);
        featuredTasksRecycler.setNestedScrollingEnabled(false);
        featuredTasksRecycler.addOnItemTouchListener(touchListener);
    }

    /**
     * Starts all three shimmers and hides every content section, including the empty-state view.
     * hideLoading reverses these steps when tasks arrive or an error is reported.
     */
    private void showLoading() {
        loadingScreen.startShimmer();
        loadingScreen.setVisibility(View.VISIBLE);
        featuredShimmerLoader.startShimmer();
        featuredShimmerLoader.setVisibility(View.VISIBLE);
        taskProgramsShimmerLoader.startShimmer();
        taskProgramsShimmerLoader.setVisibility(View.VISIBLE);

        taskList.setVisibility(View.GONE);
        featuredTasksRecycler.setVisibility(View.GONE);
        braraNiaRecycler.setVisibility(View.GONE);
        emptyListRoot.setVisibility(View.GONE);
        programsAndTasksDivider.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the arrow's space, so the shimmer header's layout does
        // not shift.
        featuredTasksShimmerHeader.findViewById(R.id.arrow_container).setVisibility(View.INVISIBLE);
    }

    /**
     * Clears all filter state, repaints the chips, empties the list and restarts paging. It then
     * reloads tags and featured tasks, and the tasks themselves come back through onTagsLoaded,
     * which requests page 1.
     */
    public void resetFilters() {
        baseActivity.getLoadingIndicator().setVisible(false);
        showLoading();

        // New list instances are assigned rather than cleared. The scroll listener reads the
        // fields on each call, so it picks up these empty lists.
        statusKeys = new ArrayList<>();
        programIds = new ArrayList<>();
        tagIds = new ArrayList<>();
        selectedPrograms = new ArrayList<>();
        selectedTags = new ArrayList<>();
        selectedStatuses = new ArrayList<>();
        userFilter = null;
        lockedFilter = null;

        // Every size passed here is zero after the reset, so all three chips get the neutral
        // background, arrow and text colors.
        updateFilterColors(tagsFilterRoot, tagsArrowIcon, tagsFilter, tagIds.size());
        updateFilterColors(programsFilterRoot, programArrowIcon, programsFilter, tagIds.size());
        updateFilterColors(statusesFilterRoot, statusesArrowIcon, statusesFilter, selectedStatuses.size());

        updateFilterLabel(selectedPrograms, programsFilter, "programs_key");
        updateFilterLabel(selectedTags, tagsFilter, "tags_key");
        updateFilterLabel(selectedStatuses, statusesFilter, "statuses_key");

        // getTasks may return null, so the list is cleared only when it exists.
        // notifyDataSetChanged then redraws the list as empty.
        if(taskAdapter.getTasks() != null)
            taskAdapter.getTasks().clear();
        taskAdapter.notifyDataSetChanged();
        endlessScrollListener.reset();
        taskPresenter.reset();
        // Reloading tags is what brings the task list back, because onTagsLoaded always calls
        // loadTasks with page 1.
        tagsPresenter.loadTags();
        featuredTasksPresenter.loadFeaturedTasks();
    }

    /**
     * Wraps all featured tasks in one group under a local BraraNia with id -69. The active
     * count is taken when the group is built. Later removals in onActivityResult do not change it.
     */
    private void setupFeaturedBlock() {
        List<UserTaskGrouped> combinedUserTasks = new ArrayList<>();

        BraraNia featuredBraraNia = new BraraNia();
        // Featured tasks are shown as one group. Its header title comes from the translation
        // manager, not from a loaded program.
        featuredBraraNia.setTitle(baseActivity.translationManager.getTranslationValueByKey(R.string.label_featured_task));
        featuredBraraNia.setId(-69);

        featuredTaskGroup = new UserTaskGrouped();
        featuredTaskGroup.setActiveTasksCount(this.featuredTasks.size());
        featuredTaskGroup.setCombinedTaskList(this.featuredTasks);
        featuredTaskGroup.setBraraNia(featuredBraraNia);
        featuredTaskGroup.setFeaturedTasksBlock(true);

        combinedUserTasks.add(featuredTaskGroup);

        featuredTasksAdapter.setListener(this);
        // Uses the same stored display option that onCreateView gives to taskAdapter, so both
        // lists render the same way.
        featuredTasksAdapter.setDisplayOption(baseActivity.getPreferences().get(baseActivity.preferenceKey));
        // The adapter always receives a list holding exactly one group, the featured block.
        featuredTasksAdapter.setItems(combinedUserTasks, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before showLoading, because showLoading starts and hides bound
        // views.
        View view = inflater.inflate(R.layout.layout_page_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        showLoading();

        // Stops a settling fling as soon as the user touches the list
        touchListener =
                new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                        int action = e.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                                    rv.stopScroll();
                                }
                                break;
                        }
                        // Returning false leaves the gesture to the items and the recycler. The
                        // listener only halts a settling fling on ACTION_DOWN.
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
                };

        // Without an activity or component, the fragment returns the inflated view with its
        // shimmer running, and no presenters are attached or loads started.
        if (baseActivity == null || component == null) {
            return view;
        }
        // Injection must happen before any presenter or adapter below is used, because those
        // fields are filled here.
        component.inject(this);

        // statusItems is a field, and onCreateView can run again on the same fragment, so it is
        // cleared to avoid duplicate options.
        statusItems.clear();
        for (int statusResId : statusLabelResIds){
            StatusItem statusItem = new StatusItem();
            statusItem.setStatusResId(statusResId);
            String statusLabel = baseActivity.translationManager.getTranslationValueByKey(statusResId);

            if (statusLabel != null) {
                // Upper-cases only the first character of the translated label and keeps the rest
                // as it is, so "abc" becomes "Abc". A null translation is stored as null.
                statusLabel = statusLabel.substring(0, 1).toUpperCase() + statusLabel.substring(1);
            }
            statusItem.setStatusName(statusLabel);
            statusItems.add(statusItem);
        }

        yourProgramsText.setTextByKey(R.string.label_your_programs, -1);
        yourProgramsText.setTextColor(ContextCompat.getColor(baseActivity, R.color.n500));

        yourTasksText.setTextByKey(R.string.label_your_tasks, -1);
        yourTasksText.setTextColor(ContextCompat.getColor(baseActivity, R.color.n500));

        viewTaskHistoryText.setTextByKey(R.string.button_see_task_history, -1);
        viewTaskHistoryText.setTextColor(baseActivity.accentColor);

        seeAllText.setTextByKey(R.string.button_see_all, -1);
        seeAllText.setTextColor(baseActivity.accentColor);

        viewTaskHistoryText.setOnClickListener(this::openTaskHistory);
        seeAllText.setOnClickListener(this::openPrograms);

        // The status chip needs no loading step because its options are built locally, so its
        // shimmer is hidden right away.
        statusesFilterRoot.setVisibility(View.VISIBLE);
        statusesFilter.setTextByKey(R.string.label_task_list_all_statuses, -1);
        statusesFilterLoader.setVisibility(View.GONE);

        taskAdapter.setDisplayOption(baseActivity.getPreferences().get(baseActivity.preferenceKey));

        // Tasks are not requested in this method. The first page is requested from onTagsLoaded
        // once the tags presenter answers.
        tagsPresenter.attachView(this);
        tagsFilterLoader.setVisibility(View.VISIBLE);
        tagsPresenter.loadTags();

        programsPresenter.attachView(this);
        programsPresenter.loadPrograms();

        taskPresenter.attachView(this);
        // Paging state is reset before attaching the scroll listener in setupTaskList, which runs
        // last in this method.
        taskPresenter.reset();

        featuredTasksPresenter.attachView(this);
        featuredTasksPresenter.loadFeaturedTasks();
        baseActivity.getLoadingIndicator().setVisible(false);
        setupTaskList();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Each presenter is null-checked because onCreateView can return before injection, which
        // leaves the presenters unset.
        super.onDestroyView();
        if (taskPresenter != null) {
            taskPresenter.detachView();
        }
        if (programsPresenter != null) {
            programsPresenter.detachView();
        }
        if (tagsPresenter != null) {
            tagsPresenter.detachView();
        }
        if (featuredTasksPresenter != null) {
            featuredTasksPresenter.detachView();
        }
    }

    /**
     * Reveals the program chip and keeps the list for the program selector. The horizontal
     * recycler's layout manager and adapter are set up again on each response.
     */
    @Override
    public void onProgramsLoaded(List<BraraNia> programs) {
        programsFilterRoot.setVisibility(View.VISIBLE);
        programsFilterLoader.setVisibility(View.GONE);

        this.programs = programs;
        programsAdapter.setPrograms(programs);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        braraNiaRecycler.setLayoutManager(layoutManager);
        braraNiaRecycler.setNestedScrollingEnabled(false);
        // Adds the same fling-stopping listener used by the featured list.
        braraNiaRecycler.addOnItemTouchListener(touchListener);
        braraNiaRecycler.setAdapter(programsAdapter);
    }

    /**
     * Rebuilds statusKeys and lockedFilter from the checked status items, then clears the list and
     * reloads page 1. Items without a status id are skipped.
     */
    @Override
    public void onStatusesSelected(List<StatusItem> statuses) {
        selectedStatuses = new ArrayList<>();
        showLoading();
        statusKeys.clear();

        Iterator it = statuses.iterator();
        while (it.hasNext()) {
            StatusItem statusItem = (StatusItem) it.next();
            if (statusItem.getStatusResId() == null) {
                continue;
            }

            switch (statusItem.getStatusResId()){
                // Active maps to two query keys. When Active is unchecked they are removed again,
                // in case Locked had not yet cleared them.
                case R.string.label_tab_user_task_list_active:
                    if (statusItem.isChecked()) {
                        statusKeys.add("in_progress");
                        statusKeys.add("available");
                        selectedStatuses.add(statusItem);
                    } else {
                        statusKeys.remove("available");
                        statusKeys.remove("in_progress");
                    }
                    break;
                // The Locked branch looks for in_progress, so it sees Active's keys only if Active
                // comes earlier in the list. With both checked, both keys are removed and
                // lockedFilter is null, so no status filter is sent, but both items still count
                // toward the chip label. With only Locked checked, statusKeys stays empty and
                // lockedFilter becomes true.
                case R.string.msg_locked:
                    if (statusItem.isChecked()) {
                        if (statusKeys.contains("in_progress")) {
                            statusKeys.remove("available");
                            statusKeys.remove("in_progress");
                            lockedFilter = null;
                        } else {
                            lockedFilter = true;
                        }
                        selectedStatuses.add(statusItem);
                    }
                    else {
                        lockedFilter = null;
                    }
                    break;
            }
        }
        // The list is cleared before paging is reset, so page 1 from the new query starts an empty
        // list.
        tasks.clear();
        taskAdapter.notifyDataSetChanged();
        updateFilterColors(statusesFilterRoot, statusesArrowIcon, statusesFilter, selectedStatuses.size());
        updateFilterLabel(selectedStatuses, statusesFilter, "statuses_key");

        endlessScrollListener.reset();
        taskPresenter.reset();
        taskPresenter.loadTasks(1, statusKeys, programIds, tagIds, userFilter, lockedFilter);
    }

    /**
     * Hidden shimmers reveal whatever content is already loaded. The message is then shown as a
     * long toast, and nothing happens when the fragment has no activity.
     */
    @Override
    public void onError(String msg) {
        if (baseActivity == null) {
            return;
        }
        hideLoading();

        Toast.makeText(baseActivity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Receives the program selector's items. Only checked ones are kept, and their getId() values
     * become programIds for the next query.
     */
    @Override
    public void onFilterItemsSelected(List<? extends CommonListFilterItem> selected) {
        selectedPrograms = new ArrayList<>();

        showLoading();

        programIds.clear();
        for (CommonListFilterItem program: selected) {
            if (program.getIsChecked()) {
                selectedPrograms.add(program);
                programIds.add(program.getId());
            }
        }
        // Chip color follows how many programs are checked, and the label shows the single title,
        // a count, or the all-programs text.
        updateFilterColors(programsFilterRoot, programArrowIcon, programsFilter, programIds.size());
        updateFilterLabel(selectedPrograms, programsFilter, "programs_key");

        tasks.clear();
        taskAdapter.notifyDataSetChanged();
        endlessScrollListener.reset();
        taskPresenter.reset();
        taskPresenter.loadTasks(1, statusKeys, programIds, tagIds, userFilter, lockedFilter);
    }

    /**
     * Same flow as the program filter, but for tags: checked tags fill selectedTags and tagIds,
     * then page 1 is reloaded.
     */
    @Override
    public void onTagsSelected(List<Tag> selected){
        selectedTags = new ArrayList<>();
        showLoading();

        tagIds.clear();
        for (Tag tag: selected) {
            if (tag.isChecked()) {
                selectedTags.add(tag);
                tagIds.add(tag.getId());
            }
        }

        updateFilterColors(tagsFilterRoot, tagsArrowIcon, tagsFilter, tagIds.size());
        updateFilterLabel(selectedTags, tagsFilter, "tags_key");

        tasks.clear();
        taskAdapter.notifyDataSetChanged();
        endlessScrollListener.reset();
        taskPresenter.reset();
        taskPresenter.loadTasks(1, statusKeys, programIds, tagIds, userFilter, lockedFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both chips are repainted before the request code is checked, so this happens for every
        // result.
        updateFilterColors(tagsFilterRoot, tagsArrowIcon, tagsFilter, tagIds.size());
        updateFilterColors(programsFilterRoot, programArrowIcon, programsFilter, programIds.size());

        int position;
        UserTask userTask;
        // Only RESULT_OK with request code 888 is handled here. Every other result goes to the
        // superclass.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The position is an index into whichever list the task was opened from. That is
                // featuredTasks when is_from_featured_block_extra is present, otherwise tasks.
                position = extras.getInt("selected_user_task_position_extra");
                userTask = (UserTask) extras.getSerializable("user_task_extra");

                // When the main list is empty, nothing is changed, even for a result from the
                // featured block.
                if (!tasks.isEmpty() && userTask != null) {

                    if (data.hasExtra("is_from_featured_block_extra")) {

                        // A completed or failed task leaves both lists. Any other status replaces
                        // the old copy in both lists.
                        if (userTask.getStatus().equals("completed")
                                || userTask.getStatus().equals("failed")) {

                            // A position that no longer fits the list throws
                            // IndexOutOfBoundsException here. The exception is printed instead of
                            // ending the method, so the visibility checks below still run.
                            try {
                                featuredTasks.remove(position);
                                // When the last featured task is removed, the recycler is hidden
                                // instead of asking the adapter to remove a row from the group.
                                if (featuredTasks.size() == 0) {
                                    featuredTasksRecycler.setVisibility(View.GONE);
                                } else {
                                    featuredTasksAdapter.removeTask(position, -69);
                                }
                                int standardTaskIndex = -1;

                                // Searches the main list by getId(). The loop keeps the last
                                // match, and -1 means the task is not in the list, so nothing is
                                // changed there.
                                for (int i = 0; i < tasks.size(); i++) {
                                    if (tasks.get(i).getId() == userTask.getId()) {
                                        standardTaskIndex = i;
                                    }
                                }
                                if (standardTaskIndex != -1) {
                                    tasks.remove(standardTaskIndex);
                                    taskAdapter.C(standardTaskIndex);
                                }
                            } catch (IndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                            }

                        } else {
                            // The featured copy is replaced at its position, and the adapter row
                            // inside group -69 is updated to match.
                            featuredTasks.set(position, userTask);
                            featuredTasksAdapter.updateTask(position, -69, userTask);

                            int standardTaskIndex = -1;
                            for (int i = 0; i < tasks.size(); i++) {
                                if (tasks.get(i).getId() == userTask.getId()) {
                                    standardTaskIndex = i;
                                }
                            }

                            if (standardTaskIndex != -1) {
                                tasks.set(standardTaskIndex, userTask);
                                taskAdapter.notifyItemChanged(standardTaskIndex);
                            }
                        }

                    } else {

                        // For a result from the main list, the position indexes tasks. Its
                        // featured copy, if any, is found by getId() and removed or replaced the
                        // same way.
                        if (userTask.getStatus().equals("completed")
                                || userTask.getStatus().equals("failed")) {
                            try {
                                tasks.remove(position);
                                taskAdapter.C(position);

                                int featuredTaskIndex = -1;
                                for (int i = 0; i < featuredTasks.size(); i++) {
                                    if (featuredTasks.get(i).getId() == userTask.getId()) {
                                        featuredTaskIndex = i;
                                    }
                                }

                                if (featuredTaskIndex != -1) {
                                    featuredTasks.remove(featuredTaskIndex);
                                    featuredTasksAdapter.removeTask(featuredTaskIndex, -69);
                                }

                            } catch (IndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // Replaces the task in place and redraws that single row instead of
                            // the whole list.
                            tasks.set(position, userTask);
                            taskAdapter.notifyItemChanged(position);

                            int featuredTaskIndex = -1;
                            for (int i = 0; i < featuredTasks.size(); i++) {
                                if (featuredTasks.get(i).getId() == userTask.getId()) {
                                    featuredTaskIndex = i;
                                }
                            }

                            if (featuredTaskIndex != -1) {
                                featuredTasks.set(featuredTaskIndex, userTask);
                                featuredTasksAdapter.updateTask(featuredTaskIndex, -69, userTask);
                            }
                        }
                    }
                }

                // After any change, an empty main list shows the empty-state view, and an empty
                // featured list hides its recycler. The null checks cover views that are no longer
                // bound.
                if (tasks.isEmpty()) {
                    if (taskList != null) {
                        taskList.setVisibility(View.GONE);
                    }
                    if (emptyListRoot != null) {
                        emptyListRoot.setVisibility(View.VISIBLE);
                    }
                }
                if (featuredTasks.isEmpty()) {
                    if (featuredTasksRecycler != null) {
                        featuredTasksRecycler.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.programs_filter_root)
    void onProgramsFilterClick() {
        // Opens the program selector as a child dialog, using whatever list onProgramsLoaded last
        // stored as its options.
        ListFilterSelector listFilterSelector = new ListFilterSelector();
        Bundle filtersBundle = new Bundle();
        filtersBundle.putSerializable("filters_list", (ArrayList)programs);
        filtersBundle.putInt("filters_title", R.string.label_task_programs);
        listFilterSelector.setArguments(filtersBundle);
        listFilterSelector.show(getChildFragmentManager(), "ListFilterSelector");
    }

    @OnClick(R.id.tags_filter_root)
    void onTagsFilterClick() {
        // Opens the tag selector with the tags stored by onTagsLoaded, which stay null until a
        // non-empty tag list arrives.
        TagsSelector tagsSelector = new TagsSelector();

        Bundle tagsBundle = new Bundle();
        tagsBundle.putSerializable("tags_extras_bundle_arguments", (ArrayList) tags);
        tagsSelector.setArguments(tagsBundle);

        tagsSelector.show(getChildFragmentManager(), "TagsSelector");
    }

    @OnClick(R.id.statuses_filter_root)
    void onStatusesFilterClick() {
        // Opens the status selector with the items built in onCreateView, which carry the checked
        // state from earlier choices.
        StatusSelector statuses = new StatusSelector();

        Bundle statusesBundle = new Bundle();
        statusesBundle.putSerializable("statuses_filter_extra", (ArrayList) statusItems);
        statuses.setArguments(statusesBundle);

        statuses.show(getChildFragmentManager(), "StatusSelector");
    }

    @Override
    public void showItems(List items) {
        // Display of items and messages is handed to MessageUtils, with this fragment passed as
        // the host.
        MessageUtils.showItems(this, items);
    }

    @Override
    public void showMessage(String message, int code) {
        MessageUtils.showMessage(this, message, code);
    }

    /**
     * Appends one page to the adapter, then hides every shimmer. The empty-state view replaces the
     * list only when tasks is empty after the append.
     */
    @Override
    public void onTasksLoaded(List<UserTask> list) {
        baseActivity.getLoadingIndicator().setVisible(false);
        taskAdapter.addTasks(list);

        hideLoading();
        if (this.tasks.isEmpty()) {
            taskList.setVisibility(View.GONE);
            emptyListRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the chip root has no background. Zero selected items gives the neutral
     * colors, and one or more gives the accent color on the arrow and text, with a background from
     * adjustAlpha(accentColor, 0.16f).
     */
    private void updateFilterColors (RelativeLayout filterRoot, ImageView arrow, TranslatableTextView filterName, int size) {
        if (filterRoot.getBackground() != null) {
            if (size == 0) {
                ViewUtils.setDrawableColor(filterRoot.getBackground(), neutral50, 0);
                arrow.setColorFilter(neutral500, PorterDuff.Mode.SRC_ATOP);
                filterName.setTextColor(neutral500);
            } else {
                ViewUtils.setDrawableColor(filterRoot.getBackground(),
                        ViewUtils.adjustAlpha(baseActivity.accentColor, 0.16f), 0);
                arrow.setColorFilter(baseActivity.accentColor);
                filterName.setTextColor(baseActivity.accentColor);
            }
        }
    }

    /**
     * The key picks both the cast and the strings, so the selected items must match the key. One
     * item shows its own title, more show a count, and none shows the all-items text.
     */
    private void updateFilterLabel (List<Serializable> selectedItems, TranslatableTextView filterName, String list) {

        switch (list) {
            case "tags_key" : {
                if (selectedItems.size() > 0) {
                    if (selectedItems.size() == 1) {
                        filterName.setText(((Tag) selectedItems.get(0)).getTitle());
                    } else {
                        filterName.setTextByKey(R.string.label_n_tags, selectedItems.size());
                    }
                } else {
                    filterName.setTextByKey(R.string.label_task_list_all_tags, -1);
                }
                break;
            }
            case "programs_key" : {
                if (selectedItems.size() > 0) {
                    if (selectedItems.size() == 1) {
                        filterName.setText(((CommonListFilterItem) selectedItems.get(0)).getItemTitle());
                    } else {
                        filterName.setTextByKey(R.string.label_n_programs, selectedItems.size());
                    }
                } else {
                    filterName.setTextByKey(R.string.label_all_programs, -1);
                }
                break;
            }
            case "statuses_key" : {
                if (selectedItems.size() > 0) {
                    if (selectedItems.size() == 1) {
                        filterName.setText(((StatusItem) selectedItems.get(0)).getStatusName());
                    } else {
                        // Statuses build the count label in two parts: two items give "2 "
                        // followed by the translated statuses text.
                        filterName.setText(selectedItems.size() + " ");
                        filterName.appendTextByKey(R.string.ext_task_activity_dashboard_statuses, -1);
                    }
                } else {
                    filterName.setTextByKey(R.string.label_task_list_all_statuses, -1);
                }
                break;
            }
        }
    }

    /**
     * Every load clears the previous featured tasks. The block is built only for a non-empty list,
     * and each task is first marked as coming from the featured block.
     */
    @Override
    public void onFeaturedTasksLoaded(List<? extends UserTask> list) {
        featuredTasks.clear();


        if (list.size() > 0) {
            for (UserTask featuredTask : list) {
                featuredTask.setFromFeaturedBlock(true);
                featuredTasks.add(featuredTask);
            }
            setupFeaturedBlock();
            setupFeaturedList();
        }
    }

    /**
     * With no tags, the tag chip is hidden. Either way page 1 of tasks is requested, which is how
     * both onCreateView and resetFilters start the list.
     */
    @Override
    public void onTagsLoaded(List<Tag> list) {
        if (!list.isEmpty()) {
            tagsFilterRoot.setVisibility(View.VISIBLE);
            tagsFilterLoader.setVisibility(View.GONE);

            tags = list;
        } else {
            tagsFilterRoot.setVisibility(View.GONE);
            tagsFilterLoader.setVisibility(View.GONE);
        }
        taskPresenter.loadTasks(1, statusKeys, programIds, tagIds, userFilter, lockedFilter);
    }

    /**
     * The featured recycler is shown only when featured tasks exist, so an empty featured load
     * keeps it hidden. The other sections are always shown.
     */
    private void hideLoading() {
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);

        featuredShimmerLoader.stopShimmer();
        featuredShimmerLoader.setVisibility(View.GONE);

        taskProgramsShimmerLoader.stopShimmer();
        taskProgramsShimmerLoader.setVisibility(View.GONE);

        taskList.setVisibility(View.VISIBLE);
        if (!featuredTasks.isEmpty()) {
            featuredTasksRecycler.setVisibility(View.VISIBLE);
        }
        braraNiaRecycler.setVisibility(View.VISIBLE);
        programsAndTasksDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View so it can serve as the history text's click listener. The screen starts with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void openTaskHistory(View view) {
        Intent taskHistoryScreen = new Intent(getContext(), TaskHistoryScreen.class);
        taskHistoryScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(taskHistoryScreen);
    }

    /**
     * Click target for the see-all text. It opens the programs list screen the same way the
     * history screen is opened.
     */
    private void openPrograms(View view) {
        Intent programScreen = new Intent(getContext(), ProgramsListScreen.class);
        programScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(programScreen);
    }

    /**
     * Repaints all three chips and their labels from the stored selections, and sets the
     * empty-state texts, each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateFilterColors(tagsFilterRoot, tagsArrowIcon, tagsFilter, tagIds.size());
        updateFilterColors(programsFilterRoot, programArrowIcon, programsFilter, programIds.size());
        updateFilterColors(statusesFilterRoot, statusesArrowIcon, statusesFilter, selectedStatuses.size());

        updateFilterLabel(selectedPrograms, programsFilter, "programs_key");
        updateFilterLabel(selectedTags, tagsFilter, "tags_key");
        updateFilterLabel(selectedStatuses, statusesFilter, "statuses_key");

        emptyListTitle.setTextByKey(R.string.msg_you_currently_dont_have_any_tasks_to_do, -1);
        emptyListSubtitle.setTextByKey(R.string.msg_check_back_later_for_more_tasks_and_programs_to_complete, -1);
    }
}
