/*
 * Wraps an already-inflated notification row whose root is a SwipeLayout. It gives typed access to
 * the badge area (icon, type icon, read mark, title, status label and time stamp) and to the
 * mark-as-read and delete buttons with their labels. There is only bind and no inflate, so the
 * caller inflates the row itself. bind checks fourteen child IDs in order, throws on the first
 * missing one, and then reuses the root itself as swipeLayout. There is no getRoot; the root is
 * reached through swipeLayout.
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

public final class NotificationItemBinding {
  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final CircleImageView badgeIcon;

  @NonNull
  public final ImageView badgeReadMarkIcon;

  @NonNull
  public final TextView badgeStatusLabel;

  @NonNull
  public final TextView badgeTimeStamp;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final ImageView badgeTypeIcon;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TranslatableTextView deleteButtonText;

  @NonNull
  public final RelativeLayout markAsReadButton;

  @NonNull
  public final TranslatableTextView markAsReadButtonText;

  @NonNull
  public final RelativeLayout notificationContainer;

  /**
   * This is not a child lookup: bind fills it with the root view cast to SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * The root parameter and the two button icon views are accepted but not stored. The icons only
   * have to exist for bind to succeed.
   */
  private NotificationItemBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout badgeContainer, @NonNull CircleImageView badgeIcon,
      @NonNull ImageView badgeReadMarkIcon, @NonNull TextView badgeStatusLabel,
      @NonNull TextView badgeTimeStamp, @NonNull TextView badgeTitle,
      @NonNull ImageView badgeTypeIcon, @NonNull RelativeLayout deleteButton,
      @NonNull ImageView deleteButtonIcon, @NonNull TranslatableTextView deleteButtonText,
      @NonNull RelativeLayout markAsReadButton, @NonNull ImageView markAsReadButtonIcon,
      @NonNull TranslatableTextView markAsReadButtonText,
      @NonNull RelativeLayout notificationContainer, @NonNull SwipeLayout swipeLayout) {
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.badgeReadMarkIcon = badgeReadMarkIcon;
    this.badgeStatusLabel = badgeStatusLabel;
    this.badgeTimeStamp = badgeTimeStamp;
    this.badgeTitle = badgeTitle;
    this.badgeTypeIcon = badgeTypeIcon;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // This is the break target for every failed lookup. Control leaves the block with id still set
    // to the ID that returned null, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.badge_container;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      CircleImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_read_mark_icon;
      ImageView badgeReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.badge_status_label;
      TextView badgeStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatusLabel == null) {
        break missingId;
      }

      id = R.id.badge_time_stamp;
      TextView badgeTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (badgeTimeStamp == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badge_type_icon;
      ImageView badgeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeTypeIcon == null) {
        break missingId;
      }

      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The icon lookups are required like the others even though the instance does not keep them,
      // so a row layout without delete_button_icon fails to bind.
      id = R.id.delete_button_icon;
      ImageView deleteButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups pass, so a missing child is reported before
      // a wrong root type. A root that is not a SwipeLayout throws a ClassCastException here.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // rootView and swipeLayout are the same object. It is passed twice because the constructor
      // has a slot for each.
      return new NotificationItemBinding((SwipeLayout) rootView, badgeContainer, badgeIcon,
          badgeReadMarkIcon, badgeStatusLabel, badgeTimeStamp, badgeTitle, badgeTypeIcon,
          deleteButton, deleteButtonIcon, deleteButtonText, markAsReadButton, markAsReadButtonIcon,
          markAsReadButtonText, notificationContainer, swipeLayout);
    }
    // For example, when mark_as_read_button_text is missing, the thirteen earlier checks pass and
    // the message ends in id/mark_as_read_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
