/*
 * Binds one inflated feed item. bind looks up nine required children in a fixed order, builds the
 * binding from them, and exposes eight of them as public fields for filling in text and images.
 * Lookups stop at the first missing id, which is reported in a NullPointerException. Dropping or
 * renaming any of these ids in the layout therefore breaks binding at runtime. The root itself
 * must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FeedItemBinding {
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView creationTime;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RelativeLayout extraIconRoot;

  @NonNull
  public final CircleImageView feedAvatar;

  @NonNull
  public final TextView feedContent;

  @NonNull
  public final CircleImageView feedIcon;

  @NonNull
  public final RelativeLayout mainRoot;

  /**
   * bottomDivider and rootView are accepted to match bind's lookups but are not stored; the other
   * eight views become fields.
   */
  private FeedItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull RelativeLayout contentRoot, @NonNull TextView creationTime,
      @NonNull View emptyView, @NonNull RelativeLayout extraIconRoot,
      @NonNull CircleImageView feedAvatar, @NonNull TextView feedContent,
      @NonNull CircleImageView feedIcon, @NonNull RelativeLayout mainRoot) {
    this.contentRoot = contentRoot;
    this.creationTime = creationTime;
    this.emptyView = emptyView;
    this.extraIconRoot = extraIconRoot;
    this.feedAvatar = feedAvatar;
    this.feedContent = feedContent;
    this.feedIcon = feedIcon;
    this.mainRoot = mainRoot;
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which one failed.
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      // The order of these checks decides which id is reported. If both creation_time and
      // feed_icon are missing, the message names creation_time, because the block exits at the
      // first null.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.content_root;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.creation_time;
      TextView creationTime = ViewBindings.findChildViewById(rootView, id);
      if (creationTime == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.extra_icon_root;
      RelativeLayout extraIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (extraIconRoot == null) {
        break missingId;
      }

      id = R.id.feed_avatar;
      CircleImageView feedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (feedAvatar == null) {
        break missingId;
      }

      id = R.id.feed_content;
      TextView feedContent = ViewBindings.findChildViewById(rootView, id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_icon;
      CircleImageView feedIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedIcon == null) {
        break missingId;
      }

      id = R.id.main_root;
      RelativeLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all nine
      // lookups have succeeded.
      return new FeedItemBinding((RelativeLayout) rootView, bottomDivider, contentRoot,
          creationTime, emptyView, extraIconRoot, feedAvatar, feedContent, feedIcon, mainRoot);
    }
    // Resolves the last id tried to its resource name, e.g. one ending in "id/feed_icon", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
