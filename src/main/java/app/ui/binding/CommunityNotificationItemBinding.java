/*
 * Typed references to the views of a swipeable notification row: avatar, read mark, time stamp,
 * name, status label, container, and the delete and mark-as-read buttons with their texts. The
 * row's root is a SwipeLayout, exposed both by getRoot() and by the swipeLayout field, which hold
 * the same object. bind casts the root first, then looks up ten children in order, and throws
 * NullPointerException naming the first one missing.
 */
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
 * Binding for the notification row about a community membership request.
 */
public final class CommunityNotificationItemBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Same instance as rootView; it comes from the cast of the root, not from a lookup by id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CircleImageView communityAvatar;

  @NonNull
  public final ImageView communityReadMarkIcon;

  @NonNull
  public final TextView communityTimeStamp;

  /**
   * Typed as plain View, so the layout may use any view class for this button; markAsReadButton is
   * typed the same way, and its text is a separate TextView.
   */
  @NonNull
  public final View deleteButton;

  @NonNull
  public final TextView deleteButtonText;

  @NonNull
  public final View markAsReadButton;

  @NonNull
  public final TextView markAsReadButtonText;

  @NonNull
  public final TextView name;

  @NonNull
  public final View notificationContainer;

  @NonNull
  public final TextView statusLabel;

  /**
   * Takes the root twice, as rootView and swipeLayout, matching the two fields that refer to it.
   */
  private CommunityNotificationItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout, @NonNull CircleImageView communityAvatar, @NonNull ImageView communityReadMarkIcon, @NonNull TextView communityTimeStamp, @NonNull View deleteButton, @NonNull TextView deleteButtonText, @NonNull View markAsReadButton, @NonNull TextView markAsReadButtonText, @NonNull TextView name, @NonNull View notificationContainer, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.communityAvatar = communityAvatar;
    this.communityReadMarkIcon = communityReadMarkIcon;
    this.communityTimeStamp = communityTimeStamp;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.name = name;
    this.notificationContainer = notificationContainer;
    this.statusLabel = statusLabel;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityNotificationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when every child exists, and no id is named.
    missingId: {
      // The row's root is its SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.community_avatar;
      // The view under community_avatar must be a CircleImageView; another class fails this
      // assignment with ClassCastException rather than a missing-view error.
      CircleImageView communityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityAvatar == null) {
        break missingId;
      }

      id = R.id.community_read_mark_icon;
      ImageView communityReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.community_time_stamp;
      TextView communityTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (communityTimeStamp == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification_container;
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields end up holding the same
      // SwipeLayout.
      return new CommunityNotificationItemBinding((SwipeLayout) rootView, swipeLayout, communityAvatar, communityReadMarkIcon, communityTimeStamp, deleteButton, deleteButtonText, markAsReadButton, markAsReadButtonText, name, notificationContainer, statusLabel);
    }
    // If only mark_as_read_button_text is missing, the lookups up to it succeed, the break skips
    // name and the ones after it, and the message names mark_as_read_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
