/*
 * Binds the rank-details layout into a holder that exposes four of its views plus the
 * ConstraintLayout root through getRoot. Both inflate overloads end in bind. bind requires five
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * The root is cast only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class RankDetailsBinding {
    private final ConstraintLayout rootView;

    public final ShimmerFrameLayout loader;

    public final TranslatableTextView navigationTitle;

    public final RecyclerView participantsList;

    public final Toolbar toolbar;

    private RankDetailsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            ShimmerFrameLayout loader, TranslatableTextView navigationTitle,
            RecyclerView participantsList, Toolbar toolbar) {
        this.rootView = rootView;
        this.loader = loader;
        this.navigationTitle = navigationTitle;
        this.participantsList = participantsList;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RankDetailsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static RankDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root rather than the parent;
        // attaching happens next if asked.
        View root = inflater.inflate(R.layout.layout_rank_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RankDetailsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is set before each lookup. For example, if loader is absent, navigation_title,
        // participants_list and toolbar are never searched and the message names loader.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.loader;
            ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.navigation_title;
            TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationTitle == null) {
                break missingId;
            }

            id = R.id.participants_list;
            RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
            if (participantsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException
            // only when all five children exist.
            return new RankDetailsBinding((ConstraintLayout) rootView, appBarLayout, loader,
                    navigationTitle, participantsList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
