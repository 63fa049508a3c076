/*
 * Connects DashboardListUnitsView's annotated fields to one inflated row. The constructor finds
 * thirteen required views by id and assigns them, failing on a missing or mistyped view. It then
 * resolves three colours and four drawables through the row's context. unbind clears only the view
 * fields and may be called once.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class DashboardListUnitsView_ViewBinding implements Unbinder {
  private DashboardListUnitsView target;

  public DashboardListUnitsView_ViewBinding(DashboardListUnitsView target, View source) {
    this.target = target;

    target.defaultIcon = Utils.findRequiredViewAsType(source, R.id.icon_default, "field 'defaultIcon'", ImageView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.iconCompleted = Utils.findRequiredViewAsType(source, R.id.icon_completed, "field 'iconCompleted'", RelativeLayout.class);
    target.iconFailed = Utils.findRequiredViewAsType(source, R.id.icon_failed, "field 'iconFailed'", RelativeLayout.class);
    target.iconDone = Utils.findRequiredViewAsType(source, R.id.icon_done, "field 'iconDone'", ImageView.class);
    // bottomDivider is declared as a plain View, so no cast is needed.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    target.octagon = Utils.findRequiredViewAsType(source, R.id.icon_octagon, "field 'octagon'", ImageView.class);
    target.iconRejected = Utils.findRequiredViewAsType(source, R.id.icon_rejected, "field 'iconRejected'", ImageView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusLabel'", TranslatableTextView.class);
    target.pointsHolder = Utils.findRequiredViewAsType(source, R.id.points_holder, "field 'pointsHolder'", RelativeLayout.class);
    target.pointsCount = Utils.findRequiredViewAsType(source, R.id.point_count, "field 'pointsCount'", TextView.class);
    target.pointsIcon = Utils.findRequiredViewAsType(source, R.id.points_icon, "field 'pointsIcon'", ImageView.class);

    // Colours and drawables are resolved with the row's context, so its theme and configuration
    // determine the values; these fields are set again on each bind.
    Context context = source.getContext();
    target.inactiveColor = ContextCompat.getColor(context, R.color.gray_color);
    target.activeColor = ContextCompat.getColor(context, R.color.primary_text_color);
    target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
    target.points = ContextCompat.getDrawable(context, R.drawable.kpi_points);
    target.pointsActive = ContextCompat.getDrawable(context, R.drawable.kpi_points_active);
    target.iconPending = ContextCompat.getDrawable(context, R.drawable.status_pending);
    target.iconInProgress = ContextCompat.getDrawable(context, R.drawable.status_in_progress);
  }

  @Override
  public void unbind() {
    DashboardListUnitsView target = this.target;
    // target is cleared first, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the colour ints and drawables stay assigned on the
    // target.
    target.defaultIcon = null;
    target.timestamp = null;
    target.label = null;
    target.iconCompleted = null;
    target.iconFailed = null;
    target.iconDone = null;
    target.bottomDivider = null;
    target.octagon = null;
    target.iconRejected = null;
    target.statusLabel = null;
    target.pointsHolder = null;
    target.pointsCount = null;
    target.pointsIcon = null;
  }
}
