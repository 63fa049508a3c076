/*
 * Binds a settings screen rooted in a CoordinatorLayout, made of an app bar with a collapsing
 * toolbar, a nested scroll area with a settings list, a save icon, a title and two
 * ShimmerFrameLayouts. bind resolves nine child ids in a fixed order and builds the binding only
 * if all are present. Both inflate overloads funnel into bind, so a layout missing any required id
 * fails the same way whichever path is used. getRoot and getRootView return the same
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class NotificationSettingsBinding {
    /**
     * The root given to bind, cast to CoordinatorLayout; it is returned by both getRootView and
     * getRoot.
     */
    private final CoordinatorLayout rootView;

    public final ImageView iconSave;

    public final TranslatableTextView navigationTitle;

    public final RecyclerView settingsOptionsList;

    public final ShimmerFrameLayout shimmerViewContainer;

    public final Toolbar toolbar;

    private NotificationSettingsBinding(CoordinatorLayout rootView,
            ShimmerFrameLayout disabledScreen, ImageView iconSave, AppBarLayout mainAppbar,
            CollapsingToolbarLayout mainCollapsing, TranslatableTextView navigationTitle,
            NestedScrollView nestedScroll, RecyclerView settingsOptionsList,
            ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.iconSave = iconSave;
        this.navigationTitle = navigationTitle;
        this.settingsOptionsList = settingsOptionsList;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRootView() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so at most nine lookups happen and the
     * first null stops the chain. The disabled screen and shimmer container are both
     * ShimmerFrameLayouts but have different ids, and both must exist.
     */
    public static NotificationSettingsBinding bind(View rootView) {
        int id;
        id = R.id.disabled_screen;
        // Checked first, so a layout without this view fails immediately and its id is the one
        // reported.
        ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, id);
        if (disabledScreen != null) {
            id = R.id.icon_save;
            ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
            if (iconSave != null) {
                id = R.id.main_appbar;
                AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
                if (mainAppbar != null) {
                    id = R.id.main_collapsing;
                    CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
                    if (mainCollapsing != null) {
                        id = R.id.navigation_title;
                        TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (navigationTitle != null) {
                            id = R.id.nested_scroll;
                            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
                            if (nestedScroll != null) {
                                id = R.id.settings_options_list;
                                RecyclerView settingsOptionsList = ViewBindings.findChildViewById(rootView, id);
                                if (settingsOptionsList != null) {
                                    id = R.id.shimmer_view_container;
                                    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (shimmerViewContainer != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        // Last check; only when the toolbar is also found does the
                                        // root get cast, which throws ClassCastException for a
                                        // non-CoordinatorLayout root.
                                        if (toolbar != null)
                                            return new NotificationSettingsBinding((CoordinatorLayout)rootView, disabledScreen, iconSave, mainAppbar, mainCollapsing, navigationTitle, nestedScroll, settingsOptionsList, shimmerViewContainer, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first missing view, for example the settings list's id when the
        // first six lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent with attachToParent false, so no parent layout params are applied and
     * the returned view is detached.
     */
    public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the view is added by the
        // next step instead, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_activity_notification_settings, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /** The root view, as every view binding names it. */
    public CoordinatorLayout getRoot() {
        return getRootView();
    }
}
