/*
 * Binds an inflated communities layout whose root is a RelativeLayout, exposing a count label, a
 * list, title and navigation labels, a layer and a shimmer container. bind runs seven id lookups
 * in a fixed order and constructs the binding only when all of them return non-null. The first
 * null result is reported by id in a NullPointerException, and the lookups after it are skipped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunitiesBinding2 {
  @NonNull
  public final TextView communitiesCount;

  @NonNull
  public final LinearLayout communitiesLayer;

  @NonNull
  public final RecyclerView communitiesList;

  @NonNull
  public final TranslatableTextView communitiesNavigation;

  @NonNull
  public final TranslatableTextView communitiesTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * communitiesLayerHolder is checked in bind and passed in here, but unlike the other children it
   * has no field, and neither does the root.
   */
  private CommunitiesBinding2(@NonNull RelativeLayout rootView,
      @NonNull TextView communitiesCount, @NonNull LinearLayout communitiesLayer,
      @NonNull RelativeLayout communitiesLayerHolder, @NonNull RecyclerView communitiesList,
      @NonNull TranslatableTextView communitiesNavigation,
      @NonNull TranslatableTextView communitiesTitle,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.communitiesCount = communitiesCount;
    this.communitiesLayer = communitiesLayer;
    this.communitiesList = communitiesList;
    this.communitiesNavigation = communitiesNavigation;
    this.communitiesTitle = communitiesTitle;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static CommunitiesBinding2 bind(@NonNull View view) {
    // Tracks the id being searched; for example, if communities_list is missing, id still equals
    // R.id.communities_list when the chain falls through, so that name ends up in the message.
    int id;
    missingId: {
      id = R.id.communities_count;
      TextView communitiesCount = ViewBindings.findChildViewById(view, R.id.communities_count);
      if (communitiesCount != null) {
        id = R.id.communities_layer;
        LinearLayout communitiesLayer = ViewBindings.findChildViewById(view, R.id.communities_layer);
        if (communitiesLayer != null) {
          id = R.id.communities_layer_holder;
          // The holder must be present even though the binding exposes no field for it, so a
          // layout without communities_layer_holder cannot be bound.
          RelativeLayout communitiesLayerHolder = ViewBindings.findChildViewById(view, R.id.communities_layer_holder);
          if (communitiesLayerHolder != null) {
            id = R.id.communities_list;
            RecyclerView communitiesList = ViewBindings.findChildViewById(view, R.id.communities_list);
            if (communitiesList != null) {
              id = R.id.communities_navigation;
              TranslatableTextView communitiesNavigation = ViewBindings.findChildViewById(view, R.id.communities_navigation);
              if (communitiesNavigation != null) {
                id = R.id.communities_title;
                TranslatableTextView communitiesTitle = ViewBindings.findChildViewById(view, R.id.communities_title);
                if (communitiesTitle != null) {
                  id = R.id.shimmer_view_container;
                  ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
                  if (shimmerContainer != null) {
                    // The root is cast to RelativeLayout only here, after all seven lookups
                    // succeed, so a wrong root type shows up as ClassCastException instead of the
                    // missing-view message.
                    return new CommunitiesBinding2((RelativeLayout) view, communitiesCount, communitiesLayer, communitiesLayerHolder, communitiesList, communitiesNavigation, communitiesTitle, shimmerContainer);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
