package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the notification row of a new comment on a post.
 */
public final class PostCommentNotificationBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final TextView deleteButtonText;

  @NonNull
  public final View markAsReadButton;

  @NonNull
  public final TextView markAsReadButtonText;

  @NonNull
  public final View notificationContainer;

  @NonNull
  public final View postCommentContainer;

  @NonNull
  public final TextView postCommentContent;

  @NonNull
  public final ImageView postCommentReadMarkIcon;

  @NonNull
  public final TextView postCommentStatusLabel;

  @NonNull
  public final TextView postCommentTimeStamp;

  @NonNull
  public final ImageView postCommentTypeIcon;

  @NonNull
  public final TextView postTitle;

  private PostCommentNotificationBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull CircleImageView authorAvatar, @NonNull View deleteButton, @NonNull TextView deleteButtonText, @NonNull View markAsReadButton, @NonNull TextView markAsReadButtonText, @NonNull View notificationContainer, @NonNull View postCommentContainer, @NonNull TextView postCommentContent, @NonNull ImageView postCommentReadMarkIcon, @NonNull TextView postCommentStatusLabel, @NonNull TextView postCommentTimeStamp, @NonNull ImageView postCommentTypeIcon, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.authorAvatar = authorAvatar;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.postCommentContainer = postCommentContainer;
    this.postCommentContent = postCommentContent;
    this.postCommentReadMarkIcon = postCommentReadMarkIcon;
    this.postCommentStatusLabel = postCommentStatusLabel;
    this.postCommentTimeStamp = postCommentTimeStamp;
    this.postCommentTypeIcon = postCommentTypeIcon;
    this.postTitle = postTitle;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The row's root is its SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.author_avatar;
      CircleImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.delete_button;
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      View markAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TextView markAsReadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.post_comment_container;
      View postCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postCommentContainer == null) {
        break missingId;
      }

      id = R.id.post_comment_content;
      TextView postCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (postCommentContent == null) {
        break missingId;
      }

      id = R.id.post_comment_read_mark_icon;
      ImageView postCommentReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommentReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.post_comment_status_label;
      TextView postCommentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (postCommentStatusLabel == null) {
        break missingId;
      }

      id = R.id.post_comment_time_stamp;
      TextView postCommentTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (postCommentTimeStamp == null) {
        break missingId;
      }

      id = R.id.post_comment_type_icon;
      ImageView postCommentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (postCommentTypeIcon == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new PostCommentNotificationBinding((SwipeLayout) rootView, swipeLayout, authorAvatar, deleteButton, deleteButtonText, markAsReadButton, markAsReadButtonText, notificationContainer, postCommentContainer, postCommentContent, postCommentReadMarkIcon, postCommentStatusLabel, postCommentTimeStamp, postCommentTypeIcon, postTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
