/*
 * Binds a LanguageViewHolder to its item_lookup views: the check box, icon and name by id, plus a
 * debounced click on the item root routed to onItemClick. unbind nulls those fields, removes the
 * listener, and throws if bindings were already cleared.
 */
package com.evrinex.evrinex.core.settings.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.LanguageViewHolder target;

  /**
   * Keeps the item root so unbind can detach its click listener.
   */
  private View view;

  public LanguageAdapter$LanguageViewHolder_ViewBinding(final LanguageAdapter.LanguageViewHolder target,
      View source) {
    this.target = target;

    target.checkBoxBackground = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBoxBackground'", RelativeLayout.class);
    target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'checkBoxIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.lookup_name, "field 'name'", TextView.class);
    // A missing view throws IllegalStateException whose message names the onItemClick method.
    view = Utils.findRequiredView(source, R.id.lookup_item_root, "method 'onItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageAdapter.LanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxBackground = null;
    target.checkBoxIcon = null;
    target.name = null;

    // Removing the listener drops the root view's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
