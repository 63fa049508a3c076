/*
 * Creates or wraps the view tree of a list screen with a toolbar, an empty-state area, a shimmer
 * container and a RecyclerView. The inflate overloads build the tree from a layout resource and
 * pass its root to bind. bind finds each required child by id, binds the toolbar's own sub-tree
 * through that binding class's bind, and throws a NullPointerException naming the first id not
 * found. getRoot returns the LinearLayout root that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CommunitiesActivityBinding {
   @NonNull
   public final ImageView emptyContentImage;

   @NonNull
   public final RelativeLayout emptyContentRoot;

   @NonNull
   public final TranslatableTextView emptyContentTitle;

   @NonNull
   public final RecyclerView list;

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ShimmerFrameLayout shimmerViewContainer;

   @NonNull
   public final AllTasksToolbarBinding toolbar;

   private CommunitiesActivityBinding(@NonNull LinearLayout rootView,
       @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout rootLayout,
       @NonNull ImageView emptyContentImage, @NonNull RelativeLayout emptyContentRoot,
       @NonNull TranslatableTextView emptyContentTitle, @NonNull RecyclerView list,
       @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AllTasksToolbarBinding toolbar) {
     this.rootView = rootView;
     this.emptyContentImage = emptyContentImage;
     this.emptyContentRoot = emptyContentRoot;
     this.emptyContentTitle = emptyContentTitle;
     this.list = list;
     this.shimmerViewContainer = shimmerViewContainer;
     this.toolbar = toolbar;
   }

   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

  /**
   * Inflates with no parent and without attaching, so no parent is available to turn the root's
   * layout attributes into layout params.
   */
  @NonNull
  public static CommunitiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. parent is
    // still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.layout_activity_communities, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not a lookup: rootLayout is the root view itself, cast, and the same object is later
      // stored as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The toolbar is found as a plain View by id toolbar_with_title and then bound by
      // AllTasksToolbarBinding.bind, so the toolbar field holds a nested binding, not a view.
      id = R.id.toolbar_with_title;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AllTasksToolbarBinding binding_toolbar = AllTasksToolbarBinding.bind(toolbar);

      return new CommunitiesActivityBinding((LinearLayout) rootView, appBarLayout, rootLayout,
          emptyContentImage, emptyContentRoot, emptyContentTitle, list, shimmerViewContainer,
          binding_toolbar);
    }
    // id holds the id of the first lookup that returned null, e.g. R.id.list when the RecyclerView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
