/*
 * Binds a UserTaskUnitView to its layout. The constructor finds twenty-six required child views
 * and stores each in a field, then loads five colors, three drawables and one string through the
 * source view's context. unbind may run once; it nulls every view field and leaves the colors,
 * drawables and string in place.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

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
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class UserTaskUnitView_ViewBinding implements Unbinder {
  private UserTaskUnitView target;

  public UserTaskUnitView_ViewBinding(UserTaskUnitView target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all twenty-six ids with matching view
    // types or binding fails here.
    target.cardHeader = Utils.findRequiredViewAsType(source, R.id.card_header, "field 'cardHeader'", RelativeLayout.class);
    target.unitTitle = Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitle'", TextView.class);
    target.unitTitleIcon = Utils.findRequiredViewAsType(source, R.id.unit_title_icon, "field 'unitTitleIcon'", ImageView.class);
    // reportFieldsContainer is bound to the content_placeholder id, not to an id of its own name.
    target.reportFieldsContainer = Utils.findRequiredViewAsType(source, R.id.content_placeholder, "field 'reportFieldsContainer'", LinearLayout.class);
    target.unitDescription = Utils.findRequiredViewAsType(source, R.id.unit_description, "field 'unitDescription'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", TranslatableButton.class);
    target.viewButton = Utils.findRequiredViewAsType(source, R.id.view_button, "field 'viewButton'", TranslatableButton.class);
    // The restart root, button and message are bound together as one group.
    target.restartButtonRoot = Utils.findRequiredViewAsType(source, R.id.restart_scorm_button_root, "field 'restartButtonRoot'", LinearLayout.class);
    target.restartScormButton = Utils.findRequiredViewAsType(source, R.id.restart_scorm_button, "field 'restartScormButton'", TranslatableButton.class);
    target.restartScormMessage = Utils.findRequiredViewAsType(source, R.id.restart_scorm_message, "field 'restartScormMessage'", TranslatableTextView.class);
    target.pointsIcon = Utils.findRequiredViewAsType(source, R.id.points_icon, "field 'pointsIcon'", ImageView.class);
    target.pointsCount = Utils.findRequiredViewAsType(source, R.id.points_count, "field 'pointsCount'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.show_more, "field 'showMore'", TranslatableTextView.class);
    // The successful, pending and unsuccessful blocks each bind a root, an icon and a title; the
    // unsuccessful block also binds octagonIcon.
    target.successfulRoot = Utils.findRequiredViewAsType(source, R.id.successful_root, "field 'successfulRoot'", LinearLayout.class);
    target.successfulIcon = Utils.findRequiredViewAsType(source, R.id.successful_icon, "field 'successfulIcon'", ImageView.class);
    target.successfulTitle = Utils.findRequiredViewAsType(source, R.id.successful_title, "field 'successfulTitle'", TranslatableTextView.class);
    target.pendingRoot = Utils.findRequiredViewAsType(source, R.id.pending_root, "field 'pendingRoot'", LinearLayout.class);
    target.pendingIcon = Utils.findRequiredViewAsType(source, R.id.pending_icon, "field 'pendingIcon'", ImageView.class);
    target.pendingTitle = Utils.findRequiredViewAsType(source, R.id.pending_title, "field 'pendingTitle'", TranslatableTextView.class);
    target.unsuccessfulRoot = Utils.findRequiredViewAsType(source, R.id.unsuccessful_root, "field 'unsuccessfulRoot'", LinearLayout.class);
    target.unsuccessfulIcon = Utils.findRequiredViewAsType(source, R.id.unsuccessful_icon, "field 'unsuccessfulIcon'", ImageView.class);
    target.octagonIcon = Utils.findRequiredViewAsType(source, R.id.octagon_icon, "field 'octagonIcon'", ImageView.class);
    target.unsuccessfulTitle = Utils.findRequiredViewAsType(source, R.id.unsuccessful_title, "field 'unsuccessfulTitle'", TranslatableTextView.class);
    target.saveIcon = Utils.findRequiredViewAsType(source, R.id.save_icon, "field 'saveIcon'", ImageView.class);
    // The retry count text sits inside its own RelativeLayout root, which is bound separately.
    target.retryCountRoot = Utils.findRequiredViewAsType(source, R.id.retry_count_root, "field 'retryCountRoot'", RelativeLayout.class);
    target.retryCount = Utils.findRequiredViewAsType(source, R.id.retry_count, "field 'retryCount'", TextView.class);
    // Colors and drawables come through ContextCompat with the view's context; res is used only
    // for pointSeparator.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
    // unsuccessfulColor and secondaryTextColor read the same secondary_text_color resource, so
    // they always hold the same value.
    target.unsuccessfulColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // Uses black_opacity_4, the same resource TagAdapter's holders read as black4Color.
    target.unsuccessfulBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
    // grayColor is read from primary_text_color, not from a gray resource.
    target.grayColor = ContextCompat.getColor(context, R.color.primary_text_color);
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // arrowUp and arrowDown are separate drawables loaded from two resources.
    target.arrowUp = ContextCompat.getDrawable(context, R.drawable.arrow_line_up);
    target.arrowDown = ContextCompat.getDrawable(context, R.drawable.arrow_line_down);
    // The octagon drawable is loaded from status_withheld, apart from the octagonIcon view.
    target.octagon = ContextCompat.getDrawable(context, R.drawable.status_withheld);
    target.pointSeparator = res.getString(R.string.point_separator);
  }

  @Override
  public void unbind() {
    UserTaskUnitView target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twenty-six view fields are cleared, in the same order they were bound.
    target.cardHeader = null;
    target.unitTitle = null;
    target.unitTitleIcon = null;
    target.reportFieldsContainer = null;
    target.unitDescription = null;
    target.actionButton = null;
    target.viewButton = null;
    target.restartButtonRoot = null;
    target.restartScormButton = null;
    target.restartScormMessage = null;
    target.pointsIcon = null;
    target.pointsCount = null;
    target.showMore = null;
    target.successfulRoot = null;
    target.successfulIcon = null;
    target.successfulTitle = null;
    target.pendingRoot = null;
    target.pendingIcon = null;
    target.pendingTitle = null;
    target.unsuccessfulRoot = null;
    target.unsuccessfulIcon = null;
    target.octagonIcon = null;
    target.unsuccessfulTitle = null;
    target.saveIcon = null;
    target.retryCountRoot = null;
    target.retryCount = null;
  }
}
