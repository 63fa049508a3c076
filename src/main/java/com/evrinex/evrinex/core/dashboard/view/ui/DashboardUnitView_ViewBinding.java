/*
 * Fills DashboardUnitView's view and resource fields from an inflated layout, and clears its view
 * references again on unbind. The constructor looks up five views by id, failing if any is missing
 * or has the wrong type, and then loads the colour and drawables. unbind may run only once: a
 * second call throws because target is already null.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class DashboardUnitView_ViewBinding implements Unbinder {
  private DashboardUnitView target;

  public DashboardUnitView_ViewBinding(DashboardUnitView target, View source) {
    this.target = target;

    target.unitTitle = Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitle'", TextView.class);
    target.reportFieldsContainer = Utils.findRequiredViewAsType(source, R.id.content_placeholder, "field 'reportFieldsContainer'", LinearLayout.class);
    target.unitDescription = Utils.findRequiredViewAsType(source, R.id.unit_description, "field 'unitDescription'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TranslatableTextView.class);

    // Resources resolve against the inflated view's context, not the DashboardUnitView's own
    // context.
    Context context = source.getContext();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    target.withheldDrawable = ContextCompat.getDrawable(context, R.drawable.status_withheld);
    target.doneDrawable = ContextCompat.getDrawable(context, R.drawable.done_s);
    target.activeDrawable = ContextCompat.getDrawable(context, R.drawable.status_active);
    target.inProgressDrawable = ContextCompat.getDrawable(context, R.drawable.status_in_progress);
  }

  @Override
  public void unbind() {
    DashboardUnitView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once; only the view fields are
    // nulled, while the colour and drawable fields stay set.
    this.target = null;

    target.unitTitle = null;
    target.reportFieldsContainer = null;
    target.unitDescription = null;
    target.statusIcon = null;
    target.statusLabel = null;
  }
}
