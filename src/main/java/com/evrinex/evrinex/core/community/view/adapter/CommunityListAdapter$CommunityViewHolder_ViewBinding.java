/*
 * Finds each view of a community list row by ID and assigns it to the matching field of the
 * holder, then clears those fields on unbind. The constructor fails fast through
 * findRequiredViewAsType when an ID is missing or has the wrong view type. Its error names the
 * field. unbind may run only once.
 */
package com.evrinex.evrinex.core.community.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CommunityListAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private CommunityListAdapter.CommunityViewHolder target;

  public CommunityListAdapter$CommunityViewHolder_ViewBinding(
      CommunityListAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view is absent or of
    // another type.
    target.headerRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'headerRoot'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TranslatableTextView.class);
    target.communityCover = Utils.findRequiredViewAsType(source, R.id.community_cover, "field 'communityCover'", SelectableRoundedImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.participantsIcon = Utils.findRequiredViewAsType(source, R.id.participants_icon, "field 'participantsIcon'", ImageView.class);
    target.participantsCount = Utils.findRequiredViewAsType(source, R.id.participants_count, "field 'participantsCount'", TranslatableTextView.class);
    target.iconDone = Utils.findRequiredViewAsType(source, R.id.icon_tick, "field 'iconDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityListAdapter.CommunityViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes any repeated unbind throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRoot = null;
    target.header = null;
    target.communityCover = null;
    target.groupName = null;
    target.communityName = null;
    target.participantsIcon = null;
    target.participantsCount = null;
    target.iconDone = null;
  }
}
