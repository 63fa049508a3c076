/*
 * Connects FragmentMenuFeed's annotated fields to the views of its inflated layout and wires two
 * click handlers, then undoes it all in unbind. ButterKnife.bind in onCreateView constructs it
 * with the fragment and its root view. It keeps the fragment and the two clickable views so unbind
 * can clear the fields and remove the listeners, and unbind may run only once.
 */
package com.evrinex.evrinex.core.feed.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FragmentMenuFeed_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private FragmentMenuFeed target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View feedFilterRootView;

  private View searchView;

  /**
   * Each lookup fails with the quoted field name if the id is missing or the view has another
   * type, so a layout change breaks here at view creation rather than later.
   */
  public FragmentMenuFeed_ViewBinding(final FragmentMenuFeed target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    target.feedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feedList'", RecyclerView.class);
    target.loadScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadScreen'", ShimmerFrameLayout.class);
    // The filter root is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.feed_filter_root, "field 'feedFilterRoot' and method 'onFeedFilterClick'");
    target.feedFilterRoot = Utils.castView(view, R.id.feed_filter_root, "field 'feedFilterRoot'", RelativeLayout.class);
    feedFilterRootView = view;
    // Forwards clicks to onFeedFilterClick through a debouncing listener, which drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedFilterClick();
      }
    });
    target.feedFilter = Utils.findRequiredViewAsType(source, R.id.feed_filter, "field 'feedFilter'", TranslatableTextView.class);
    target.feedArrow = Utils.findRequiredViewAsType(source, R.id.feed_arrow_icon, "field 'feedArrow'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    target.emptyContentRoot = Utils.findRequiredViewAsType(source, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
    target.emptyContentImage = Utils.findRequiredViewAsType(source, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
    target.emptyContentTitle = Utils.findRequiredViewAsType(source, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);
    target.emptyContentText = Utils.findRequiredViewAsType(source, R.id.empty_content_text, "field 'emptyContentText'", TranslatableTextView.class);
    target.clearFiltersText = Utils.findRequiredViewAsType(source, R.id.clear_filters_button, "field 'clearFiltersText'", TranslatableTextView.class);
    // The search icon has no field; it is looked up only to attach the onSearchClick listener.
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    // Resolved from the layout's context, filling the @BindColor field.
    target.primaryTextColor = ContextCompat.getColor(source.getContext(), R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    FragmentMenuFeed target = this.target;
    // A second call throws instead of running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.feedList = null;
    target.loadScreen = null;
    target.feedFilterRoot = null;
    target.feedFilter = null;
    target.feedArrow = null;
    target.loader = null;
    target.emptyContentRoot = null;
    target.emptyContentImage = null;
    target.emptyContentTitle = null;
    target.emptyContentText = null;
    target.clearFiltersText = null;

    // The anonymous listeners hold the fragment, so removing them leaves the views without a path
    // back to it.
    feedFilterRootView.setOnClickListener(null);
    feedFilterRootView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
