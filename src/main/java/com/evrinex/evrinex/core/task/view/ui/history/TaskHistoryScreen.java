/*
 * An activity that shows a paged list of the user's finished tasks, narrowed by program, tag and a
 * successful/unsuccessful status pair. onCreate binds views, injects the adapter and three
 * presenters, builds the status list, reads any preselected program ids from the intent and
 * requests page 1. The presenters answer through onProgramsLoaded, onTagsLoaded, onTasksLoaded and
 * onError. The selection dialogs answer through onFilterItemsSelected and onTagsSelected. Each
 * filter change clears tasks, resets the task presenter and requests page 1 again with the shared
 * statuses, selectedProgramIds and selectedTagIds. Filter controls stay disabled until the first
 * page arrives.
 */
package com.evrinex.evrinex.core.task.view.ui.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.evrinex.core.task.model.UserTask;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.home.view.ui.HomeScreen;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;
import com.evrinex.evrinex.core.task.view.adapter.TaskAdapter;
import com.evrinex.evrinex.core.task.view.ui.list.TagsSelector;

import history.TaskHistoryPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import messages.FilterListener;
import app.util.MessageUtils;

import programfilter.ProgramsFilterPresenter;

import programs.ProgramsView;

import app.util.EndlessScrollListener;

import tagfilter.TagsFilterPresenter;

import toolbar.ToolbarCallbacks;

import app.util.ViewUtils;

import views.ErrorMessageView;
import views.TaskHistoryView;

/**
 * This activity shows to user list of tasks that was completed
 */

public class TaskHistoryScreen extends BaseToolbarActivity
        implements TaskHistoryView, ToolbarCallbacks, ProgramsView, FilterListener, ErrorMessageView {


    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;
    @BindView(R.id.empty_list_root)
    protected RelativeLayout emptyScreen;
    @BindView(R.id.tasks_list)
    protected RecyclerView taskList;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    @BindView(R.id.programs_filter_root)
    protected RelativeLayout programsFilterRoot;
    @BindView(R.id.programs_filter)
    protected TranslatableTextView programsFilter;
    @BindView(R.id.shimmer_program_filter)
    protected ShimmerFrameLayout programsFilterLoader;

    @BindView(R.id.tags_filter_root)
    protected RelativeLayout tagsFilterRoot;
    @BindView(R.id.tags_filter)
    protected TranslatableTextView tagsFilter;
    @BindView(R.id.shimmer_tag_filter)
    protected ShimmerFrameLayout tagsFilterLoader;


    @BindView(R.id.filters_root)
    protected HorizontalScrollView filtersRoot;
    @BindView(R.id.tags_arrow_icon)
    protected ImageView tagsArrowIcon;
    @BindView(R.id.program_arrow_icon)
    protected ImageView programArrowIcon;

    @BindView(R.id.empty_title)
    protected TranslatableTextView emptyScreenTitle;

    @BindView(R.id.back_to_task_button)
    protected RelativeLayout backToTaskButton;
    @BindView(R.id.back_to_task_button_title)
    protected TranslatableTextView backToTaskButtonTitle;

    @BindView(R.id.successful_filter)
    protected TranslatableTextView successfulFilter;
    @BindView(R.id.unsuccessful_filter)
    protected TranslatableTextView unsuccessfulFilter;

    @BindColor(R.color.n50)
    protected int neutral50;
    @BindColor(R.color.n500)
    protected int neutral500;

    @BindColor(R.color.black_opacity_4)
    protected int disabledFilterBackgroundColor;
    @BindColor(R.color.black_opacity_60)
    protected int disabledFilterTextColor;
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    /**
     * Passed to the adapter in setupTaskList, cleared on every filter change, and indexed by
     * adapter position in onActivityResult.
     */
    private ArrayList<UserTask> tasks = new ArrayList<>();


    /**
     * Filled by onProgramsLoaded and handed to the program selector dialog; null until that
     * callback runs.
     */
    private List<BraraNia> programs;

    private List<Tag> tags;

    /**
     * Id lists sent with every loadTasks call, including later pages; the same list objects are
     * cleared and refilled, never replaced.
     */
    private List<Integer> selectedProgramIds = new ArrayList();
    private List<Integer> selectedTagIds = new ArrayList();

    /**
     * Status strings ("failed", "completed") sent to the presenter; the early returns in the two
     * status click handlers keep at least one of them in the list.
     */
    private List<String> statuses;

    /**
     * Toggled by the status click handlers; onTasksLoaded reads them to decide which status chip
     * stays clickable.
     */
    private boolean successfulEnabled = true;
    private boolean unsuccessfulEnabled = true;

    @Inject
    TaskAdapter adapter;

    @Inject
    TaskHistoryPresenter presenter;

    @Inject
    ProgramsFilterPresenter programsPresenter;

    @Inject
    TagsFilterPresenter tagsPresenter;


    /**
     * Selected program and tag objects, used only to build the filter labels; each selection
     * callback replaces the list.
     */
    private List<Serializable> selectedPrograms = new ArrayList<Serializable>();
    private List<Serializable> selectedTags = new ArrayList<Serializable>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_task_history_screen);
        // Binding must come before any view access below, since the bound fields are null until
        // then.
        unbinder = ButterKnife.bind(this);
        loadingScreen.startShimmer();

        setupToolbar(toolbar, false);
        toolbar.setBackgroundColor(Color.WHITE);
        navigationTitle.setTextColor(primaryTextColor);
        navigationTitle.setTranslatedText(R.string.button_task_history, -1);
        searchIcon.setColorFilter(primaryTextColor);
        // The adapter and presenters are injected here, so setupTaskList and every presenter call
        // must follow this step.
        if (component != null) {
            component.inject(this);
        }

        setupTaskList();
        programsPresenter.attachView(this);
        adapter.setProfileData(getProfileMapper().map(userProfile));

        programsPresenter.load();

        tagsFilter.setTranslatedText(R.string.label_task_list_all_tags, -1);
        tagsArrowIcon.setColorFilter(accentColor);
        tagsFilter.setTextColor(accentColor);
        // The tag loader stays visible until onTagsLoaded hides it.
        tagsFilterLoader.setVisibility(View.VISIBLE);
        tagsPresenter.attachView(this);
        tagsPresenter.load();


        programsFilterLoader.setVisibility(View.VISIBLE);

        // "completed" is always queried. "failed" is added unless a configuration exists and
        // disables unsuccessful tasks; when it does, the status chips are hidden instead.
        statuses = new ArrayList<>();

        // Example: with unsuccessful tasks disabled the list ends as ["completed"]; otherwise it
        // ends as ["failed", "completed"].
        if (configHolder.getConfiguration() != null
                && configHolder.getConfiguration().getConfig().getParameters().getUnsuccessfulTasksDisabled().getValue()) {
            unsuccessfulFilter.setVisibility(View.GONE);
            successfulFilter.setVisibility(View.GONE);
        } else {
            statuses.add("failed");
        }
        statuses.add("completed");

        // Program ids handed in by the caller preselect the program filter; with two ids the label
        // becomes the plural "n items selected" text with count 2.
        if (getIntent().hasExtra("selected_programs_hydra_ids")) {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.getIntegerArrayList("selected_programs_hydra_ids") != null) {
                    selectedProgramIds.addAll(extras.getIntegerArrayList("selected_programs_hydra_ids"));
                    programsFilter.setTranslatedText(R.string.label_n_items_selected_plural, selectedProgramIds.size());
                }
                if (getIntent().hasExtra("selected_program_extra")) {
                    // The single program object lets onResume replace the count label with that
                    // program's title.
                    selectedPrograms.add(extras.getSerializable("selected_program_extra"));
                }
            }
        } else {
            programsFilter.setTranslatedText(R.string.label_all_programs, -1);
        }

        presenter.attachView(this);

        // Page 1 starts the list; later pages come from the endless scroll listener.
        presenter.loadTasks(1, statuses, selectedProgramIds, selectedTagIds);

        programArrowIcon.setColorFilter(accentColor);
        programsFilter.setTextColor(accentColor);

        emptyScreenTitle.setTranslatedText(R.string.msg_you_have_not_completed_any_tasks_yet, -1);

        ViewUtils.setBackgroundColor(backToTaskButton.getBackground(), Color.WHITE);
        ViewUtils.setStroke(backToTaskButton.getBackground(), accentColor, ViewUtils.dpToPx(1));
        backToTaskButtonTitle.setTextColor(accentColor);
        backToTaskButtonTitle.setTranslatedText(R.string.label_back_to_tasks, -1);

        // Both status chips start selected, matching both statuses being queried when unsuccessful
        // tasks are not disabled.
        successfulFilter.setSelected(true);
        unsuccessfulFilter.setSelected(true);

        // Filters stay disabled until onTasksLoaded, so no reload can begin while the first page
        // is still pending.
        programsFilterRoot.setEnabled(false);
        tagsFilterRoot.setEnabled(false);

        successfulFilter.setEnabled(false);
        unsuccessfulFilter.setEnabled(false);

        successfulFilter.setTranslatedText(R.string.label_successful, -1);
        unsuccessfulFilter.setTranslatedText(R.string.label_unsuccessful, -1);

        // Paints both chips in their selected style: check icon, accent text and tinted
        // background.
        updateFilterState(successfulFilter);
        updateFilterState(unsuccessfulFilter);
    }

    private void setupTaskList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        taskList.setLayoutManager(layoutManager);

        adapter.setItems(tasks);
        adapter.setProfileData(getProfileMapper().map(userProfile));
        adapter.setListener(this);
        taskList.setAdapter(adapter);

        // onLoadMore reads statuses and both id lists at call time, so each later page uses
        // whatever filters are current.
        final EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.loadTasks(page, statuses, selectedProgramIds, selectedTagIds);
            }
        };
        taskList.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching all three presenters stops their callbacks from reaching the destroyed
        // activity.
        presenter.detachView();
        tagsPresenter.detachView();
        programsPresenter.detachView();
    }

    @Override
    public void onTasksLoaded(List<UserTask> items) {
        // A finished load re-enables the filter controls that the click handlers disabled.
        successfulFilter.setEnabled(true);
        unsuccessfulFilter.setEnabled(true);
        programsFilterRoot.setEnabled(true);
        tagsFilterRoot.setEnabled(true);
        // When only one status is active, its chip is made unclickable so the last status cannot
        // be switched off; e.g. unsuccessfulEnabled true and successfulEnabled false locks the
        // unsuccessful chip.
        if (unsuccessfulEnabled && !successfulEnabled) {
            unsuccessfulFilter.setClickable(false);
            successfulFilter.setClickable(true);
        }
        if (!unsuccessfulEnabled && successfulEnabled) {
            unsuccessfulFilter.setClickable(true);
            successfulFilter.setClickable(false);
        }
        if (unsuccessfulEnabled && successfulEnabled) {
            unsuccessfulFilter.setClickable(true);
            successfulFilter.setClickable(true);
        }

        loadingScreen.stopShimmer();
        taskList.setVisibility(View.VISIBLE);
        loadingScreen.setVisibility(View.GONE);

        // Pages are appended; earlier pages are dropped only by the clear that comes before a
        // reload.
        adapter.addItems(items);

        // Emptiness is checked on tasks, the list given to the adapter, after the new page is
        // added.
        if (tasks.isEmpty()) {
            emptyScreen.setVisibility(android.view.View.VISIBLE);
        } else {
            emptyScreen.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onError(@NonNull String error) {
        // Restores clickability of both status chips; the filter roots' enabled state and the task
        // list visibility are left as they were.
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        successfulFilter.setClickable(true);
        unsuccessfulFilter.setClickable(true);
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgramsLoaded(final List<BraraNia> programs) {
        programsFilterRoot.setVisibility(View.VISIBLE);
        programsFilterLoader.setVisibility(View.GONE);
        this.programs = programs;
        for (final BraraNia program : programs) {
            // Marks the programs preselected through the intent as checked, so the selector dialog
            // opens with them ticked.
            if (selectedProgramIds.contains(program.getId())) {
                program.setChecked(true);
            }
        }

    }

    @Override
    public void onTagsLoaded(List<Tag> tags) {
        // An empty tag list hides the tag filter entirely instead of offering a selector with
        // nothing in it.
        if (!tags.isEmpty()) {
            tagsFilterRoot.setVisibility(View.VISIBLE);
            tagsFilterLoader.setVisibility(View.GONE);
            this.tags = tags;
        } else {
            tagsFilterRoot.setVisibility(View.GONE);
            tagsFilterLoader.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.programs_filter_root)
    public void onProgramsFilterClick() {
        final ListFilterSelector filterSelector = new ListFilterSelector();
        final Bundle bundle = new Bundle();
        // The cast lets the list go into the bundle as a Serializable.
        bundle.putSerializable("filters_list", (ArrayList<BraraNia>) programs);
        bundle.putInt("filters_title", R.string.label_task_programs);
        filterSelector.setArguments(bundle);
        filterSelector.show(getSupportFragmentManager(), "ListFilterSelector");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tags_filter_root)
    public void onTagsFilterClick() {
        final TagsSelector tagsSelector = new TagsSelector();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("tags_extras_bundle_arguments", (ArrayList<Tag>) tags);
        tagsSelector.setArguments(bundle);
        tagsSelector.show(getSupportFragmentManager(), "TagsSelector");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.search_icon)
    public void onSearchIconClick() {
        final Intent intent = new Intent(this, GlobalSearchScreen.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 888 and RESULT_OK are handled here; the returned task
        // replaces the one at the reported position, and everything else goes to the superclass.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            final Bundle extras = data.getExtras();
            if (extras != null) {
                final int taskPosition = extras.getInt("selected_user_task_position_extra");

                final UserTask task = (UserTask) extras.getSerializable("user_task_extra");
                tasks.set(taskPosition, task);
                // The item refresh is skipped when the adapter reports no items.
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemChanged(taskPosition);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFieldMessages(List messages) {
        MessageUtils.showFieldMessages(this, messages);
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void onFilterItemsSelected(List<? extends CommonListFilterItem> filterItems) {
        // The ids are rebuilt from the checked items only; e.g. three items with two checked give
        // two ids, the accent style and the "n programs" label with 2.
        selectedPrograms = new ArrayList<>();
        loadingScreen.startShimmer();
        loadingScreen.setVisibility(View.VISIBLE);
        // The list is hidden behind the shimmer until onTasksLoaded shows it again.
        taskList.setVisibility(View.GONE);

        selectedProgramIds.clear();

        for (final CommonListFilterItem filterItem : filterItems) {
            if (filterItem.getIsChecked()) {
                selectedPrograms.add(filterItem);
                selectedProgramIds.add(filterItem.getId());
            }
        }

        updateFilterStyle(programsFilterRoot, programArrowIcon, programsFilter, selectedPrograms.size());
        updateFilterLabel(selectedPrograms, programsFilter, "programs_key");

        // Clear, notify, reset, then load page 1: the old rows vanish at once and paging starts
        // over with the new program ids.
        tasks.clear();
        adapter.notifyDataSetChanged();
        presenter.reset();
        presenter.loadTasks(1, statuses, selectedProgramIds, selectedTagIds);
    }

    @Override
    public void onTagsSelected(List<Tag> filterItems) {
        // Same flow as the program selection, applied to tag ids and the tag label.
        selectedTags = new ArrayList<>();
        loadingScreen.startShimmer();
        loadingScreen.setVisibility(View.VISIBLE);
        taskList.setVisibility(View.GONE);

        selectedTagIds.clear();

        for (final Tag filterItem : filterItems) {
            if (filterItem.isChecked()) {
                selectedTags.add(filterItem);
                selectedTagIds.add(filterItem.getId());
            }
        }

        updateFilterStyle(tagsFilterRoot, tagsArrowIcon, tagsFilter, selectedTags.size());
        updateFilterLabel(selectedTags, tagsFilter, "tags_key");

        // The tag reload uses the current program ids too, so both filters apply together.
        tasks.clear();
        adapter.notifyDataSetChanged();
        presenter.reset();
        presenter.loadTasks(1, statuses, selectedProgramIds, selectedTagIds);
    }

    /**
     * A count of 0 gives the neutral style; any other count gives accent text and icon over a
     * background of accent color at 16% alpha.
     */
    private void updateFilterStyle(final RelativeLayout root, final ImageView arrowIcon, final TranslatableTextView title, int selectedFiltersCount) {
        if (selectedFiltersCount == 0) {
            ViewUtils.setColor(root.getBackground(), neutral50, 0);
            arrowIcon.setColorFilter(neutral500, PorterDuff.Mode.SRC_ATOP);
            title.setTextColor(neutral500);
        } else {
            ViewUtils.setColor(root.getBackground(), ViewUtils.applyAlpha(accentColor, 0.16f), 0);
            arrowIcon.setColorFilter(accentColor);
            title.setTextColor(accentColor);
        }
    }

    /**
     * 0 items shows the "all" text, 1 item shows that item's title, and more shows a count. The
     * tag case casts elements to Tag and the program case to CommonListFilterItem. An unknown key
     * changes nothing.
     */
    private void updateFilterLabel(final List<Serializable> list, TranslatableTextView title, final String key) {
        switch (key) {
            case "tags_key":
                if (list.size() > 0) {
                    if (list.size() == 1) {
                        final Tag tag = (Tag) list.get(0);
                        title.setText(tag.getTitle());
                    } else {
                        title.setTranslatedText(R.string.label_n_tags, list.size());
                    }
                } else {
                    title.setTranslatedText(R.string.label_task_list_all_tags, -1);
                }
                break;
            case "programs_key":
                if (list.size() > 0) {
                    if (list.size() == 1) {
                        final CommonListFilterItem program = (CommonListFilterItem) list.get(0);
                        // A null single program leaves the label unchanged.
                        if (program != null) {
                            title.setText(program.getItemTitle());
                        }
                    } else {
                        title.setTranslatedText(R.string.label_n_programs, list.size());
                    }
                } else {
                    title.setTranslatedText(R.string.label_all_programs, -1);
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.back_to_task_button)
    void onBackToTaskClick() {
        // Opens the home screen as a new activity.
        final Intent intent = new Intent(this, HomeScreen.class);
        startActivity(intent);
    }

    /**
     * onResume runs after onCreate, so these calls replace the program label set there from the
     * intent, unless ids were given without program objects. Styles follow the id counts; labels
     * follow the selected objects.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Styles use the id counts, so ids preselected through the intent also get the accent
        // style.
        updateFilterStyle(tagsFilterRoot, tagsArrowIcon, tagsFilter, selectedTagIds.size());
        updateFilterStyle(programsFilterRoot, programArrowIcon, programsFilter, selectedProgramIds.size());

        // Example: with ids but no program object from the intent, selectedPrograms is empty and
        // selectedProgramIds is not, so the count label from onCreate is kept.
        if (!selectedPrograms.isEmpty() || selectedProgramIds.isEmpty()) {
            updateFilterLabel(selectedPrograms, programsFilter, "programs_key");
        }
        updateFilterLabel(selectedTags, tagsFilter, "tags_key");

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.unsuccessful_filter)
    public void onUnsuccessfulFilterClick() {
        // Deselecting the unsuccessful chip is refused while the successful chip is already off,
        // so a status always remains.
        if (!successfulFilter.isSelected()) {
            return;
        }
        loadingScreen.startShimmer();
        loadingScreen.setVisibility(View.VISIBLE);
        taskList.setVisibility(View.GONE);
        programsFilterRoot.setEnabled(false);
        tagsFilterRoot.setEnabled(false);
        // Both chips stay unclickable until onTasksLoaded or onError restores them, which blocks
        // overlapping reloads.
        unsuccessfulFilter.setClickable(false);
        successfulFilter.setClickable(false);
        // Flips the flag that onTasksLoaded reads to decide which chip to lock.
        unsuccessfulEnabled = !unsuccessfulEnabled;
        if (successfulFilter.isSelected()) {
            unsuccessfulFilter.setSelected(!unsuccessfulFilter.isSelected());
            updateFilterState(unsuccessfulFilter);
            if (unsuccessfulFilter.isSelected()) {
                // The contains check keeps "failed" from being added twice.
                if (!statuses.contains("failed")) {
                    statuses.add("failed");
                }
            } else {
                statuses.remove("failed");
            }
            tasks.clear();
            // The empty screen is hidden during the reload; onTasksLoaded decides it again.
            emptyScreen.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            presenter.reset();
            presenter.loadTasks(1, statuses, selectedProgramIds, selectedTagIds);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.successful_filter)
    public void onSuccessfulFilterClick() {
        // Mirror of the unsuccessful handler: the successful chip cannot be turned off while the
        // unsuccessful chip is off.
        if (!unsuccessfulFilter.isSelected()) {
            return;
        }
        loadingScreen.startShimmer();
        programsFilterRoot.setEnabled(false);
        tagsFilterRoot.setEnabled(false);
        loadingScreen.setVisibility(View.VISIBLE);
        taskList.setVisibility(View.GONE);
        unsuccessfulFilter.setClickable(false);
        successfulFilter.setClickable(false);
        successfulEnabled = !successfulEnabled;

        if (unsuccessfulFilter.isSelected()) {
            successfulFilter.setSelected(!successfulFilter.isSelected());
            updateFilterState(successfulFilter);
            if (successfulFilter.isSelected()) {
                // The contains check keeps "completed" from being added twice.
                if (!statuses.contains("completed")) {
                    statuses.add("completed");
                }
            } else {
                statuses.remove("completed");
            }
            tasks.clear();
            // Clears the old rows and resets paging before page 1 is requested with the new
            // statuses.
            emptyScreen.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            presenter.reset();
            presenter.loadTasks(1, statuses, selectedProgramIds, selectedTagIds);
        }
    }

    /**
     * Selected chips get the done_s icon tinted accent, accent text and a 16% accent background;
     * unselected chips lose the icon and take the disabled text and background colors.
     */
    private void updateFilterState(final TranslatableTextView filterButton) {
        if (filterButton.isSelected()) {
            filterButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.done_s, 0, 0, 0);
            filterButton.getCompoundDrawables()[0].setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
            filterButton.setTextColor(accentColor);
            ViewUtils.setColor(filterButton.getBackground(), ViewUtils.applyAlpha(accentColor, 0.16f), 0);
        } else {
            filterButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            filterButton.setTextColor(disabledFilterTextColor);
            ViewUtils.setColor(filterButton.getBackground(), disabledFilterBackgroundColor, 0);
        }
    }
}
