/*
 * Wraps the comments screen layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. A binding comes either from inflate, which builds the
 * layout_activity_comments tree and then hands it to bind, or from bind alone on a tree that
 * already exists. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding holds every view it
 * checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

public final class CommentsActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final LinearLayout editorRoot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AllTasksToolbarBinding toolbar;

  /**
   * appBarLayout is required by bind and passed here but not stored, so it cannot be reached
   * through the binding, yet dropping it from the layout still makes bind throw.
   */
  private CommentsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView commentsList,
      @NonNull LinearLayout editorRoot, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AllTasksToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commentsList = commentsList;
    this.editorRoot = editorRoot;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view, and the addView below attaches it only when asked; the single-argument overload
    // passes a null parent and attaches nothing.
    View root = inflater.inflate(R.layout.layout_activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.editor_root;
      LinearLayout editorRoot = ViewBindings.findChildViewById(rootView, id);
      if (editorRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The toolbar is an included layout: its root view is found here and handed to
      // AllTasksToolbarBinding.bind, whose result becomes the nested toolbar field.
      id = R.id.toolbar_with_title;
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithTitle == null) {
        break missingId;
      }
      AllTasksToolbarBinding toolbar = AllTasksToolbarBinding.bind(toolbarWithTitle);

      // The root cast runs only after every child lookup succeeds, so a root that is not a
      // RelativeLayout raises ClassCastException rather than the missing-view error.
      return new CommentsActivityBinding((RelativeLayout) rootView, appBarLayout, commentsList,
          editorRoot, refreshLayout, shimmerViewContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
