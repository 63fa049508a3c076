/*
 * Connects a ProfileViewHolder to its layout. The constructor finds the four views by id and
 * stores them in the holder's fields, and unbind clears them again. The fields are only usable
 * after construction, and unbind may run just once.
 */
package com.evrinex.evrinex.core.common.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class ProfileViewHolder_ViewBinding implements Unbinder {
  private ProfileViewHolder target;

  public ProfileViewHolder_ViewBinding(ProfileViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes ButterKnife throw
    // instead of leaving the field null.
    target.headerRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'headerRoot'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TranslatableTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRoot = null;
    target.header = null;
    target.avatar = null;
    target.userName = null;
  }
}
