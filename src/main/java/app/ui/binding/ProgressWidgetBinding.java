/*
 * Inflates or binds a progress screen layout whose root is a ConstraintLayout, exposing an app
 * bar, a shimmer container and a widget RecyclerView. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing id. getRoot returns
 * the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ProgressWidgetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final RecyclerView widgetList;

  private ProgressWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull RecyclerView widgetList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.shimmerContainer = shimmerContainer;
    this.widgetList = widgetList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent to create layout
    // params for the root, while the attach itself is done explicitly below.
    View root = inflater.inflate(R.layout.layout_fragment_progres, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBar != null) {
        id = R.id.shimmer_view_container;
        ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
        if (shimmerContainer != null) {
          id = R.id.widget_list;
          RecyclerView widgetList = ViewBindings.findChildViewById(rootView, R.id.widget_list);
          if (widgetList != null) {
            // rootView is cast and stored here, so getRoot later returns that exact view.
            return new ProgressWidgetBinding((ConstraintLayout) rootView, appBar, shimmerContainer, widgetList);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
