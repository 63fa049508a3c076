/*
 * Wraps an already-inflated achievements section. bind looks up four required child views by id
 * under the given root, and the private constructor stores them as public final fields that
 * callers use directly. There is no inflate or getRoot here, so callers inflate the layout
 * themselves and keep their own reference to the root. When a child is absent, binding stops with
 * a NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class AchievementsSectionBinding {
  @NonNull
  public final View communitiesDivider;

  @NonNull
  public final LinearLayout achievementsLayer;

  @NonNull
  public final RecyclerView achievementsLayerHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The root argument is taken so bind can cast it to RelativeLayout, but it is not kept as a
   * field.
   */
  private AchievementsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull View communitiesDivider, @NonNull LinearLayout achievementsLayer,
      @NonNull RecyclerView achievementsLayerHolder,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.communitiesDivider = communitiesDivider;
    this.achievementsLayer = achievementsLayer;
    this.achievementsLayerHolder = achievementsLayerHolder;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static AchievementsSectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      // The lookups run in this order, and the first null leaves the labelled block. A later
      // missing id is only reported once the earlier ones are present.
      id = R.id.achievements_communities_divider;
      View communitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (communitiesDivider == null) {
        break missingId;
      }

      id = R.id.achievements_layer;
      LinearLayout achievementsLayer = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLayer == null) {
        break missingId;
      }

      id = R.id.achievements_layer_holder;
      RecyclerView achievementsLayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLayerHolder == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other type throws ClassCastException here,
      // after every child has already been found.
      return new AchievementsSectionBinding((RelativeLayout) rootView, communitiesDivider,
          achievementsLayer, achievementsLayerHolder, shimmerViewContainer);
    }
    // getResourceName turns the int id into its "package:type/entry" form, so the message ends in
    // e.g. "id/achievements_layer" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
