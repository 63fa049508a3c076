/*
 * Provides the view holder for a screen with an editor LinearLayout, a RecyclerView inside a
 * SwipeRefreshLayout, a ShimmerFrameLayout and an included toolbar bound through
 * AllTasksToolbarBinding. The one-argument inflate delegates to the three-argument form with no
 * parent. That form inflates, optionally attaches and passes the view to bind. bind checks six IDs
 * in order and throws, naming the first one it cannot find.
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

public final class MessagingActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editorRoot;

  /**
   * Filled from the view under the included_toolbar ID, not from an ID named toolbar.
   */
  @NonNull
  public final AllTasksToolbarBinding toolbar;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private MessagingActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout editorRoot, @NonNull AllTasksToolbarBinding toolbar,
      @NonNull RecyclerView messagesList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.editorRoot = editorRoot;
    this.toolbar = toolbar;
    this.messagesList = messagesList;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is returned
   * detached, for the caller to place.
   */
  @NonNull
  public static MessagingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.editor_root;
      LinearLayout editorRoot = ViewBindings.findChildViewById(rootView, R.id.editor_root);
      if (editorRoot == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so its root view is found here and then bound
      // as a nested holder.
      id = R.id.included_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.included_toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before messages_list and the later IDs are checked.
      AllTasksToolbarBinding binding_toolbar = AllTasksToolbarBinding.bind(toolbar);

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, R.id.messages_list);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Construction happens only after all six lookups are non-null, so every public field refers
      // to a view that was found.
      return new MessagingActivityBinding((RelativeLayout) rootView, appBar, editorRoot,
          binding_toolbar, messagesList, refreshLayout, shimmerViewContainer);
    }
    // The message uses the resource name of whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
