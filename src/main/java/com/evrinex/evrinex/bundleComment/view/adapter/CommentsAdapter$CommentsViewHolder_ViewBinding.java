/*
 * Wires a CommentsViewHolder to its row views. The constructor looks up each view by id in the
 * inflated row, stores it in the holder's package-visible fields, gives six controls click
 * listeners that call the holder's handlers, and loads four drawables from the row's context.
 * Those six clickable views are also kept in this object so that unbind can detach their
 * listeners. Each instance binds once: unbind nulls the holder's view fields, and a second unbind
 * throws.
 */
package com.evrinex.evrinex.bundleComment.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentsAdapter$CommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private CommentsAdapter.CommentsViewHolder target;

  /**
   * The clickable views are kept in fields of their own. unbind nulls the holder's fields first
   * and can still remove these listeners afterwards.
   */
  private View replyButtonView;

  private View showMoreRootView;

  private View showButtonView;

  private View iconDeleteRootView;

  private View flagIconRootView;

  private View likeIconRootView;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has another class, so the row layout must contain every id used here. The local view is reused
   * for each clickable control in turn.
   */
  public CommentsAdapter$CommentsViewHolder_ViewBinding(
      final CommentsAdapter.CommentsViewHolder target, View source) {
    this.target = target;

    View view;
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.author_avatar, "field 'authorAvatar'", CircleImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.postTimestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'postTimestamp'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'commentContent'", TranslatableTextView.class);
    // A clickable control is looked up once, then cast for the field and given a listener. The
    // description names both the field and the handler, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.reply_button, "field 'replyButton' and method 'onReplyClick'");
    target.replyButton = Utils.castView(view, R.id.reply_button, "field 'replyButton'", TranslatableTextView.class);
    replyButtonView = view;
    // The handler reads its own adapter position, so the clicked View argument is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplyClick();
      }
    });
    target.flaggedView = Utils.findRequiredViewAsType(source, R.id.flagged_view, "field 'flaggedView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_root, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_more_root, "field 'showMoreRoot' and method 'onShowMoreClick'");
    target.showMoreRoot = Utils.castView(view, R.id.show_more_root, "field 'showMoreRoot'", LinearLayout.class);
    showMoreRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.labelMoreComments = Utils.findRequiredViewAsType(source, R.id.more_comments_title, "field 'labelMoreComments'", TranslatableTextView.class);
    target.iconLike = Utils.findRequiredViewAsType(source, R.id.icon_like, "field 'iconLike'", ImageView.class);
    target.likesCount = Utils.findRequiredViewAsType(source, R.id.likes_count, "field 'likesCount'", TextView.class);
    target.iconFlag = Utils.findRequiredViewAsType(source, R.id.icon_flag, "field 'iconFlag'", ImageView.class);
    target.flagsCount = Utils.findRequiredViewAsType(source, R.id.flags_count, "field 'flagsCount'", TextView.class);
    target.flaggedContentIcon = Utils.findRequiredViewAsType(source, R.id.flagged_view_icon, "field 'flaggedContentIcon'", ImageView.class);
    target.flaggedViewMessage = Utils.findRequiredViewAsType(source, R.id.flagged_message, "field 'flaggedViewMessage'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.show_button, "field 'showButton' and method 'onShowFlaggedCommentClick'");
    target.showButton = Utils.castView(view, R.id.show_button, "field 'showButton'", TranslatableTextView.class);
    showButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowFlaggedCommentClick();
      }
    });
    target.deletedView = Utils.findRequiredViewAsType(source, R.id.deleted_view, "field 'deletedView'", LinearLayout.class);
    target.deletedViewMessage = Utils.findRequiredViewAsType(source, R.id.deleted_message, "field 'deletedViewMessage'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.icon_delete_root, "field 'iconDeleteRoot' and method 'onDeleteCommentClick'");
    target.iconDeleteRoot = Utils.castView(view, R.id.icon_delete_root, "field 'iconDeleteRoot'", RelativeLayout.class);
    iconDeleteRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteCommentClick();
      }
    });
    target.iconDeleteLabel = Utils.findRequiredViewAsType(source, R.id.label_delete, "field 'iconDeleteLabel'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.icon_flag_root, "field 'flagIconRoot' and method 'onFlagIconClick'");
    target.flagIconRoot = Utils.castView(view, R.id.icon_flag_root, "field 'flagIconRoot'", RelativeLayout.class);
    flagIconRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlagIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_like_root, "field 'likeIconRoot' and method 'onLikeButtonClick'");
    target.likeIconRoot = Utils.castView(view, R.id.icon_like_root, "field 'likeIconRoot'", RelativeLayout.class);
    likeIconRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeButtonClick();
      }
    });
    // Drawables are taken from the row's context by raw resource id. The ids match the
    // @BindDrawable fields on the holder, whose constructor tints the active ones after this
    // binding has run.
    Context context = source.getContext();
    target.likeDefault = ContextCompat.getDrawable(context, 2131231017);
    target.likeActive = ContextCompat.getDrawable(context, 2131231018);
    target.flagDefault = ContextCompat.getDrawable(context, 2131230942);
    target.flagActive = ContextCompat.getDrawable(context, 2131230943);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything else. A second call then finds
    // null and throws instead of clearing twice.
    CommentsAdapter.CommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the four drawable fields on the holder keep their values.
    target.authorAvatar = null;
    target.authorName = null;
    target.postTimestamp = null;
    target.commentContent = null;
    target.replyButton = null;
    target.flaggedView = null;
    target.toolbar = null;
    target.showMoreRoot = null;
    target.progressBar = null;
    target.labelMoreComments = null;
    target.iconLike = null;
    target.likesCount = null;
    target.iconFlag = null;
    target.flagsCount = null;
    target.flaggedContentIcon = null;
    target.flaggedViewMessage = null;
    target.showButton = null;
    target.deletedView = null;
    target.deletedViewMessage = null;
    target.iconDeleteRoot = null;
    target.iconDeleteLabel = null;
    target.flagIconRoot = null;
    target.likeIconRoot = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the holder.
    replyButtonView.setOnClickListener(null);
    replyButtonView = null;
    showMoreRootView.setOnClickListener(null);
    showMoreRootView = null;
    showButtonView.setOnClickListener(null);
    showButtonView = null;
    iconDeleteRootView.setOnClickListener(null);
    iconDeleteRootView = null;
    flagIconRootView.setOnClickListener(null);
    flagIconRootView = null;
    likeIconRootView.setOnClickListener(null);
    likeIconRootView = null;
  }
}
