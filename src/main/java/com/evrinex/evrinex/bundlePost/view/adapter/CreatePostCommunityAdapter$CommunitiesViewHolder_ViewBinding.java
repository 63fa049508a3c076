/*
 * Finds the six views a community row holder uses inside its item view and stores them in the
 * holder's fields. unbind later sets those fields back to null. The constructor binds once, and
 * unbind is allowed only once per binding.
 */
package com.evrinex.evrinex.bundlePost.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public class CreatePostCommunityAdapter$CommunitiesViewHolder_ViewBinding implements Unbinder {
  private CreatePostCommunityAdapter.CommunitiesViewHolder target;

  public CreatePostCommunityAdapter$CommunitiesViewHolder_ViewBinding(
      CreatePostCommunityAdapter.CommunitiesViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type. A layout mismatch therefore shows up when the holder is created, not
    // when it is bound.
    target.communityCover = Utils.findRequiredViewAsType(source, R.id.community_cover, "field 'communityCover'", SelectableRoundedImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.participantsCount = Utils.findRequiredViewAsType(source, R.id.participants_count, "field 'participantsCount'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", RelativeLayout.class);
    target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon, "field 'checkBoxIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreatePostCommunityAdapter.CommunitiesViewHolder target = this.target;
    // A second unbind finds target already null and throws, so one binding cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCover = null;
    target.groupName = null;
    target.communityName = null;
    target.participantsCount = null;
    target.checkBox = null;
    target.checkBoxIcon = null;
  }
}
