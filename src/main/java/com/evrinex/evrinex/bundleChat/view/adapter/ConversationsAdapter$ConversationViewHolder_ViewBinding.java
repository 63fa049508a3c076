/*
 * Wires a ConversationsAdapter.ConversationViewHolder to its row layout. The constructor looks up
 * each required child view in the source view by id and stores it in the matching holder field,
 * and unbind later clears those same fields. The two steps must run in that order and unbind only
 * once, because the first unbind nulls the target reference and a second call then fails.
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

/**
 * Holds the bound holder only until unbind; a null value marks the bindings as already cleared.
 */
public class ConversationsAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationsAdapter.ConversationViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the source layout or the view is
   * not of the given class; the quoted field name goes into that exception's message.
   */
  public ConversationsAdapter$ConversationViewHolder_ViewBinding(
      ConversationsAdapter.ConversationViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.groupAvatarHolder = Utils.findRequiredViewAsType(source, R.id.group_avatar_holder, "field 'groupAvatarHolder'", RelativeLayout.class);
    target.avatarTopLeft = Utils.findRequiredViewAsType(source, R.id.avatar_top_left, "field 'avatarTopLeft'", CircleImageView.class);
    target.avatarTopRight = Utils.findRequiredViewAsType(source, R.id.avatar_top_right, "field 'avatarTopRight'", CircleImageView.class);
    target.avatarBottomLeft = Utils.findRequiredViewAsType(source, R.id.avatar_bottom_left, "field 'avatarBottomLeft'", CircleImageView.class);
    target.avatarBottomRight = Utils.findRequiredViewAsType(source, R.id.avatar_bottom_right, "field 'avatarBottomRight'", CircleImageView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.time_stamp, "field 'timeStamp'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", TextView.class);
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    // The view with id message_read_mark_icon is stored in the field unreadMessageIcon.
    target.unreadMessageIcon = Utils.findRequiredViewAsType(source, R.id.message_read_mark_icon, "field 'unreadMessageIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationsAdapter.ConversationViewHolder target = this.target;
    // A repeat call ends here, since target was set to null by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.avatar = null;
    target.groupAvatarHolder = null;
    target.avatarTopLeft = null;
    target.avatarTopRight = null;
    target.avatarBottomLeft = null;
    target.avatarBottomRight = null;
    target.timeStamp = null;
    target.name = null;
    target.lastMessage = null;
    target.messageIcon = null;
    target.unreadMessageIcon = null;
  }
}
