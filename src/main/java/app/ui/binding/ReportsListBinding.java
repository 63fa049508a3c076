/*
 * Binds a ConstraintLayout reports list screen. It holds an app bar, a toolbar, a navigation title
 * and a search icon, a RecyclerView for the reports, an empty-state container with its label, and
 * a ShimmerFrameLayout container. bind requires all eight children, checks them in the order below
 * and throws on the first missing one. The instance exposes six of them as final fields and does
 * not keep the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ReportsListBinding {
    public final LinearLayout emptyStateContainer;
    public final TranslatableCompatTextView emptyStateLabel;
    public final TranslatableTextView navigationTitle;
    public final RecyclerView reportsList;
    public final ImageView searchIcon;
    public final ShimmerFrameLayout shimmerViewContainer;

    private ReportsListBinding(final ConstraintLayout rootView, final AppBarLayout appBarLayout, final LinearLayout emptyStateContainer, final TranslatableCompatTextView emptyStateLabel, final TranslatableTextView navigationTitle, final RecyclerView reportsList, final ImageView searchIcon, final ShimmerFrameLayout shimmerViewContainer, final Toolbar toolbar) {
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateLabel = emptyStateLabel;
        this.navigationTitle = navigationTitle;
        this.reportsList = reportsList;
        this.searchIcon = searchIcon;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * A root that has none of these ids fails at the first check, and the message names
     * app_bar_layout.
     */
    public static ReportsListBinding bind(final View root) {
        // id is updated before each lookup so the throw reports the first absent view. For
        // example, if the app bar, empty-state views and navigation title are found but
        // reports_list is absent, id is reports_list when the chain ends.
        int id = R.id.app_bar_layout;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.empty_state_container;
            final LinearLayout emptyStateContainer = ViewBindings.findChildViewById(root, R.id.empty_state_container);
            if (emptyStateContainer != null) {
                id = R.id.empty_state_label;
                final TranslatableCompatTextView emptyStateLabel = ViewBindings.findChildViewById(root, R.id.empty_state_label);
                if (emptyStateLabel != null) {
                    id = R.id.navigation_title;
                    final TranslatableTextView navigationTitle = ViewBindings.findChildViewById(root, R.id.navigation_title);
                    if (navigationTitle != null) {
                        id = R.id.reports_list;
                        final RecyclerView reportsList = ViewBindings.findChildViewById(root, R.id.reports_list);
                        if (reportsList != null) {
                            id = R.id.search_icon;
                            final ImageView searchIcon = ViewBindings.findChildViewById(root, R.id.search_icon);
                            if (searchIcon != null) {
                                id = R.id.shimmer_view_container;
                                // The shimmer container is typed as ShimmerFrameLayout, so the
                                // view with that id must be of that class for the assignment to
                                // succeed.
                                final ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(root, R.id.shimmer_view_container);
                                if (shimmerViewContainer != null) {
                                    id = R.id.toolbar;
                                    // The toolbar is checked last; if it is absent, bind still
                                    // fails even though every exposed view was already found.
                                    final Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The cast to ConstraintLayout comes only after all eight
                                        // lookups, so a wrong root type is reported only after the
                                        // children are confirmed.
                                        return new ReportsListBinding((ConstraintLayout)root, appBarLayout, emptyStateContainer, emptyStateLabel, navigationTitle, reportsList, searchIcon, shimmerViewContainer, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
