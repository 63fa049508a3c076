/*
 * Holds typed references to the views of the reports screen layout, found once by bind so callers
 * need no repeated lookups. inflate builds the layout with no parent and hands its root to bind.
 * bind checks six children in a fixed order and builds the object only when all of them exist,
 * otherwise it throws. The root must be a FrameLayout, since bind casts the passed view to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding class for the reports widget list screen.
 */
public final class ActivityReportsBinding {
  private final FrameLayout root;

  public final RecyclerView recyclerView;

  public final ImageView searchButton;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TextView title;

  public final Toolbar toolbar;

  public final FrameLayout webViewFullScreen;

  private ActivityReportsBinding(FrameLayout rootView, RecyclerView recyclerView,
      ImageView searchButton, ShimmerFrameLayout shimmerViewContainer, TextView title,
      Toolbar toolbar, FrameLayout webViewFullScreen) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.webViewFullScreen = webViewFullScreen;
  }

  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException naming the first required view that the layout lacks.
   */
  public static ActivityReportsBinding bind(View view) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(view, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(view, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_full_screen;
      FrameLayout webViewFullScreen = ViewBindings.findChildViewById(view, id);
      if (webViewFullScreen == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast makes a root of another
      // type fail with ClassCastException.
      return new ActivityReportsBinding((FrameLayout) view, recyclerView, searchButton, shimmerViewContainer, title, toolbar, webViewFullScreen);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityReportsBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is not attached
    // anywhere, so the caller must set getRoot() as content or add it to a container.
    return bind(inflater.inflate(R.layout.layout_activity_reports, null, false));
  }
}
