/*
 * Builds the binding for a discussions screen: a list, a button to create a discussion, an
 * empty-state block, a shimmer placeholder and an included toolbar. inflate creates the layout
 * detached, adds it to parent only on request, and passes it to bind. bind checks eight ids in
 * order, wraps the toolbar view in its own AllTasksToolbarBinding, and reports the first missing
 * id through a NullPointerException.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class DiscussionsScreenBinding {
  private final RelativeLayout rootView;

  public final FloatingActionButton createDiscussionButton;

  public final RecyclerView discussionsList;

  public final ImageView emptyContentImage;

  public final RelativeLayout emptyContentRoot;

  public final TranslatableTextView emptyContentTitle;

  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nested binding built from the toolbar_with_title view by AllTasksToolbarBinding.bind.
   */
  public final AllTasksToolbarBinding toolbarWithTitle;

  private DiscussionsScreenBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      FloatingActionButton createDiscussionButton, RecyclerView discussionsList,
      ImageView emptyContentImage, RelativeLayout emptyContentRoot,
      TranslatableTextView emptyContentTitle,
      ShimmerFrameLayout shimmerViewContainer, AllTasksToolbarBinding toolbarWithTitle) {
    this.rootView = rootView;
    this.createDiscussionButton = createDiscussionButton;
    this.discussionsList = discussionsList;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbarWithTitle = toolbarWithTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiscussionsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching supplies parent-derived layout params; if
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_discussions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscussionsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // Required for bind to succeed, though no field keeps it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.create_discussion_button;
      FloatingActionButton createDiscussionButton = ViewBindings.findChildViewById(rootView, R.id.create_discussion_button);
      if (createDiscussionButton == null) {
        break missingId;
      }

      id = R.id.discussions_list;
      RecyclerView discussionsList = ViewBindings.findChildViewById(rootView, R.id.discussions_list);
      if (discussionsList == null) {
        break missingId;
      }

      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, R.id.empty_content_image);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, R.id.empty_content_root);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, R.id.empty_content_title);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_with_title;
      // Looked up as a plain View because it is handed on to another binding instead of being
      // stored directly.
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_with_title);
      if (toolbarWithTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view;
      // anything it throws propagates directly and does not pass through the missing-id message
      // below.
      AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);

      // The root cast happens last, after the nested toolbar binding has been built.
      return new DiscussionsScreenBinding((RelativeLayout) rootView, appBarLayout,
              createDiscussionButton, discussionsList, emptyContentImage, emptyContentRoot,
              emptyContentTitle, shimmerViewContainer, binding_toolbarWithTitle);
    }
    // If, for example, empty_content_root is missing, the first four lookups succeed, id holds
    // R.id.empty_content_root, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
