/*
 * Wraps the views of the layout_activity_badge layout in one object with typed, non-null fields.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one that is absent. Callers then
 * use getRoot as the top view and reach the count, list, title, shimmer container and toolbar
 * through the public fields, with no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class BadgesActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgesCount;

  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  private BadgesActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView badgesCount,
      @NonNull RecyclerView badgesList, @NonNull TranslatableTextView navigationTitle,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.badgesCount = badgesCount;
    this.badgesList = badgesList;
    this.navigationTitle = navigationTitle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, so the tree is built detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is always the layout's own root,
    // never parent; attaching happens only in the branch below.
    final @NonNull View root = inflater.inflate(R.layout.layout_activity_badge, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id before searching, and any null result breaks out of this block to
    // the throw below, so only a complete set of views reaches the return. For example, if
    // badges_list and toolbar are both absent, the search stops at badges_list and only that id is
    // reported.
    missingId: {
      id = R.id.badges_count;
      TextView badgesCount = ViewBindings.findChildViewById(rootView, R.id.badges_count);
      if (badgesCount == null) {
        break missingId;
      }

      id = R.id.badges_list;
      RecyclerView badgesList = ViewBindings.findChildViewById(rootView, R.id.badges_list);
      if (badgesList == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new BadgesActivityBinding((LinearLayout) rootView, badgesCount, badgesList,
          navigationTitle, shimmerViewContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/badges_count, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
