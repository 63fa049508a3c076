/*
 * Binds a feed layout with a LinearLayout root by finding five required descendants in order and
 * failing with the first missing one's resource name; only the list, title and loader views are
 * kept as fields.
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
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class FeedBinding {
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TranslatableTextView feedTitle;

  @NonNull
  public final ShimmerFrameLayout loader;

  /**
   * feedLayer and feedListContainer are accepted but not stored, so their presence is checked
   * during bind without being exposed afterward; the root is not stored either.
   */
  private FeedBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout feedLayer,
      @NonNull RecyclerView feedList, @NonNull RelativeLayout feedListContainer,
      @NonNull TranslatableTextView feedTitle, @NonNull ShimmerFrameLayout loader) {
    this.feedList = feedList;
    this.feedTitle = feedTitle;
    this.loader = loader;
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing view the error reports when several are absent, since
      // the block exits at the first null.
      id = R.id.feed_layer;
      RelativeLayout feedLayer = ViewBindings.findChildViewById(rootView, id);
      if (feedLayer == null) {
        break missingId;
      }

      id = R.id.feed_list;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.feed_list_container;
      RelativeLayout feedListContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedListContainer == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TranslatableTextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FeedBinding((LinearLayout) rootView, feedLayer, feedList, feedListContainer,
          feedTitle, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
