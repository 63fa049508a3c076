/*
 * Connects ActivityDashboardScreen's annotated fields to views in an inflated layout. The
 * constructor finds each required view by id and assigns it to the target, failing if a view is
 * missing or has the wrong type. It also routes clicks on the search icon to onSearchClick. unbind
 * clears those fields and the click listener, and may be called only once.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class ActivityDashboardScreen_ViewBinding implements Unbinder {
  private ActivityDashboardScreen target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View searchIconView;

  public ActivityDashboardScreen_ViewBinding(final ActivityDashboardScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    // The search icon is looked up once as a plain View because it backs both the field and the
    // click binding; the description string names both for the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps starts the
    // search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.dashboardList = Utils.findRequiredViewAsType(source, R.id.dashboard_list, "field 'dashboardList'", RecyclerView.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.loading_screen, "field 'loadingScreen'", ShimmerFrameLayout.class);
    target.emptyScreen = Utils.findRequiredViewAsType(source, R.id.empty_list_root, "field 'emptyScreen'", RelativeLayout.class);
    target.emptyScreenImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyScreenImage'", ImageView.class);
    target.emptyScreenTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'emptyScreenTitle'", TranslatableTextView.class);
  }

  @Override
  public void unbind() {
    ActivityDashboardScreen target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.dashboardList = null;
    target.loadingScreen = null;
    target.emptyScreen = null;
    target.emptyScreenImage = null;
    target.emptyScreenTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
