/*
 * Builds a typed holder for the filtered-discussions layout, either by inflating that layout or by
 * binding an existing view tree. Both inflate overloads funnel into bind. bind looks up seven
 * required children by id in a fixed order and throws a NullPointerException naming the first one
 * absent. The toolbar child is found as a plain View and passed to AllTasksToolbarBinding.bind, so
 * this holder keeps a nested binding rather than the view. getRoot returns the root that bind cast
 * to RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class FilteredDiscussionsBinding {
    /**
     * Kept only for getRoot; the public fields hold descendants of this view.
     */
    private final RelativeLayout rootView;

    public final RecyclerView discussionsList;

    public final ImageView emptyContentImage;

    public final RelativeLayout emptyContentRoot;

    public final TranslatableTextView emptyContentTitle;

    public final ShimmerFrameLayout shimmerViewContainer;

    public final AllTasksToolbarBinding toolbar;

    private FilteredDiscussionsBinding(RelativeLayout rootView,
            AppBarLayout appBarLayout, RecyclerView discussionsList,
            ImageView emptyContentImage, RelativeLayout emptyContentRoot,
            TranslatableTextView emptyContentTitle,
            ShimmerFrameLayout shimmerViewContainer,
            AllTasksToolbarBinding toolbar) {
        this.rootView = rootView;
        this.discussionsList = discussionsList;
        this.emptyContentImage = emptyContentImage;
        this.emptyContentRoot = emptyContentRoot;
        this.emptyContentTitle = emptyContentTitle;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FilteredDiscussionsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and comes
        // back detached.
        return inflate(inflater, null, false);
    }

    public static FilteredDiscussionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new root itself rather than the
        // parent, which bind needs; attaching is then done by hand. Passing the parent still lets
        // the root's layout params be generated for it.
        View root = inflater.inflate(R.layout.layout_activity_filtered_discussions, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilteredDiscussionsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is assigned before each lookup, so after a break it holds exactly the id that failed.
        // For example, with discussions_list absent the later lookups never run and the message
        // names discussions_list.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.discussions_list;
            RecyclerView discussionsList = ViewBindings.findChildViewById(rootView, id);
            if (discussionsList == null) {
                break missingId;
            }

            id = R.id.empty_content_image;
            ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyContentImage == null) {
                break missingId;
            }

            id = R.id.empty_content_root;
            RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyContentRoot == null) {
                break missingId;
            }

            id = R.id.empty_content_title;
            TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyContentTitle == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_with_title;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view exists; an exception from the nested bind leaves
            // this method before the root cast below.
            AllTasksToolbarBinding binding_toolbar = AllTasksToolbarBinding.bind(toolbar);

            // The root cast comes last, so a wrongly typed root surfaces as ClassCastException
            // only after all seven children are found.
            return new FilteredDiscussionsBinding((RelativeLayout) rootView, appBarLayout,
                    discussionsList, emptyContentImage, emptyContentRoot, emptyContentTitle,
                    shimmerViewContainer, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
