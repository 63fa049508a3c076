/*
 * Holds typed references to the views of the feed screen layout: filter bar, feed list,
 * empty-content texts, a shimmer container and an included toolbar. inflate creates
 * R.layout.layout_fragment_feed and hands it to bind, and bind can also be called on a view
 * inflated elsewhere. bind finds each required child in a fixed order, wraps the included toolbar
 * in its own AllTasksToolbarBinding, and throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class FeedFragmentBinding {
  /**
   * Private and exposed through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TranslatableTextView clearFiltersButton;

  @NonNull
  public final TranslatableTextView emptyContentText;

  @NonNull
  public final ImageView feedArrowIcon;

  @NonNull
  public final TranslatableTextView feedFilter;

  @NonNull
  public final RelativeLayout feedFilterRoot;

  @NonNull
  public final RecyclerView feedList;

  /**
   * A nested binding rather than the raw included view, so the toolbar's children are reached
   * through this object's own members.
   */
  @NonNull
  public final AllTasksToolbarBinding includedToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FeedFragmentBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull TranslatableTextView clearFiltersButton,
      @NonNull ImageView emptyContentImage, @NonNull RelativeLayout emptyContentRoot,
      @NonNull TranslatableTextView emptyContentText, @NonNull TranslatableTextView emptyContentTitle,
      @NonNull ImageView feedArrowIcon, @NonNull TranslatableTextView feedFilter,
      @NonNull RelativeLayout feedFilterRoot, @NonNull RecyclerView feedList,
      @NonNull AllTasksToolbarBinding includedToolbar, @NonNull ShimmerFrameLayout loader,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.root = root;
    this.clearFiltersButton = clearFiltersButton;
    this.emptyContentText = emptyContentText;
    this.feedArrowIcon = feedArrowIcon;
    this.feedFilter = feedFilter;
    this.feedFilterRoot = feedFilterRoot;
    this.feedList = feedList;
    this.includedToolbar = includedToolbar;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so the new view gets layout params
   * from it without being added; a null parent with attachToParent true fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_filters_button;
      TranslatableTextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_text;
      TranslatableTextView emptyContentText = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentText == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = R.id.feed_arrow_icon;
      ImageView feedArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedArrowIcon == null) {
        break missingId;
      }

      id = R.id.feed_filter;
      TranslatableTextView feedFilter = ViewBindings.findChildViewById(rootView, id);
      if (feedFilter == null) {
        break missingId;
      }

      id = R.id.feed_filter_root;
      RelativeLayout feedFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedFilterRoot == null) {
        break missingId;
      }

      id = R.id.feed_list;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include's root is bound before the loader and shimmer lookups, so any exception from
      // this nested bind surfaces before a later missing view here would be reported.
      AllTasksToolbarBinding binding_includedToolbar = AllTasksToolbarBinding.bind(includedToolbar);

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than a missing-id message.
      return new FeedFragmentBinding((LinearLayout) rootView, appBarLayout, clearFiltersButton,
          emptyContentImage, emptyContentRoot, emptyContentText, emptyContentTitle, feedArrowIcon,
          feedFilter, feedFilterRoot, feedList, binding_includedToolbar, loader,
          shimmerViewContainer);
    }
    // id still holds the failed lookup, for example R.id.feed_list when every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
