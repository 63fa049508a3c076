/*
 * Wraps an inflated title row whose RelativeLayout root holds a TextView title and a
 * ShimmerFrameLayout. bind finds both children and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerTitleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerProgress;

  @NonNull
  public final TextView title;

  private ShimmerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout shimmerProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.shimmerProgress = shimmerProgress;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.progress;
      // The shimmer field is looked up under the ID progress, so the field name and the layout ID
      // differ; renaming either one must keep this lookup in step.
      ShimmerFrameLayout shimmerProgress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (shimmerProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ShimmerTitleBinding((RelativeLayout) rootView, shimmerProgress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
