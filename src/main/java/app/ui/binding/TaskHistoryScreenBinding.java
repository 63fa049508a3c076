/*
 * Binds the task history layout under a LinearLayout: an app bar with an included toolbar, a
 * horizontal filter row, three shimmer layouts, a task RecyclerView, an empty-state panel, and a
 * back-to-task button. The inflate overloads build the tree from
 * R.layout.layout_task_history_screen and pass its root to bind. bind resolves twenty ids in a
 * fixed order and binds the toolbar subtree through AllTasksToolbarBinding part-way through. It
 * throws naming the first id it cannot find; otherwise it builds the holder, whose fields are all
 * final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class TaskHistoryScreenBinding {
    /**
     * Private, and exposed through getRoot. Its type is LinearLayout because bind casts the root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backToTaskButton;

    @NonNull
    public final TranslatableTextView backToTaskButtonTitle;

    @NonNull
    public final RelativeLayout emptyListRoot;

    @NonNull
    public final TranslatableTextView emptyTitle;

    @NonNull
    public final ImageView programArrowIcon;

    @NonNull
    public final TranslatableTextView programsFilter;

    @NonNull
    public final RelativeLayout programsFilterRoot;

    @NonNull
    public final ShimmerFrameLayout shimmerProgramFilter;

    @NonNull
    public final ShimmerFrameLayout shimmerTagFilter;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TranslatableTextView successfulFilter;

    @NonNull
    public final ImageView tagsArrowIcon;

    @NonNull
    public final TranslatableTextView tagsFilter;

    @NonNull
    public final RelativeLayout tagsFilterRoot;

    @NonNull
    public final RecyclerView taskList;

    /**
     * Nested binding for the included toolbar. Its children are reached through it, not through
     * fields here.
     */
    @NonNull
    public final AllTasksToolbarBinding toolbarWithTitle;

    @NonNull
    public final TranslatableTextView unsuccessfulFilter;

    /**
     * emptyImage, filtersRoot and mainAppbar are required by bind, but the constructor keeps no
     * field for them. The remaining parameters map one to one onto fields.
     */
    private TaskHistoryScreenBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout backToTaskButton,
            @NonNull TranslatableTextView backToTaskButtonTitle,
            @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyListRoot,
            @NonNull TranslatableTextView emptyTitle,
            @NonNull HorizontalScrollView filtersRoot, @NonNull AppBarLayout mainAppbar,
            @NonNull ImageView programArrowIcon,
            @NonNull TranslatableTextView programsFilter,
            @NonNull RelativeLayout programsFilterRoot,
            @NonNull ShimmerFrameLayout shimmerProgramFilter,
            @NonNull ShimmerFrameLayout shimmerTagFilter,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull TranslatableTextView successfulFilter, @NonNull ImageView tagsArrowIcon,
            @NonNull TranslatableTextView tagsFilter, @NonNull RelativeLayout tagsFilterRoot,
            @NonNull RecyclerView taskList, @NonNull AllTasksToolbarBinding toolbarWithTitle,
            @NonNull TranslatableTextView unsuccessfulFilter) {
        this.rootView = rootView;
        this.backToTaskButton = backToTaskButton;
        this.backToTaskButtonTitle = backToTaskButtonTitle;
        this.emptyListRoot = emptyListRoot;
        this.emptyTitle = emptyTitle;
        this.programArrowIcon = programArrowIcon;
        this.programsFilter = programsFilter;
        this.programsFilterRoot = programsFilterRoot;
        this.shimmerProgramFilter = shimmerProgramFilter;
        this.shimmerTagFilter = shimmerTagFilter;
        this.shimmerViewContainer = shimmerViewContainer;
        this.successfulFilter = successfulFilter;
        this.tagsArrowIcon = tagsArrowIcon;
        this.tagsFilter = tagsFilter;
        this.tagsFilterRoot = tagsFilterRoot;
        this.taskList = taskList;
        this.toolbarWithTitle = toolbarWithTitle;
        this.unsuccessfulFilter = unsuccessfulFilter;
    }

    /**
     * Returns the same LinearLayout object that bind received.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Does a fresh lookup for every id on each call and keeps nothing static. The returned object
     * holds direct references into rootView's tree.
     */
    @NonNull
    public static TaskHistoryScreenBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress. Since each break leaves it unchanged, the throw
        // after the block reports that exact view.
        int id;
        missingId: {
            // This order decides which id is reported when several are absent. With both
            // empty_title and task_list missing, empty_title is checked first and named.
            id = R.id.back_to_task_button;
            RelativeLayout backToTaskButton = ViewBindings.findChildViewById(rootView, id);
            if (backToTaskButton == null) {
                break missingId;
            }

            id = R.id.back_to_task_button_title;
            TranslatableTextView backToTaskButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (backToTaskButtonTitle == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_list_root;
            RelativeLayout emptyListRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyListRoot == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TranslatableTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.filters_root;
            HorizontalScrollView filtersRoot = ViewBindings.findChildViewById(rootView, id);
            if (filtersRoot == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.program_arrow_icon;
            ImageView programArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (programArrowIcon == null) {
                break missingId;
            }

            id = R.id.programs_filter;
            TranslatableTextView programsFilter = ViewBindings.findChildViewById(rootView, id);
            if (programsFilter == null) {
                break missingId;
            }

            id = R.id.programs_filter_root;
            RelativeLayout programsFilterRoot = ViewBindings.findChildViewById(rootView, id);
            if (programsFilterRoot == null) {
                break missingId;
            }

            id = R.id.shimmer_program_filter;
            ShimmerFrameLayout shimmerProgramFilter = ViewBindings.findChildViewById(rootView, id);
            if (shimmerProgramFilter == null) {
                break missingId;
            }

            id = R.id.shimmer_tag_filter;
            ShimmerFrameLayout shimmerTagFilter = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTagFilter == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.successful_filter;
            TranslatableTextView successfulFilter = ViewBindings.findChildViewById(rootView, id);
            if (successfulFilter == null) {
                break missingId;
            }

            id = R.id.tags_arrow_icon;
            ImageView tagsArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagsArrowIcon == null) {
                break missingId;
            }

            id = R.id.tags_filter;
            TranslatableTextView tagsFilter = ViewBindings.findChildViewById(rootView, id);
            if (tagsFilter == null) {
                break missingId;
            }

            id = R.id.tags_filter_root;
            RelativeLayout tagsFilterRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagsFilterRoot == null) {
                break missingId;
            }

            id = R.id.task_list;
            RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            id = R.id.toolbar_with_title;
            // Fetched as a plain View because it is the root of an included layout. Its own
            // children are resolved by AllTasksToolbarBinding.bind on the next line.
            View toolbarWithTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWithTitle == null) {
                break missingId;
            }
            // This nested bind runs before unsuccessful_filter is looked up, so the toolbar
            // subtree is already bound when binding then stops on that last id.
            AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);

            id = R.id.unsuccessful_filter;
            TranslatableTextView unsuccessfulFilter = ViewBindings.findChildViewById(rootView, id);
            if (unsuccessfulFilter == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all twenty lookups and the nested bind
            // succeed. A different root type throws ClassCastException here.
            return new TaskHistoryScreenBinding((LinearLayout) rootView, backToTaskButton,
                    backToTaskButtonTitle, emptyImage, emptyListRoot, emptyTitle, filtersRoot,
                    mainAppbar, programArrowIcon, programsFilter, programsFilterRoot,
                    shimmerProgramFilter, shimmerTagFilter, shimmerViewContainer, successfulFilter,
                    tagsArrowIcon, tagsFilter, tagsFilterRoot, taskList, binding_toolbarWithTitle,
                    unsuccessfulFilter);
        }
        // getResourceName returns a package-qualified name, so a missing task_list gives a message
        // ending in :id/task_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TaskHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the branch that calls parent.addView is
        // never taken with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only lets the inflater derive layout params. The view is not attached
        // yet, so bind below sees the layout's own LinearLayout root.
        View root = inflater.inflate(R.layout.layout_task_history_screen, parent, false);
        // With attachToParent true, the caller must pass a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
