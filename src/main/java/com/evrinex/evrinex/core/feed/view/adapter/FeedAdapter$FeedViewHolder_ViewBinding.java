/*
 * Connects a FeedViewHolder to the views of one inflated feed item. The constructor looks up each
 * required view by id, casts it and stores it on the holder. It gives the avatar and the content
 * root debounced click listeners that call the holder's onAvatarClick and onContentClick. It then
 * resolves a colour, drawables and strings from the source view's context into the holder's
 * fields. unbind reverses the view fields and listeners and can run only once per binding.
 */
package com.evrinex.evrinex.core.feed.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null is the marker that bindings were cleared, so a second unbind
   * throws.
   */
  private FeedAdapter.FeedViewHolder target;

  /**
   * Kept only so unbind can detach the avatar's click listener after the holder's field is
   * cleared.
   */
  private View avatarView;

  /**
   * The content root has no holder field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View contentRootView;

  public FeedAdapter$FeedViewHolder_ViewBinding(final FeedAdapter.FeedViewHolder target, View source) {
    this.target = target;

    View view;
    target.mainRoot = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'mainRoot'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // One lookup serves both the field and the click handler, so the description names both uses
    // in any lookup-failure message.
    view = Utils.findRequiredView(source, R.id.feed_avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = Utils.castView(view, R.id.feed_avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first has been
    // handled, so one quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.feed_icon, "field 'icon'", CircleImageView.class);
    target.creationTime = Utils.findRequiredViewAsType(source, R.id.creation_time, "field 'creationTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.feed_content, "field 'content'", TextView.class);
    target.extraIconBackground = Utils.findRequiredViewAsType(source, R.id.extra_icon_root, "field 'extraIconBackground'", RelativeLayout.class);
    // Bound only for its click; the holder never stores this view.
    view = Utils.findRequiredView(source, R.id.content_root, "method 'onContentClick'");
    contentRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick();
      }
    });
    // Resources come from the item view's own context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
    // Both white-circle fields load the same resource; the holder mutates each before tinting so
    // one's tint cannot leak into the other.
    target.feedGreenCircleBackground = ContextCompat.getDrawable(context, R.drawable.feed_icon_green_circle);
    target.feedWhiteCircleBackground = ContextCompat.getDrawable(context, R.drawable.feed_icon_white_circle);
    target.levelWhiteCircleBackground = ContextCompat.getDrawable(context, R.drawable.feed_icon_white_circle);
    target.userNamePlaceholder = res.getString(R.string.placeholder_user_name_link);
    target.levelTitlePlaceholder = res.getString(R.string.placeholder_level_title);
    target.pointCountPlaceholder = res.getString(R.string.placeholder_points_count);
    target.taskTitlePlaceholder = res.getString(R.string.placeholder_task_link_camel);
    target.badgeTitlePlaceholder = res.getString(R.string.placeholder_badge_title);
    target.commentBodyPlaceholder = res.getString(R.string.placeholder_comment_body);
    target.postTitlePlaceholder = res.getString(R.string.placeholder_post_title_link);
    target.defaultFeedBadge = res.getString(R.string.ext_badge_feed_badge_awarded_description);
    target.defaultFeedPost = res.getString(R.string.ext_post_feed_post_created_description);
    target.defaultFeedTask = res.getString(R.string.ext_task_feed_task_completed_points_description);
    target.defaultFeedTaskStarted = res.getString(R.string.ext_task_feed_task_started_description);
    target.defaultFeedCommentTask = res.getString(R.string.notification_user_commented_on_the_task);
    target.defaultFeedCommentPost = res.getString(R.string.notification_user_commented_on_the_post);
    target.defaultFeedLevel = res.getString(R.string.ext_level_feed_level_achieved_description);
    target.defaultCompletedTask = res.getString(R.string.feed_filter_task_completed);
  }

  @Override
  public void unbind() {
    FeedAdapter.FeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the resolved strings, colour and drawables stay on the
    // holder.
    target.mainRoot = null;
    target.emptyView = null;
    target.avatar = null;
    target.icon = null;
    target.creationTime = null;
    target.content = null;
    target.extraIconBackground = null;

    // Listeners are detached before the references are dropped so the views no longer point back
    // at the holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
    contentRootView.setOnClickListener(null);
    contentRootView = null;
  }
}
