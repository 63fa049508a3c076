/*
 * Holds typed references to the views of a discussion item layout, found once by resource id so
 * callers can fill in the author, counts, content preview and flagged or default state without
 * searching the tree again. The only entry point is the static bind method, which takes a view
 * that is already inflated. bind looks up each required child in a fixed order and then either
 * passes them all to the private constructor or throws a NullPointerException naming the first id
 * it could not find. The root must be a LinearLayout, since bind casts it, and each call builds a
 * new holder that shares no state with others.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.ExtendedWebView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DiscussionItemBinding {
  /**
   * All fields are final and set once by the constructor, so a holder keeps pointing at the views
   * of the one root passed to bind.
   */
  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  /**
   * bind requires both defaultView and flaggedView to be present, so a layout variant lacking
   * either container fails binding.
   */
  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final TranslatableTextView detailsButton;

  @NonNull
  public final ExtendedWebView discussionContentPreview;

  @NonNull
  public final TextView discussionsTitle;

  @NonNull
  public final TextView flagCount;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TranslatableTextView flaggedDescription;

  @NonNull
  public final TranslatableTextView flaggedTitle;

  @NonNull
  public final LinearLayout flaggedView;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final TranslatableTextView headerTitle;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final TextView postTimestamp;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup; the
   * constructor itself does no checks and only copies views into fields.
   */
  private DiscussionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorAvatar, @NonNull TextView authorName,
      @NonNull TextView commentsCount, @NonNull ImageView commentsIcon,
      @NonNull LinearLayout defaultView, @NonNull TranslatableTextView detailsButton,
      @NonNull ExtendedWebView discussionContentPreview, @NonNull TextView discussionsTitle,
      @NonNull TextView flagCount, @NonNull ImageView flagIcon,
      @NonNull TranslatableTextView flaggedDescription, @NonNull TranslatableTextView flaggedTitle,
      @NonNull LinearLayout flaggedView, @NonNull ImageView gradient,
      @NonNull RelativeLayout headerRoot, @NonNull TranslatableTextView headerTitle,
      @NonNull TextView likesCount, @NonNull ImageView likesIcon, @NonNull LinearLayout rootView0,
      @NonNull TextView postTimestamp, @NonNull ImageView shareIcon) {
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.defaultView = defaultView;
    this.detailsButton = detailsButton;
    this.discussionContentPreview = discussionContentPreview;
    this.discussionsTitle = discussionsTitle;
    this.flagCount = flagCount;
    this.flagIcon = flagIcon;
    this.flaggedDescription = flaggedDescription;
    this.flaggedTitle = flaggedTitle;
    this.flaggedView = flaggedView;
    this.gradient = gradient;
    this.headerRoot = headerRoot;
    this.headerTitle = headerTitle;
    this.likesCount = likesCount;
    this.likesIcon = likesIcon;
    this.postTimestamp = postTimestamp;
  }

  /**
   * ViewBindings.findChildViewById returns null instead of throwing when an id is absent, so each
   * result is tested right after its lookup and the search stops at the first miss.
   */
  @NonNull
  public static DiscussionItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that just failed;
    // if author_avatar exists but author_name does not, id equals R.id.author_name at the throw.
    missingId: {
      id = R.id.author_avatar;
      CircleImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_icon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.default_view;
      LinearLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.details_button;
      TranslatableTextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.discussion_content_preview;
      ExtendedWebView discussionContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (discussionContentPreview == null) {
        break missingId;
      }

      id = R.id.discussions_title;
      TextView discussionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionsTitle == null) {
        break missingId;
      }

      id = R.id.flag_count;
      TextView flagCount = ViewBindings.findChildViewById(rootView, id);
      if (flagCount == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.flagged_description;
      TranslatableTextView flaggedDescription = ViewBindings.findChildViewById(rootView, id);
      if (flaggedDescription == null) {
        break missingId;
      }

      id = R.id.flagged_title;
      TranslatableTextView flaggedTitle = ViewBindings.findChildViewById(rootView, id);
      if (flaggedTitle == null) {
        break missingId;
      }

      id = R.id.flagged_view;
      LinearLayout flaggedView = ViewBindings.findChildViewById(rootView, id);
      if (flaggedView == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.header_root;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TranslatableTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.likes_icon;
      ImageView likesIcon = ViewBindings.findChildViewById(rootView, id);
      if (likesIcon == null) {
        break missingId;
      }

      // The root is cast between the likes_icon and post_timestamp lookups, so a root that is not
      // a LinearLayout raises ClassCastException here, before post_timestamp or share_icon are
      // checked.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.post_timestamp;
      TextView postTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (postTimestamp == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new DiscussionItemBinding((LinearLayout) rootView, authorAvatar, authorName,
          commentsCount, commentsIcon, defaultView, detailsButton, discussionContentPreview,
          discussionsTitle, flagCount, flagIcon, flaggedDescription, flaggedTitle, flaggedView,
          gradient, headerRoot, headerTitle, likesCount, likesIcon, rootView0, postTimestamp,
          shareIcon);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message, ending in something like id/author_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a holder with null fields from ever reaching callers, which would break the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
