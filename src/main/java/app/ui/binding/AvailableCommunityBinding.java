/*
 * Gives typed access to the views of the available-community fragment layout, so callers use
 * fields instead of repeated id lookups. inflate builds the layout and passes it to bind. bind
 * finds the five required children by id, in a fixed order, and builds the object only when all of
 * them are present. Otherwise it throws with the resource name of the first missing view. The root
 * ConstraintLayout is held privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import androidx.viewbinding.ViewBindings;

public final class AvailableCommunityBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the only field that is not public and
   * is read through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView emptyContentImage;

  public final RelativeLayout emptyContentRoot;

  public final TranslatableTextView emptyContentTitle;

  public final RecyclerView list;

  public final ShimmerFrameLayout shimmerViewContainer;

  private AvailableCommunityBinding(ConstraintLayout rootView,
      ImageView emptyContentImage, RelativeLayout emptyContentRoot,
      TranslatableTextView emptyContentTitle, RecyclerView list,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.list = list;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails at bind time, not at first use, when any of these ids is absent or when the root is not
   * a ConstraintLayout.
   */
  public static AvailableCommunityBinding bind(View view) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: each break jumps past the block to the throw below, while the success path
    // returns from inside it.
    missingId: {
      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(view, R.id.empty_content_image);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(view, R.id.empty_content_root);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(view, R.id.empty_content_title);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type shows up as
      // ClassCastException, not as the missing-view message.
      return new AvailableCommunityBinding((ConstraintLayout) view, emptyContentImage, emptyContentRoot, emptyContentTitle, list, shimmerViewContainer);
    }
    // getResourceName turns the int id into its package:type/entry string, which makes the message
    // readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AvailableCommunityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout params without adding the view.
    // The manual addView below needs root to be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.layout_fragment_available_community, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
