/*
 * Binds a report screen laid out in a ConstraintLayout: an AppBarLayout with a Toolbar, a title
 * and a search icon, tabs with a ViewPager2, a RecyclerView of widgets, a ShimmerFrameLayout
 * container, and an empty-state container with its label. bind resolves all ten child ids one
 * after another and builds the binding only when every one exists. inflate creates the layout and
 * funnels through bind, so both paths enforce the same rule. Once built, every public field refers
 * to a view in the same inflated tree and is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class MenuReportBinding {
    /**
     * Kept private and exposed through getRootView; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout emptyStateContainer;

    public final TranslatableCompatTextView emptyStateLabel;

    public final TranslatableTextView navigationTitle;

    public final ImageView searchIcon;

    /**
     * A ShimmerFrameLayout drawing a shimmer effect over its children, bound by its own id inside
     * the layout.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final ViewPager2 viewpager;

    public final RecyclerView widgetList;

    private MenuReportBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            LinearLayout emptyStateContainer, TranslatableCompatTextView emptyStateLabel,
            TranslatableTextView navigationTitle, ImageView searchIcon,
            ShimmerFrameLayout shimmerViewContainer, TabLayout tabs, Toolbar toolbar,
            ViewPager2 viewpager, RecyclerView widgetList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateLabel = emptyStateLabel;
        this.navigationTitle = navigationTitle;
        this.searchIcon = searchIcon;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.widgetList = widgetList;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Ten lookups are chained, each nested inside the previous null check, so a miss skips every
     * later lookup. id is updated before each lookup, so at the throw it names the first missing
     * view; with the first nine found and the widget list missing, the message names the widget
     * list's id.
     */
    public static MenuReportBinding bind(View rootView) {
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.empty_state_container;
            LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateContainer != null) {
                id = R.id.empty_state_label;
                TranslatableCompatTextView emptyStateLabel = ViewBindings.findChildViewById(rootView, id);
                if (emptyStateLabel != null) {
                    id = R.id.navigation_title;
                    TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
                    if (navigationTitle != null) {
                        id = R.id.search_icon;
                        // The search icon must exist even on layouts that never show it, since its
                        // absence aborts the bind.
                        ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
                        if (searchIcon != null) {
                            id = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
                            if (shimmerViewContainer != null) {
                                id = R.id.tabs;
                                TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                if (tabs != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.viewpager;
                                        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                                        if (viewpager != null) {
                                            id = R.id.widget_list;
                                            RecyclerView widgetList = ViewBindings.findChildViewById(rootView, id);
                                            if (widgetList != null) {
                                                // Requires the root to be a ConstraintLayout, or a
                                                // ClassCastException is thrown after all lookups
                                                // have succeeded.
                                                return new MenuReportBinding((ConstraintLayout)rootView, appBarLayout, emptyStateContainer, emptyStateLabel, navigationTitle, searchIcon, shimmerViewContainer, tabs, toolbar, viewpager, widgetList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the ten failed checks; only the last assigned id is reported, never
        // a list of every missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MenuReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the returned
        // view stays the layout's root; the caller controls attachment instead.
        View root = inflater.inflate(R.layout.layout_fragment_menu_report, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
