/*
 * Connects a UnitAdapter.UnitResultViewHolder to its inflated item layout through Butter Knife's
 * Unbinder contract. The constructor looks up each required child view by id, casts it and writes
 * it into the holder's fields. It also wires debounced click listeners that call the holder's
 * onActionButtonClick and onCardHeaderClick, and reads colors, drawables and a string from the
 * view's context. unbind() undoes the view part: it clears the view fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class UnitAdapter$UnitResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private UnitAdapter.UnitResultViewHolder target;

  /**
   * The action button view, kept only so unbind can remove the click listener set on it.
   */
  private View actionButtonClickListener;

  /**
   * The card header view, kept only so unbind can remove its click listener.
   */
  private View cardHeaderClickListener;

  /**
   * Source must be the holder's root item view. Each findRequired lookup throws if its id is
   * missing or, for typed lookups, if the view is not of the requested class, and the quoted
   * description names the field in that error.
   */
  public UnitAdapter$UnitResultViewHolder_ViewBinding(final UnitAdapter.UnitResultViewHolder target,
      View source) {
    this.target = target;

    target.unitTitle = Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitle'", TextView.class);
    target.unitTitleIcon = Utils.findRequiredViewAsType(source, R.id.unit_title_icon, "field 'unitTitleIcon'", ImageView.class);
    target.reportFieldsContainer = Utils.findRequiredViewAsType(source, R.id.content_placeholder, "field 'reportFieldsContainer'", LinearLayout.class);
    target.unitDescription = Utils.findRequiredViewAsType(source, R.id.unit_description, "field 'unitDescription'", TextView.class);
    View view;
    // The action button is looked up once and used twice, cast into the holder field and given the
    // click listener, so it is held in the local view variable.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onActionButtonClick'");
    target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", TranslatableButton.class);
    actionButtonClickListener = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling through to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    target.pointsIcon = Utils.findRequiredViewAsType(source, R.id.points_icon, "field 'pointsIcon'", ImageView.class);
    target.pointsCount = Utils.findRequiredViewAsType(source, R.id.points_count, "field 'pointsCount'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.show_more, "field 'showMore'", TranslatableTextView.class);
    target.successfulRoot = Utils.findRequiredViewAsType(source, R.id.successful_root, "field 'successfulRoot'", LinearLayout.class);
    target.successfulIcon = Utils.findRequiredViewAsType(source, R.id.successful_icon, "field 'successfulIcon'", ImageView.class);
    target.successfulTitle = Utils.findRequiredViewAsType(source, R.id.successful_title, "field 'successfulTitle'", TranslatableTextView.class);
    target.unsuccessfulRoot = Utils.findRequiredViewAsType(source, R.id.unsuccessful_root, "field 'unsuccessfulRoot'", LinearLayout.class);
    target.unsuccessfulIcon = Utils.findRequiredViewAsType(source, R.id.unsuccessful_icon, "field 'unsuccessfulIcon'", ImageView.class);
    target.octagonIcon = Utils.findRequiredViewAsType(source, R.id.octagon_icon, "field 'octagonIcon'", ImageView.class);
    target.unsuccessfulTitle = Utils.findRequiredViewAsType(source, R.id.unsuccessful_title, "field 'unsuccessfulTitle'", TranslatableTextView.class);
    target.saveIcon = Utils.findRequiredViewAsType(source, R.id.save_icon, "field 'saveIcon'", ImageView.class);
    target.pendingRoot = Utils.findRequiredViewAsType(source, R.id.pending_root, "field 'pendingRoot'", LinearLayout.class);
    target.pendingIcon = Utils.findRequiredViewAsType(source, R.id.pending_icon, "field 'pendingIcon'", ImageView.class);
    target.pendingTitle = Utils.findRequiredViewAsType(source, R.id.pending_title, "field 'pendingTitle'", TranslatableTextView.class);
    target.retryCountRoot = Utils.findRequiredViewAsType(source, R.id.retry_count_root, "field 'retryCountRoot'", RelativeLayout.class);
    target.retryCount = Utils.findRequiredViewAsType(source, R.id.retry_count, "field 'retryCount'", TextView.class);
    // The card header has no field on the holder; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.card_header, "method 'onCardHeaderClick'");
    cardHeaderClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardHeaderClick();
      }
    });
    // Colors, drawables and the string come from the item view's context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
    target.unsuccessfulColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // unsuccessfulColor and secondaryTextColor are read from the same color resource, so they hold
    // equal values.
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    target.unsuccessfulBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
    target.pointsActive = ContextCompat.getDrawable(context, R.drawable.kpi_points_active);
    target.arrowUp = ContextCompat.getDrawable(context, R.drawable.arrow_line_up);
    target.arrowDown = ContextCompat.getDrawable(context, R.drawable.arrow_line_down);
    target.octagon = ContextCompat.getDrawable(context, R.drawable.status_withheld);
    target.pointSeparator = res.getString(R.string.point_separator);
  }

  @Override
  public void unbind() {
    UnitAdapter.UnitResultViewHolder target = this.target;
    // A second call fails fast here instead of working on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colors, drawables and separator string stay on the
    // holder.
    target.unitTitle = null;
    target.unitTitleIcon = null;
    target.reportFieldsContainer = null;
    target.unitDescription = null;
    target.actionButton = null;
    target.pointsIcon = null;
    target.pointsCount = null;
    target.showMore = null;
    target.successfulRoot = null;
    target.successfulIcon = null;
    target.successfulTitle = null;
    target.unsuccessfulRoot = null;
    target.unsuccessfulIcon = null;
    target.octagonIcon = null;
    target.unsuccessfulTitle = null;
    target.saveIcon = null;
    target.pendingRoot = null;
    target.pendingIcon = null;
    target.pendingTitle = null;
    target.retryCountRoot = null;
    target.retryCount = null;

    // Removing the listeners drops the anonymous listeners' references to the holder, so the views
    // no longer keep it reachable.
    actionButtonClickListener.setOnClickListener(null);
    actionButtonClickListener = null;
    cardHeaderClickListener.setOnClickListener(null);
    cardHeaderClickListener = null;
  }
}
