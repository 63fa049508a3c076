/*
 * Binds a custom-attributes screen rooted in a RelativeLayout, exposing a layer container, a
 * RecyclerView list and a shimmer placeholder. bind resolves the three children in order and
 * throws, naming the first missing id, if any lookup comes back null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CustomAttributesBinding {
  @NonNull
  public final LinearLayout customAttributesLayer;

  @NonNull
  public final RecyclerView customAttributesList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private CustomAttributesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customAttributesLayer, @NonNull RecyclerView customAttributesList,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.customAttributesLayer = customAttributesLayer;
    this.customAttributesList = customAttributesList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static CustomAttributesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups search the root's descendants rather than the root itself, so giving the root one
      // of these ids does not satisfy the check.
      id = R.id.custom_attributes_layer;
      LinearLayout customAttributesLayer = ViewBindings.findChildViewById(rootView, id);
      if (customAttributesLayer == null) {
        break missingId;
      }

      id = R.id.custom_attributes_list;
      RecyclerView customAttributesList = ViewBindings.findChildViewById(rootView, id);
      if (customAttributesList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another layout type passes every lookup
      // and then fails with ClassCastException.
      return new CustomAttributesBinding((RelativeLayout) rootView, customAttributesLayer,
          customAttributesList, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
