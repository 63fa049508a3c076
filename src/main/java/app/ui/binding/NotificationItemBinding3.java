/*
 * Binds a swipeable notification row: an avatar, a digest area with label, content, time stamp and
 * two icons, and two actions, delete and mark as read, each a container with an icon and text.
 * bind checks fourteen child ids in a fixed order, stops at the first one absent and reports it by
 * resource name. After all are found, the root is cast to SwipeLayout and kept in the public root
 * field. With no getRoot method, that field is how callers reach the row itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class NotificationItemBinding3 {
  /**
   * Looked up under the id author_avatar, not avatar, so author_avatar is the layout entry to keep
   * in step.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TranslatableTextView deleteButtonText;

  @NonNull
  public final RelativeLayout digestContainer;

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
  public final RelativeLayout markAsReadButton;

  @NonNull
  public final TranslatableTextView markAsReadButtonText;

  @NonNull
  public final RelativeLayout notificationContainer;

  /**
   * The same object that was passed to bind, typed as SwipeLayout; it is the only reference this
   * holder keeps to the row's root.
   */
  @NonNull
  public final SwipeLayout root;

  private NotificationItemBinding3(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout deleteButton, @NonNull ImageView deleteButtonIcon,
      @NonNull TranslatableTextView deleteButtonText, @NonNull RelativeLayout digestContainer,
      @NonNull TextView digestContent, @NonNull TextView digestLabel,
      @NonNull ImageView digestReadMarkIcon, @NonNull TextView digestTimeStamp,
      @NonNull ImageView digestTypeIcon, @NonNull RelativeLayout markAsReadButton,
      @NonNull ImageView markAsReadButtonIcon, @NonNull TranslatableTextView markAsReadButtonText,
      @NonNull RelativeLayout notificationContainer, @NonNull SwipeLayout root) {
    this.avatar = avatar;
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
    this.root = root;
  }

  /**
   * Each explicit cast matches the generic return type, so a child of the wrong class fails with
   * ClassCastException at its own lookup, before later ids are tried.
   */
  @NonNull
  public static NotificationItemBinding3 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.author_avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The delete action's container, icon and text are looked up under three separate ids, and
      // each must exist for bind to return.
      id = R.id.delete_button;
      RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_icon;
      ImageView deleteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.digest_container;
      RelativeLayout digestContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (digestContainer == null) {
        break missingId;
      }

      id = R.id.digest_content;
      TextView digestContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digestContent == null) {
        break missingId;
      }

      id = R.id.digest_label;
      TextView digestLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digestLabel == null) {
        break missingId;
      }

      id = R.id.digest_read_mark_icon;
      ImageView digestReadMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (digestReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.digest_time_stamp;
      TextView digestTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digestTimeStamp == null) {
        break missingId;
      }

      id = R.id.digest_type_icon;
      ImageView digestTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (digestTypeIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      // notification_container is checked last among the children, so it is reported only when all
      // thirteen ids before it resolved.
      id = R.id.notification_container;
      RelativeLayout notificationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The cast runs once the fourteen lookups pass; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      SwipeLayout root = (SwipeLayout) rootView;

      return new NotificationItemBinding3((SwipeLayout) rootView, avatar, deleteButton,
          deleteButtonIcon, deleteButtonText, digestContainer, digestContent, digestLabel,
          digestReadMarkIcon, digestTimeStamp, digestTypeIcon, markAsReadButton, markAsReadButtonIcon,
          markAsReadButtonText, notificationContainer, root);
    }
    // For a row where author_avatar and delete_button are found but delete_button_icon is not, id
    // is R.id.delete_button_icon, and the message ends with id/delete_button_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
