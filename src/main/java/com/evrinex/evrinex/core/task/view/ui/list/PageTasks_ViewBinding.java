/*
 * Binds the views of a PageTasks layout to the fragment's fields by looking each id up under a
 * source view, wires three filter headers to click handlers, and reads three colors from
 * resources; unbind reverses the view part. The constructor must run on the UI thread once the
 * layout exists, and unbind may run only once, because the second call finds target cleared and
 * throws. The three clickable filter roots are also kept in private fields, so unbind can still
 * reach them and detach their listeners after it has nulled the target's copies.
 */
package com.evrinex.evrinex.core.task.view.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class PageTasks_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already released.
     */
    private PageTasks target;

    /**
     * Untyped reference kept only so unbind can remove the click listener; the target's typed
     * field programsFilterRoot is nulled separately.
     */
    private View programsFilterRootView;

    private View tagsFilterRootView;

    private View statusesFilterRootView;

    /**
     * Each findRequiredView lookup throws if the id is missing from the source hierarchy, and each
     * typed lookup also throws if the view has another class; the quoted text names the field in
     * that error message, so a layout change that drops or retypes a view fails here, at bind
     * time.
     */
    @UiThread
    public PageTasks_ViewBinding(final PageTasks target, View source) {
        this.target = target;

        // Scratch variable reused for the three views that need both a typed field and a click
        // handler, so each is looked up only once.
        View view;
        target.featuredTasksRecycler = Utils.findRequiredViewAsType(source, R.id.featured_tasks_recycler, "field 'featuredTasksRecycler'", RecyclerView.class);
        target.featuredTasksShimmerHeader = Utils.findRequiredViewAsType(source, R.id.featured_tasks_shimmer_header, "field 'featuredTasksShimmerHeader'", LinearLayout.class);
        target.featuredShimmerLoader = Utils.findRequiredViewAsType(source, R.id.featured_shimmer_background, "field 'featuredShimmerLoader'", ShimmerFrameLayout.class);
        target.braraNiaRecycler = Utils.findRequiredViewAsType(source, R.id.task_programs_recycler, "field 'braraNiaRecycler'", RecyclerView.class);
        target.taskProgramsShimmerLoader = Utils.findRequiredViewAsType(source, R.id.task_program_list_shimmer, "field 'taskProgramsShimmerLoader'", ShimmerFrameLayout.class);
        target.programsAndTasksDivider = Utils.findRequiredView(source, R.id.programs_and_tasks_divider, "field 'programsAndTasksDivider'");
        target.yourProgramsText = Utils.findRequiredViewAsType(source, R.id.your_programs_text, "field 'yourProgramsText'", TranslatableTextView.class);
        target.seeAllText = Utils.findRequiredViewAsType(source, R.id.see_all_text, "field 'seeAllText'", TranslatableTextView.class);
        target.yourTasksText = Utils.findRequiredViewAsType(source, R.id.your_tasks_text, "field 'yourTasksText'", TranslatableTextView.class);
        target.viewTaskHistoryText = Utils.findRequiredViewAsType(source, R.id.view_task_history_text, "field 'viewTaskHistoryText'", TranslatableTextView.class);
        target.taskList = Utils.findRequiredViewAsType(source, R.id.tasks_list, "field 'taskList'", RecyclerView.class);
        target.programsFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_program_filter, "field 'programsFilterLoader'", ShimmerFrameLayout.class);
        // The description names both the field and the handler, because this one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.programs_filter_root, "field 'programsFilterRoot' and method 'onProgramsFilterClick'");
        target.programsFilterRoot = Utils.castView(view, R.id.programs_filter_root, "field 'programsFilterRoot'", RelativeLayout.class);
        programsFilterRootView = view;
        // A DebouncingOnClickListener drops further clicks until its reset runs on the main
        // thread, so a fast double tap calls onProgramsFilterClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProgramsFilterClick();
            }
        });
        // These two loaders are bound before the tags root and do not depend on it.
        target.tagsFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_tag_filter, "field 'tagsFilterLoader'", ShimmerFrameLayout.class);
        target.statusesFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_status_filter, "field 'statusesFilterLoader'", ShimmerFrameLayout.class);
        // Same pattern as the programs filter: one lookup, a cast into the field, a retained
        // reference and a debounced click handler.
        view = Utils.findRequiredView(source, R.id.tags_filter_root, "field 'tagsFilterRoot' and method 'onTagsFilterClick'");
        target.tagsFilterRoot = Utils.castView(view, R.id.tags_filter_root, "field 'tagsFilterRoot'", RelativeLayout.class);
        tagsFilterRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTagsFilterClick();
            }
        });
        target.programsFilter = Utils.findRequiredViewAsType(source, R.id.programs_filter, "field 'programsFilter'", TranslatableTextView.class);
        target.programArrowIcon = Utils.findRequiredViewAsType(source, R.id.program_arrow_icon, "field 'programArrowIcon'", ImageView.class);
        target.tagsArrowIcon = Utils.findRequiredViewAsType(source, R.id.tags_arrow_icon, "field 'tagsArrowIcon'", ImageView.class);
        target.tagsFilter = Utils.findRequiredViewAsType(source, R.id.tags_filter, "field 'tagsFilter'", TranslatableTextView.class);
        // The third and last filter root with a click handler; unbind detaches all three.
        view = Utils.findRequiredView(source, R.id.statuses_filter_root, "field 'statusesFilterRoot' and method 'onStatusesFilterClick'");
        target.statusesFilterRoot = Utils.castView(view, R.id.statuses_filter_root, "field 'statusesFilterRoot'", RelativeLayout.class);
        statusesFilterRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatusesFilterClick();
            }
        });
        target.statusesFilter = Utils.findRequiredViewAsType(source, R.id.statuses_filter, "field 'statusesFilter'", TranslatableTextView.class);
        target.statusesArrowIcon = Utils.findRequiredViewAsType(source, R.id.statuses_arrow_icon, "field 'statusesArrowIcon'", ImageView.class);
        // The remaining views are plain field bindings with no handlers, so unbind only nulls
        // them.
        target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        target.filtersRoot = Utils.findRequiredViewAsType(source, R.id.filters_root, "field 'filtersRoot'", HorizontalScrollView.class);
        target.emptyListRoot = Utils.findRequiredViewAsType(source, R.id.empty_list_root, "field 'emptyListRoot'", RelativeLayout.class);
        target.emptyListTitle = Utils.findRequiredViewAsType(source, R.id.empty_list_title, "field 'emptyListTitle'", TranslatableTextView.class);
        target.emptyListSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_list_subtitle, "field 'emptyListSubtitle'", TranslatableTextView.class);

        // Colors are read once from the source view's context and stored as ints; unbind does not
        // touch them, so they stay valid after the views are released.
        Context context = source.getContext();
        target.historyFilterBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
        target.neutral50 = ContextCompat.getColor(context, R.color.n50);
        target.neutral500 = ContextCompat.getColor(context, R.color.n500);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageTasks target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released from this point on.
        this.target = null;

        target.featuredTasksRecycler = null;
        target.featuredTasksShimmerHeader = null;
        target.featuredShimmerLoader = null;
        target.braraNiaRecycler = null;
        target.taskProgramsShimmerLoader = null;
        target.programsAndTasksDivider = null;
        target.yourProgramsText = null;
        target.seeAllText = null;
        target.yourTasksText = null;
        target.viewTaskHistoryText = null;
        target.taskList = null;
        target.programsFilterLoader = null;
        target.programsFilterRoot = null;
        target.tagsFilterLoader = null;
        target.statusesFilterLoader = null;
        target.tagsFilterRoot = null;
        target.programsFilter = null;
        target.programArrowIcon = null;
        target.tagsArrowIcon = null;
        target.tagsFilter = null;
        target.statusesFilterRoot = null;
        target.statusesFilter = null;
        target.statusesArrowIcon = null;
        target.loadingScreen = null;
        target.filtersRoot = null;
        target.emptyListRoot = null;
        target.emptyListTitle = null;
        target.emptyListSubtitle = null;

        // Removing the listeners stops the views from calling back into the fragment once its
        // fields are gone.
        programsFilterRootView.setOnClickListener(null);
        programsFilterRootView = null;
        tagsFilterRootView.setOnClickListener(null);
        tagsFilterRootView = null;
        statusesFilterRootView.setOnClickListener(null);
        statusesFilterRootView = null;
    }
}
