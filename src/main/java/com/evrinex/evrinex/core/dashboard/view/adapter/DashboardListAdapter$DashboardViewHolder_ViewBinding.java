/*
 * Looks up every view the dashboard row holder uses inside the inflated row and stores each in the
 * holder's fields. It then resolves two colours and one string from the row's resources. unbind
 * later nulls each of the view fields and leaves the colour and string values as they are. The
 * constructor does all of this in one pass, so the holder is ready as soon as it returns. unbind
 * may run once per binding: a second call finds target already null and throws.
 */
package com.evrinex.evrinex.core.dashboard.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardListAdapter$DashboardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is non-null from construction until unbind, which uses
   * null as the marker that the bindings were already cleared.
   */
  private DashboardListAdapter.DashboardViewHolder target;

  public DashboardListAdapter$DashboardViewHolder_ViewBinding(
      DashboardListAdapter.DashboardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text is the field description ButterKnife puts in its error when the id is absent
    // or the view has another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.rootAvailable = Utils.findRequiredViewAsType(source, R.id.root_available, "field 'rootAvailable'", RelativeLayout.class);
    target.timestampAvailable = Utils.findRequiredViewAsType(source, R.id.timestamp_available, "field 'timestampAvailable'", TextView.class);
    target.availableLabel = Utils.findRequiredViewAsType(source, R.id.available_label, "field 'availableLabel'", TextView.class);
    // The dividers use findRequiredView without a class because their fields are typed as plain
    // View, so no cast is needed.
    target.availableDivider = Utils.findRequiredView(source, R.id.available_divider, "field 'availableDivider'");
    target.rootStarted = Utils.findRequiredViewAsType(source, R.id.root_started, "field 'rootStarted'", RelativeLayout.class);
    target.timestampStarted = Utils.findRequiredViewAsType(source, R.id.timestamp_started, "field 'timestampStarted'", TextView.class);
    target.startedLabel = Utils.findRequiredViewAsType(source, R.id.started_label, "field 'startedLabel'", TextView.class);
    target.startedDivider = Utils.findRequiredView(source, R.id.started_divider, "field 'startedDivider'");
    target.rootCompleted = Utils.findRequiredViewAsType(source, R.id.root_completed, "field 'rootCompleted'", RelativeLayout.class);
    target.timestampCompleted = Utils.findRequiredViewAsType(source, R.id.timestamp_completed, "field 'timestampCompleted'", TextView.class);
    target.completedLabel = Utils.findRequiredViewAsType(source, R.id.completed_label, "field 'completedLabel'", TextView.class);
    target.rootFailed = Utils.findRequiredViewAsType(source, R.id.root_failed, "field 'rootFailed'", RelativeLayout.class);
    target.timestampFailed = Utils.findRequiredViewAsType(source, R.id.timestamp_failed, "field 'timestampFailed'", TextView.class);
    target.failedLabel = Utils.findRequiredViewAsType(source, R.id.failed_label, "field 'failedLabel'", TextView.class);
    target.iconCompleted = Utils.findRequiredViewAsType(source, R.id.icon_completed, "field 'iconCompleted'", RelativeLayout.class);
    target.iconDone = Utils.findRequiredViewAsType(source, R.id.icon_done, "field 'iconDone'", ImageView.class);
    target.octagon = Utils.findRequiredViewAsType(source, R.id.icon_octagon, "field 'octagon'", ImageView.class);
    target.iconRejected = Utils.findRequiredViewAsType(source, R.id.icon_rejected, "field 'iconRejected'", ImageView.class);
    target.iconAvailable = Utils.findRequiredViewAsType(source, R.id.icon_available, "field 'iconAvailable'", ImageView.class);
    target.iconStarted = Utils.findRequiredViewAsType(source, R.id.icon_started, "field 'iconStarted'", ImageView.class);
    target.unitsHolder = Utils.findRequiredViewAsType(source, R.id.root_units, "field 'unitsHolder'", LinearLayout.class);
    target.failedPointsHolder = Utils.findRequiredViewAsType(source, R.id.failed_points_holder, "field 'failedPointsHolder'", RelativeLayout.class);
    target.failedPointsIcon = Utils.findRequiredViewAsType(source, R.id.failed_points_icon, "field 'failedPointsIcon'", ImageView.class);
    target.failedPointCount = Utils.findRequiredViewAsType(source, R.id.failed_point_count, "field 'failedPointCount'", TextView.class);
    target.completedPointsHolder = Utils.findRequiredViewAsType(source, R.id.completed_points_holder, "field 'completedPointsHolder'", RelativeLayout.class);
    target.completedPointsIcon = Utils.findRequiredViewAsType(source, R.id.completed_points_icon, "field 'completedPointsIcon'", ImageView.class);
    target.completedPointCount = Utils.findRequiredViewAsType(source, R.id.completed_point_count, "field 'completedPointCount'", TextView.class);

    // These values are read through the row view's own context, so they follow its resources. They
    // are plain ints and a String rather than views, which is why unbind does not touch them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.inactiveColor = ContextCompat.getColor(context, R.color.gray_color);
    target.activeColor = ContextCompat.getColor(context, R.color.kpi_color);
    target.placeholderUser = res.getString(R.string.placeholder_user);
  }

  @Override
  public void unbind() {
    DashboardListAdapter.DashboardViewHolder target = this.target;
    // This guard makes a second unbind fail loudly instead of silently nulling an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // After these assignments the holder no longer references the row's views. A bind on this
    // holder would then fail with NullPointerException on the first view it touches.
    target.header = null;
    target.avatar = null;
    target.userName = null;
    target.taskName = null;
    target.rootAvailable = null;
    target.timestampAvailable = null;
    target.availableLabel = null;
    target.availableDivider = null;
    target.rootStarted = null;
    target.timestampStarted = null;
    target.startedLabel = null;
    target.startedDivider = null;
    target.rootCompleted = null;
    target.timestampCompleted = null;
    target.completedLabel = null;
    target.rootFailed = null;
    target.timestampFailed = null;
    target.failedLabel = null;
    target.iconCompleted = null;
    target.iconDone = null;
    target.octagon = null;
    target.iconRejected = null;
    target.iconAvailable = null;
    target.iconStarted = null;
    target.unitsHolder = null;
    target.failedPointsHolder = null;
    target.failedPointsIcon = null;
    target.failedPointCount = null;
    target.completedPointsHolder = null;
    target.completedPointsIcon = null;
    target.completedPointCount = null;
  }
}
