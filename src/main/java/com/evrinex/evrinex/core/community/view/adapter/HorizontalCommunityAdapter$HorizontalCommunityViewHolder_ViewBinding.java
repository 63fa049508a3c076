/*
 * Finds the four views of a horizontal community card by ID, assigns them to the holder and nulls
 * them on unbind. A missing ID or wrong view type fails at construction with the field named.
 * unbind may run only once, and a second call throws IllegalStateException.
 */
package com.evrinex.evrinex.core.community.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public class HorizontalCommunityAdapter$HorizontalCommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeat check tests.
   */
  private HorizontalCommunityAdapter.HorizontalCommunityViewHolder target;

  public HorizontalCommunityAdapter$HorizontalCommunityViewHolder_ViewBinding(
      HorizontalCommunityAdapter.HorizontalCommunityViewHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.community_cover, "field 'cover'", SelectableRoundedImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.participantsCount = Utils.findRequiredViewAsType(source, R.id.participants_count, "field 'participantsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalCommunityAdapter.HorizontalCommunityViewHolder target = this.target;
    // The target is cleared first, so only the first unbind reaches the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.groupName = null;
    target.communityName = null;
    target.participantsCount = null;
  }
}
