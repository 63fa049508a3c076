/*
 * Binds a MessagesAdapter.MessageViewHolder to its row layout and resources. The constructor fills
 * the holder's view fields, attaches the like-click handler, and loads one color and four
 * drawables from the source view's context. unbind undoes the view part by clearing the view
 * fields and detaching the click listener, and it may be called only once.
 */
package com.evrinex.evrinex.bundleChat.view.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagesAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.MessageViewHolder target;

  /**
   * Kept so that unbind can remove the click listener attached to the like view.
   */
  private View likeView;

  public MessagesAdapter$MessageViewHolder_ViewBinding(MessagesAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    // One lookup serves both the likeRoot field and the click handler, so the view is found once
    // and then cast.
    View view = Utils.findRequiredView(source, R.id.like, "field 'likeRoot' and method 'onLikeClick'");
    target.likeRoot = Utils.castView(view, R.id.like, "field 'likeRoot'", RelativeLayout.class);
    likeView = view;
    // DebouncingOnClickListener passes each accepted click to doClick, which calls the holder's
    // onLikeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.like_icon, "field 'likeIcon'", ImageView.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.likes_count, "field 'likesCount'", TextView.class);

    // The color and drawables are resolved from the row view's own context, once for each holder.
    Context context = source.getContext();
    target.otherSenderBackgroundColor = ContextCompat.getColor(context, R.color.black_opacity_4);
    target.defaultIcon = ContextCompat.getDrawable(context, 2131231017);
    target.activeLikeIcon = ContextCompat.getDrawable(context, 2131231018);
    target.bubbleMessage = ContextCompat.getDrawable(context, 2131230842);
    target.bubbleMessageSent = ContextCompat.getDrawable(context, 2131230843);
  }

  @Override
  public void unbind() {
    MessagesAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.body = null;
    target.likeRoot = null;
    target.likeIcon = null;
    target.likesCount = null;

    // Removing the listener drops the anonymous listener, which still refers to target.
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
