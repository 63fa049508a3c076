package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

/**
 * Binding for the notification row of a new post.
 */
public final class PostNotificationBinding {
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
  public final View postContainer;

  @NonNull
  public final View postIconRoot;

  @NonNull
  public final ImageView postReadMarkIcon;

  @NonNull
  public final TextView postStatusLabel;

  @NonNull
  public final TextView postTimeStamp;

  @NonNull
  public final TextView postTitle;

  private PostNotificationBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull View deleteButton, @NonNull TextView deleteButtonText, @NonNull View markAsReadButton, @NonNull TextView markAsReadButtonText, @NonNull View notificationContainer, @NonNull View postContainer, @NonNull View postIconRoot, @NonNull ImageView postReadMarkIcon, @NonNull TextView postStatusLabel, @NonNull TextView postTimeStamp, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.postContainer = postContainer;
    this.postIconRoot = postIconRoot;
    this.postReadMarkIcon = postReadMarkIcon;
    this.postStatusLabel = postStatusLabel;
    this.postTimeStamp = postTimeStamp;
    this.postTitle = postTitle;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNotificationBinding bind(@NonNull View rootView) {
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

      id = R.id.post_container;
      View postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.post_icon_root;
      View postIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (postIconRoot == null) {
        break missingId;
      }

      id = R.id.post_read_mark_icon;
      ImageView postReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (postReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.post_status_label;
      TextView postStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (postStatusLabel == null) {
        break missingId;
      }

      id = R.id.post_time_stamp;
      TextView postTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (postTimeStamp == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new PostNotificationBinding((SwipeLayout) rootView, swipeLayout, deleteButton, deleteButtonText, markAsReadButton, markAsReadButtonText, notificationContainer, postContainer, postIconRoot, postReadMarkIcon, postStatusLabel, postTimeStamp, postTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
