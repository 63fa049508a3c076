/*
 * Binds the task history screen's views, click handlers and colours, and later releases them. The
 * constructor looks up each required view in an inflated layout and assigns it to the screen's
 * fields. It wires six clickable views to the screen's handler methods and resolves five colour
 * ints from the layout's context. unbind() must be called at most once: it clears the view fields,
 * detaches the listeners and drops the screen reference, and a second call throws.
 */
package com.evrinex.evrinex.core.task.view.ui.history;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * View bindings for {@link TaskHistoryScreen}.
 */
public class TaskHistoryScreen_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses it as the flag that rejects a
     * second call.
     */
    private TaskHistoryScreen screen;
    /**
     * These six views are kept here, apart from the screen's own fields, only so unbind() can
     * remove the click listeners it attached.
     */
    private View searchIconView;
    private View programsFilterRootView;
    private View tagsFilterRootView;
    private View successfulFilterView;
    private View unsuccessfulFilterView;
    private View backToTaskButtonView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at bind time
     * rather than later. The quoted description is used in that error message, so `source` must
     * already hold the inflated layout.
     */
    public TaskHistoryScreen_ViewBinding(final TaskHistoryScreen screen, View source) {
        this.screen = screen;

        screen.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        screen.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        View view;
        // Clickable views are found first and then cast, because the one instance is stored in a
        // screen field, kept for unbinding, and given a listener. The description names both the
        // field and the handler so an error points at both.
        view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchIconClick'");
        screen.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        searchIconView = view;
        // The debouncing listener ignores further clicks until it re-arms on the next main-thread
        // pass, so a quick double tap calls onSearchIconClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onSearchIconClick();
            }
        });
        screen.filtersRoot = Utils.findRequiredViewAsType(source, R.id.filters_root, "field 'filtersRoot'", HorizontalScrollView.class);
        screen.taskList = Utils.findRequiredViewAsType(source, R.id.tasks_list, "field 'taskList'", RecyclerView.class);
        screen.programsFilter = Utils.findRequiredViewAsType(source, R.id.programs_filter, "field 'programsFilter'", TranslatableTextView.class);
        screen.tagsFilter = Utils.findRequiredViewAsType(source, R.id.tags_filter, "field 'tagsFilter'", TranslatableTextView.class);
        // The click target is the filter's root layout, not the programsFilter text bound above,
        // so a tap anywhere in the chip, including its arrow icon, reaches onProgramsFilterClick.
        view = Utils.findRequiredView(source, R.id.programs_filter_root, "field 'programsFilterRoot' and method 'onProgramsFilterClick'");
        screen.programsFilterRoot = Utils.castView(view, R.id.programs_filter_root, "field 'programsFilterRoot'", RelativeLayout.class);
        programsFilterRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onProgramsFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tags_filter_root, "field 'tagsFilterRoot' and method 'onTagsFilterClick'");
        screen.tagsFilterRoot = Utils.castView(view, R.id.tags_filter_root, "field 'tagsFilterRoot'", RelativeLayout.class);
        tagsFilterRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onTagsFilterClick();
            }
        });
        screen.programArrowIcon = Utils.findRequiredViewAsType(source, R.id.program_arrow_icon, "field 'programArrowIcon'", ImageView.class);
        screen.tagsArrowIcon = Utils.findRequiredViewAsType(source, R.id.tags_arrow_icon, "field 'tagsArrowIcon'", ImageView.class);
        // The successful and unsuccessful filters are plain text views that handle their own
        // clicks, unlike the program and tag filters, which use a root layout.
        view = Utils.findRequiredView(source, R.id.successful_filter, "field 'successfulFilter' and method 'onSuccessfulFilterClick'");
        screen.successfulFilter = Utils.castView(view, R.id.successful_filter, "field 'successfulFilter'", TranslatableTextView.class);
        successfulFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onSuccessfulFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.unsuccessful_filter, "field 'unsuccessfulFilter' and method 'onUnsuccessfulFilterClick'");
        screen.unsuccessfulFilter = Utils.castView(view, R.id.unsuccessful_filter, "field 'unsuccessfulFilter'", TranslatableTextView.class);
        unsuccessfulFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onUnsuccessfulFilterClick();
            }
        });
        // Three shimmer containers are bound: one for the whole list and one for each of the two
        // filter chips, so the screen can show loading states separately.
        screen.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        screen.programsFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_program_filter, "field 'programsFilterLoader'", ShimmerFrameLayout.class);
        screen.tagsFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_tag_filter, "field 'tagsFilterLoader'", ShimmerFrameLayout.class);
        screen.emptyScreen = Utils.findRequiredViewAsType(source, R.id.empty_list_root, "field 'emptyScreen'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_to_task_button, "field 'backToTaskButton' and method 'onBackToTaskClick'");
        screen.backToTaskButton = Utils.castView(view, R.id.back_to_task_button, "field 'backToTaskButton'", RelativeLayout.class);
        backToTaskButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                screen.onBackToTaskClick();
            }
        });
        screen.backToTaskButtonTitle = Utils.findRequiredViewAsType(source, R.id.back_to_task_button_title, "field 'backToTaskButtonTitle'", TranslatableTextView.class);
        screen.emptyScreenTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyScreenTitle'", TranslatableTextView.class);

        // Colours are resolved once, at bind time, from the layout's context. Later theme or
        // configuration changes are not reflected until a new binding is made.
        Context context = source.getContext();
        screen.disabledFilterTextColor = ContextCompat.getColor(context, R.color.black_opacity_60);
        screen.disabledFilterBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
        screen.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        screen.neutral50 = ContextCompat.getColor(context, R.color.n50);
        screen.neutral500 = ContextCompat.getColor(context, R.color.n500);
    }

    @Override
    public void unbind() {
        TaskHistoryScreen target = screen;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        screen = null;

        // Only view references are cleared. The colour fields are primitive ints and hold no
        // reference to the view tree.
        target.toolbar = null;
        target.navigationTitle = null;
        target.searchIcon = null;
        target.filtersRoot = null;
        target.taskList = null;
        target.programsFilter = null;
        target.tagsFilter = null;
        target.programsFilterRoot = null;
        target.tagsFilterRoot = null;
        target.programArrowIcon = null;
        target.tagsArrowIcon = null;
        target.successfulFilter = null;
        target.unsuccessfulFilter = null;
        target.loadingScreen = null;
        target.programsFilterLoader = null;
        target.tagsFilterLoader = null;
        target.emptyScreen = null;
        target.backToTaskButton = null;
        target.backToTaskButtonTitle = null;
        target.emptyScreenTitle = null;

        // Each anonymous listener captures `screen`, so removing it stops the views from keeping
        // the screen reachable. These fields are set in the constructor, so they are non-null here
        // on the first call.
        searchIconView.setOnClickListener(null);
        searchIconView = null;
        programsFilterRootView.setOnClickListener(null);
        programsFilterRootView = null;
        tagsFilterRootView.setOnClickListener(null);
        tagsFilterRootView = null;
        successfulFilterView.setOnClickListener(null);
        successfulFilterView = null;
        unsuccessfulFilterView.setOnClickListener(null);
        unsuccessfulFilterView = null;
        backToTaskButtonView.setOnClickListener(null);
        backToTaskButtonView = null;
    }
}
