package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

/**
 * Binding for the notification row of a reply to a comment.
 */
public final class CommentReplyNotificationBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout swipeLayout;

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
  public final View replyContainer;

  @NonNull
  public final View replyIconRoot;

  @NonNull
  public final ImageView replyReadMarkIcon;

  @NonNull
  public final TextView replyStatusLabel;

  @NonNull
  public final TextView replyTimeStamp;

  @NonNull
  public final TextView replyTitle;

  private CommentReplyNotificationBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull View deleteButton, @NonNull TextView deleteButtonText, @NonNull View markAsReadButton, @NonNull TextView markAsReadButtonText, @NonNull View notificationContainer, @NonNull View replyContainer, @NonNull View replyIconRoot, @NonNull ImageView replyReadMarkIcon, @NonNull TextView replyStatusLabel, @NonNull TextView replyTimeStamp, @NonNull TextView replyTitle) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.replyContainer = replyContainer;
    this.replyIconRoot = replyIconRoot;
    this.replyReadMarkIcon = replyReadMarkIcon;
    this.replyStatusLabel = replyStatusLabel;
    this.replyTimeStamp = replyTimeStamp;
    this.replyTitle = replyTitle;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The row's root is its SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

      id = R.id.reply_container;
      View replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_icon_root;
      View replyIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (replyIconRoot == null) {
        break missingId;
      }

      id = R.id.reply_read_mark_icon;
      ImageView replyReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.reply_status_label;
      TextView replyStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyStatusLabel == null) {
        break missingId;
      }

      id = R.id.reply_time_stamp;
      TextView replyTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeStamp == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      return new CommentReplyNotificationBinding((SwipeLayout) rootView, swipeLayout, deleteButton, deleteButtonText, markAsReadButton, markAsReadButtonText, notificationContainer, replyContainer, replyIconRoot, replyReadMarkIcon, replyStatusLabel, replyTimeStamp, replyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
