/*
 * Connects a recipient row's view holder to its layout: the constructor looks up four required
 * views by id from the row's root view and stores each in the holder, and unbind clears them
 * again. unbind may run only once for each binding.
 */
package com.evrinex.evrinex.bundleChat.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecipientAdapter$RecipientViewHolder_ViewBinding implements Unbinder {
  private RecipientAdapter.RecipientViewHolder target;

  public RecipientAdapter$RecipientViewHolder_ViewBinding(RecipientAdapter.RecipientViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", RelativeLayout.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'checkIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipientAdapter.RecipientViewHolder target = this.target;
    // The target is cleared just below, so a second unbind fails here at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userName = null;
    target.checkBox = null;
    target.checkIcon = null;
  }
}
