/*
 * Binds the dashboard layout, a RelativeLayout with two option rows, an app bar and an included
 * toolbar, into one holder of typed view references. inflate creates the view tree from
 * R.layout.layout_fragment_management, optionally attaches it to a parent, then hands it to bind.
 * bind resolves every required id in a fixed order, binds the toolbar's own subtree through
 * AllTasksToolbarBinding, and throws naming the first id it cannot find. Callers reach the top
 * view through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class DashboardFragmentBinding {
    /**
     * Kept private, so getRoot is the one way to reach the top view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityDashboardOption;

    @NonNull
    public final TranslatableTextView activityDashboardOptionLabel;

    @NonNull
    public final RelativeLayout pendingPointsOption;

    @NonNull
    public final TranslatableTextView pendingPointsOptionLabel;

    /**
     * This is a nested binding for the included toolbar rather than a raw View, so the toolbar's
     * children are reached through this object.
     */
    @NonNull
    public final AllTasksToolbarBinding toolbarWithTitle;

    /**
     * The two arrow ImageViews and the AppBarLayout are parameters only. bind requires them to
     * exist, but no field keeps them.
     */
    private DashboardFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityDashboardOption,
            @NonNull ImageView activityDashboardOptionArrow,
            @NonNull TranslatableTextView activityDashboardOptionLabel,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout pendingPointsOption,
            @NonNull ImageView pendingPointsOptionArrow,
            @NonNull TranslatableTextView pendingPointsOptionLabel,
            @NonNull AllTasksToolbarBinding toolbarWithTitle) {
        this.rootView = rootView;
        this.activityDashboardOption = activityDashboardOption;
        this.activityDashboardOptionLabel = activityDashboardOptionLabel;
        this.pendingPointsOption = pendingPointsOption;
        this.pendingPointsOptionLabel = pendingPointsOptionLabel;
        this.toolbarWithTitle = toolbarWithTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardFragmentBinding bind(@NonNull View rootView) {

        // id tracks the lookup in progress. Any break jumps to the throw after the block, which
        // reports that id.
        int id;
        missingId: {
            id = R.id.activity_dashboard_option;
            RelativeLayout activityDashboardOption = ViewBindings.findChildViewById(rootView, id);
            if (activityDashboardOption == null) {
                break missingId;
            }

            id = R.id.activity_dashboard_option_arrow;
            ImageView activityDashboardOptionArrow = ViewBindings.findChildViewById(rootView, id);
            if (activityDashboardOptionArrow == null) {
                break missingId;
            }

            id = R.id.activity_dashboard_option_label;
            TranslatableTextView activityDashboardOptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (activityDashboardOptionLabel == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.pending_points_option;
            RelativeLayout pendingPointsOption = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsOption == null) {
                break missingId;
            }

            id = R.id.pending_points_option_arrow;
            ImageView pendingPointsOptionArrow = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsOptionArrow == null) {
                break missingId;
            }

            id = R.id.pending_points_option_label;
            TranslatableTextView pendingPointsOptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (pendingPointsOptionLabel == null) {
                break missingId;
            }

            id = R.id.toolbar_with_title;
            // Looked up as a plain View because it is the root of the included toolbar layout.
            // AllTasksToolbarBinding.bind then resolves that layout's own children.
            View toolbarWithTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWithTitle == null) {
                break missingId;
            }
            AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);

            // The cast assumes the inflated layout's root is a RelativeLayout. Any other root type
            // ends in a ClassCastException here, after all lookups have passed.
            return new DashboardFragmentBinding((RelativeLayout) rootView,
                    activityDashboardOption, activityDashboardOptionArrow,
                    activityDashboardOptionLabel, appBarLayout, pendingPointsOption,
                    pendingPointsOptionArrow, pendingPointsOptionLabel, binding_toolbarWithTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view. Attaching is done separately so that bind receives the
        // inflated layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_fragment_management, parent, false);
        // With attachToParent true, parent must not be null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
