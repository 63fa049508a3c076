/*
 * Finds the nineteen views of a post row inside its item view and assigns them to the
 * PostViewHolder's fields. It also loads four drawables from the item view's context into the
 * holder's icon fields. unbind clears the nineteen view fields and leaves the four drawable fields
 * as they are. Binding happens once in the constructor, and unbind may run only once.
 */
package com.evrinex.evrinex.bundlePost.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.ExtendedWebView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostAdapter$PostViewHolder_ViewBinding implements Unbinder {
  private PostAdapter.PostViewHolder target;

  public PostAdapter$PostViewHolder_ViewBinding(PostAdapter.PostViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // is of another type. Any mismatch with the row layout therefore fails as soon as the holder
    // is built.
    target.headerRoot = Utils.findRequiredViewAsType(source, R.id.header_root, "field 'headerRoot'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'header'", TranslatableTextView.class);
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.author_avatar, "field 'authorAvatar'", CircleImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.postTimestamp = Utils.findRequiredViewAsType(source, R.id.post_timestamp, "field 'postTimestamp'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.discussions_title, "field 'title'", TextView.class);
    target.discussionContent = Utils.findRequiredViewAsType(source, R.id.discussion_content_preview, "field 'discussionContent'", ExtendedWebView.class);
    target.commentsIcon = Utils.findRequiredViewAsType(source, R.id.comments_icon, "field 'commentsIcon'", ImageView.class);
    target.commentsCount = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCount'", TextView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.likes_icon, "field 'likeIcon'", ImageView.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.likes_count, "field 'likesCount'", TextView.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.details_button, "field 'detailsButton'", TranslatableTextView.class);
    target.gradient = Utils.findRequiredViewAsType(source, R.id.gradient, "field 'gradient'", ImageView.class);
    target.flagIcon = Utils.findRequiredViewAsType(source, R.id.flag_icon, "field 'flagIcon'", ImageView.class);
    target.flagCount = Utils.findRequiredViewAsType(source, R.id.flag_count, "field 'flagCount'", TextView.class);
    target.defaultView = Utils.findRequiredViewAsType(source, R.id.default_view, "field 'defaultView'", LinearLayout.class);
    target.flaggedView = Utils.findRequiredViewAsType(source, R.id.flagged_view, "field 'flaggedView'", LinearLayout.class);
    target.flaggedTitle = Utils.findRequiredViewAsType(source, R.id.flagged_title, "field 'flaggedTitle'", TranslatableTextView.class);
    target.flaggedDescription = Utils.findRequiredViewAsType(source, R.id.flagged_description, "field 'flaggedDescription'", TranslatableTextView.class);

    // Each drawable is loaded through the item view's own context, so it resolves against that
    // context's resources and theme. The holder's constructor later mutates all four and tints the
    // two active icons.
    Context context = source.getContext();
    target.defaultIcon = ContextCompat.getDrawable(context, 2131231017);
    target.activeLikeIcon = ContextCompat.getDrawable(context, 2131231018);
    target.defaultFlagIcon = ContextCompat.getDrawable(context, 2131230942);
    target.activeFlagIcon = ContextCompat.getDrawable(context, 2131230943);
  }

  @Override
  public void unbind() {
    PostAdapter.PostViewHolder target = this.target;
    // Throws if bindings were already cleared. A binding can be released only once, and the target
    // reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRoot = null;
    target.header = null;
    target.authorAvatar = null;
    target.authorName = null;
    target.postTimestamp = null;
    target.title = null;
    target.discussionContent = null;
    target.commentsIcon = null;
    target.commentsCount = null;
    target.likeIcon = null;
    target.likesCount = null;
    target.detailsButton = null;
    target.gradient = null;
    target.flagIcon = null;
    target.flagCount = null;
    target.defaultView = null;
    target.flaggedView = null;
    target.flaggedTitle = null;
    target.flaggedDescription = null;
  }
}
