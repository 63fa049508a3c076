/*
 * Binds a FragmentManagement instance to views found under a given root view. The constructor
 * looks up each required view by id, casts it to its field's type and stores it on the target. For
 * the three clickable views it also attaches debounced click listeners that call the target's
 * handler methods, and it reads one color from the root's context. unbind reverses this by nulling
 * the target's view fields and detaching the listeners. It can run once per binding; a second call
 * throws IllegalStateException.
 */
package com.evrinex.evrinex.core.management.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FragmentManagement_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a null value is how unbind detects a repeated call.
   */
  private FragmentManagement target;

  /**
   * Held apart from target.searchIcon so unbind can still detach the listener after the target's
   * fields are nulled; the next two fields play the same role.
   */
  private View searchIconView;

  private View dashboardOptionView;

  private View pendingPointsView;

  public FragmentManagement_ViewBinding(final FragmentManagement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // class, so a layout change surfaces here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    View view;
    // The description names both the field and the click method, and it appears in the error
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // The debouncing listener drops rapid repeat clicks, so onSearchClick is not run several times
    // for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_dashboard_option, "field 'dashboardRoot' and method 'onActivityDashboardClick'");
    target.dashboardRoot = Utils.castView(view, R.id.activity_dashboard_option, "field 'dashboardRoot'", RelativeLayout.class);
    dashboardOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityDashboardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_points_option, "field 'reviceRoot' and method 'onPendingPointsClick'");
    target.reviceRoot = Utils.castView(view, R.id.pending_points_option, "field 'reviceRoot'", RelativeLayout.class);
    pendingPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingPointsClick();
      }
    });
    target.activityDashboardLabel = Utils.findRequiredViewAsType(source, R.id.activity_dashboard_option_label, "field 'activityDashboardLabel'", TranslatableTextView.class);
    target.pendingPointsLabel = Utils.findRequiredViewAsType(source, R.id.pending_points_option_label, "field 'pendingPointsLabel'", TranslatableTextView.class);

    // The color is resolved once here from the root view's context and stored as a plain int on
    // the target.
    Context context = source.getContext();
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    FragmentManagement target = this.target;
    // Reading the field into a local first lets this method clear this.target and still reach the
    // fragment below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.dashboardRoot = null;
    target.reviceRoot = null;
    target.activityDashboardLabel = null;
    target.pendingPointsLabel = null;

    // The listeners are removed through the stored views, because the target's matching fields
    // were already set to null above.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    dashboardOptionView.setOnClickListener(null);
    dashboardOptionView = null;
    pendingPointsView.setOnClickListener(null);
    pendingPointsView = null;
  }
}
