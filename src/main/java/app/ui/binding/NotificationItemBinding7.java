/*
 * Binds a row whose root is a SwipeLayout. The row has content views, including TextViews and
 * ImageViews, and two action buttons, delete and mark-as-read, each with an icon and a
 * TranslatableTextView. bind is the only factory. It resolves fifteen child IDs in a fixed order,
 * casting each result, and stops at the first one that is null. The root is then cast and stored
 * as the root field, so the SwipeLayout is reachable next to its children. Failure raises a
 * NullPointerException built from the missing ID's resource name.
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

import androidx.viewbinding.ViewBindings;

/**
 * All twelve public fields are final and set once in the constructor, so a holder always refers to
 * the views it was bound with.
 */
public final class NotificationItemBinding7 {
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

  @NonNull
  public final RelativeLayout replyContainer;

  @NonNull
  public final RelativeLayout replyIconRoot;

  @NonNull
  public final ImageView replyReadMarkIcon;

  @NonNull
  public final TextView replyStatusLabel;

  @NonNull
  public final TextView replyTimeStamp;

  @NonNull
  public final TextView replyTitle;

  /**
   * The row's own root view, not a child; it is the same object bind was given.
   */
  @NonNull
  public final SwipeLayout root;

  /**
   * Private, so instances come only from bind, which passes only views it has checked to be
   * non-null.
   */
  private NotificationItemBinding7(@NonNull SwipeLayout rootView, @NonNull RelativeLayout deleteButton,
      @NonNull ImageView deleteButtonIcon, @NonNull TranslatableTextView deleteButtonText,
      @NonNull RelativeLayout markAsReadButton, @NonNull ImageView markAsReadButtonIcon,
      @NonNull TranslatableTextView markAsReadButtonText,
      @NonNull RelativeLayout notificationContainer, @NonNull RelativeLayout replyContainer,
      @NonNull ImageView replyIcon, @NonNull RelativeLayout replyIconRoot,
      @NonNull ImageView replyReadMarkIcon, @NonNull TextView replyStatusLabel,
      @NonNull TextView replyTimeStamp, @NonNull TextView replyTitle,
      @NonNull ImageView replyTypeIcon, @NonNull SwipeLayout root) {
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
    this.root = root;
  }

  @NonNull
  public static NotificationItemBinding7 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_button;
      // The explicit casts narrow the result to the declared type; a view of another type under
      // this ID would throw ClassCastException rather than take the missing-ID path.
      RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_icon;
      ImageView deleteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_button_icon);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, R.id.delete_button_text);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_icon);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_text);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      // Order matters only for the error: the first null in this sequence decides which name the
      // exception reports; for example, if both notification_container and reply_title are absent,
      // the message names notification_container.
      id = R.id.notification_container;
      RelativeLayout notificationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.notification_container);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.reply_container;
      RelativeLayout replyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reply_container);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_icon;
      ImageView replyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_icon);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.reply_icon_root;
      RelativeLayout replyIconRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reply_icon_root);
      if (replyIconRoot == null) {
        break missingId;
      }

      id = R.id.reply_read_mark_icon;
      ImageView replyReadMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_read_mark_icon);
      if (replyReadMarkIcon == null) {
        break missingId;
      }

      // The status label, time stamp and title are plain TextViews, while the two button texts are
      // TranslatableTextView, so a layout change that swaps these types will fail the casts here.
      id = R.id.reply_status_label;
      TextView replyStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_status_label);
      if (replyStatusLabel == null) {
        break missingId;
      }

      id = R.id.reply_time_stamp;
      TextView replyTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_time_stamp);
      if (replyTimeStamp == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_title);
      if (replyTitle == null) {
        break missingId;
      }

      id = R.id.reply_type_icon;
      ImageView replyTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_type_icon);
      if (replyTypeIcon == null) {
        break missingId;
      }

      // Cast only after all fifteen lookups, so a root that is not a SwipeLayout surfaces as a
      // ClassCastException, never as a missing-ID error.
      SwipeLayout root = (SwipeLayout) rootView;

      // The same root appears twice in the call, once as the root view argument and once as the
      // root field value.
      return new NotificationItemBinding7((SwipeLayout) rootView, deleteButton, deleteButtonIcon,
          deleteButtonText, markAsReadButton, markAsReadButtonIcon, markAsReadButtonText,
          notificationContainer, replyContainer, replyIcon, replyIconRoot, replyReadMarkIcon,
          replyStatusLabel, replyTimeStamp, replyTitle, replyTypeIcon, root);
    }
    // Reached only through a break; id then holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
