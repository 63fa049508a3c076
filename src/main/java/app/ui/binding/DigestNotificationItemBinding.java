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
 * Binding for the notification row of an activity digest.
 */
public final class DigestNotificationItemBinding {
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
  public final View digestContainer;

  @NonNull
  public final TextView digestContent;

  @NonNull
  public final TextView digestLabel;

  @NonNull
  public final ImageView digestReadMarkIcon;

  @NonNull
  public final TextView digestTimeStamp;

  @NonNull
  public final ImageView digestTypeIcon;

  @NonNull
  public final View markAsReadButton;

  @NonNull
  public final TextView markAsReadButtonText;

  @NonNull
  public final View notificationContainer;

  private DigestNotificationItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull CircleImageView authorAvatar, @NonNull View deleteButton, @NonNull TextView deleteButtonText, @NonNull View digestContainer, @NonNull TextView digestContent, @NonNull TextView digestLabel, @NonNull ImageView digestReadMarkIcon, @NonNull TextView digestTimeStamp, @NonNull ImageView digestTypeIcon, @NonNull View markAsReadButton, @NonNull TextView markAsReadButtonText, @NonNull View notificationContainer) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.authorAvatar = authorAvatar;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.digestContainer = digestContainer;
    this.digestContent = digestContent;
    this.digestLabel = digestLabel;
    this.digestReadMarkIcon = digestReadMarkIcon;
    this.digestTimeStamp = digestTimeStamp;
    this.digestTypeIcon = digestTypeIcon;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigestNotificationItemBinding bind(@NonNull View rootView) {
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

      id = R.id.digest_container;
      View digestContainer = ViewBindings.findChildViewById(rootView, id);
      if (digestContainer == null) {
        break missingId;
      }

      id = R.id.digest_content;
      TextView digestContent = ViewBindings.findChildViewById(rootView, id);
      if (digestContent == null) {
        break missingId;
      }

      id = R.id.digest_label;
      TextView digestLabel = ViewBindings.findChildViewById(rootView, id);
      if (digestLabel == null) {
        break missingId;
      }

      id = R.id.digest_read_mark_icon;
      ImageView digestReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (digestReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.digest_time_stamp;
      TextView digestTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (digestTimeStamp == null) {
        break missingId;
      }

      id = R.id.digest_type_icon;
      ImageView digestTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (digestTypeIcon == null) {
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

      return new DigestNotificationItemBinding((SwipeLayout) rootView, swipeLayout, authorAvatar, deleteButton, deleteButtonText, digestContainer, digestContent, digestLabel, digestReadMarkIcon, digestTimeStamp, digestTypeIcon, markAsReadButton, markAsReadButtonText, notificationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
