/*
 * Binds a FrequencySelectorViewHolder to its item view. It finds the check box, icon and name by
 * id, routes a debounced click on the root to onItemClick, and loads two colors and two drawables
 * from the view's context. unbind nulls the three view fields and removes the root listener, and
 * throws if bindings were already cleared.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class FrequencySelectorAdapter$FrequencySelectorViewHolder_ViewBinding implements Unbinder {
  private FrequencySelectorAdapter.FrequencySelectorViewHolder target;

  /**
   * Holds the root view only so unbind can remove its click listener.
   */
  private View view;

  public FrequencySelectorAdapter$FrequencySelectorViewHolder_ViewBinding(
      final FrequencySelectorAdapter.FrequencySelectorViewHolder target, View source) {
    this.target = target;

    target.checkBoxBackground = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBoxBackground'", RelativeLayout.class);
    target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'checkBoxIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    Context context = source.getContext();
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // Both drawables come from the same resource; each getDrawable call returns its own object,
    // but they may share constant state, which is why the holder mutates them before recoloring.
    target.drawableDefault = ContextCompat.getDrawable(context, R.drawable.default_circle_drawable_24);
    target.drawableSelected = ContextCompat.getDrawable(context, R.drawable.default_circle_drawable_24);
  }

  @Override
  public void unbind() {
    FrequencySelectorAdapter.FrequencySelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; the colors and drawables stay on the holder.
    target.checkBoxBackground = null;
    target.checkBoxIcon = null;
    target.name = null;

    view.setOnClickListener(null);
    view = null;
  }
}
