/*
 * Holds references to the views of a swipeable comment row whose root is a SwipeLayout. The row
 * has an author avatar, delete and mark-as-read buttons, and a group of flag views for content,
 * status label, timestamp, read mark and type icon. No inflate method is present, so bind is the
 * only way to build an instance. bind resolves each id in a fixed order, stops at the first absent
 * one and reports its resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class DiscussionCommentBinding {
  public final CircleImageView authorAvatar;

  public final RelativeLayout deleteButton;

  public final TranslatableTextView deleteButtonText;

  public final RelativeLayout flagContainer;

  public final TextView flagContent;

  public final ImageView flagReadMarkIcon;

  public final TextView flagStatusLabel;

  public final TextView flagTimeStamp;

  public final ImageView flagTypeIcon;

  public final RelativeLayout markAsReadButton;

  public final TranslatableTextView markAsReadButtonText;

  public final RelativeLayout notificationContainer;

  /**
   * Public and final, so callers reach the SwipeLayout directly instead of through a getter; it is
   * the very view given to bind.
   */
  public final SwipeLayout root;

  /**
   * Parameters follow bind's lookup order; rootView and root both receive the same SwipeLayout
   * instance.
   */
  private DiscussionCommentBinding(SwipeLayout rootView,
      CircleImageView authorAvatar, RelativeLayout deleteButton,
      ImageView deleteButtonIcon, TranslatableTextView deleteButtonText,
      RelativeLayout flagContainer, TextView flagContent,
      ImageView flagReadMarkIcon, TextView flagStatusLabel,
      TextView flagTimeStamp, ImageView flagTypeIcon,
      RelativeLayout markAsReadButton, ImageView markAsReadButtonIcon,
      TranslatableTextView markAsReadButtonText,
      RelativeLayout notificationContainer, SwipeLayout root) {
    this.authorAvatar = authorAvatar;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.flagContainer = flagContainer;
    this.flagContent = flagContent;
    this.flagReadMarkIcon = flagReadMarkIcon;
    this.flagStatusLabel = flagStatusLabel;
    this.flagTimeStamp = flagTimeStamp;
    this.flagTypeIcon = flagTypeIcon;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.root = root;
  }

  /**
   * Binds a swipeable comment row. All fourteen child lookups are required, and a null result from
   * ViewBindings counts as missing.
   */
  public static DiscussionCommentBinding bind(View view) {
    // id is reassigned before each lookup so a break keeps the failing id. If
    // mark_as_read_button_icon is absent, the eleven lookups before it succeed and the exception
    // names that id.
    int id;
    missingId: {
      id = R.id.author_avatar;
      // findChildViewById returns a generic type, so if the found view is not a CircleImageView
      // the ClassCastException arises at this assignment, not inside the lookup.
      CircleImageView authorAvatar = ViewBindings.findChildViewById(view, R.id.author_avatar);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(view, R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_icon;
      // Icon views are required just like the buttons; a layout lacking either button icon fails
      // the bind.
      ImageView deleteButtonIcon = ViewBindings.findChildViewById(view, R.id.delete_button_icon);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = ViewBindings.findChildViewById(view, R.id.delete_button_text);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.flag_container;
      RelativeLayout flagContainer = ViewBindings.findChildViewById(view, R.id.flag_container);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.flag_content;
      TextView flagContent = ViewBindings.findChildViewById(view, R.id.flag_content);
      if (flagContent == null) {
        break missingId;
      }

      id = R.id.flag_read_mark_icon;
      ImageView flagReadMarkIcon = ViewBindings.findChildViewById(view, R.id.flag_read_mark_icon);
      if (flagReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.flag_status_label;
      TextView flagStatusLabel = ViewBindings.findChildViewById(view, R.id.flag_status_label);
      if (flagStatusLabel == null) {
        break missingId;
      }

      id = R.id.flag_time_stamp;
      TextView flagTimeStamp = ViewBindings.findChildViewById(view, R.id.flag_time_stamp);
      if (flagTimeStamp == null) {
        break missingId;
      }

      id = R.id.flag_type_icon;
      ImageView flagTypeIcon = ViewBindings.findChildViewById(view, R.id.flag_type_icon);
      if (flagTypeIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = ViewBindings.findChildViewById(view, R.id.mark_as_read_button);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = ViewBindings.findChildViewById(view, R.id.mark_as_read_button_icon);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = ViewBindings.findChildViewById(view, R.id.mark_as_read_button_text);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(view, R.id.notification_container);
      if (notificationContainer == null) {
        break missingId;
      }

      // The cast requires the row root to be a SwipeLayout; any other type throws
      // ClassCastException before construction.
      SwipeLayout root = (SwipeLayout) view;
      return new DiscussionCommentBinding((SwipeLayout) view, authorAvatar, deleteButton,
          deleteButtonIcon, deleteButtonText, flagContainer, flagContent, flagReadMarkIcon,
          flagStatusLabel, flagTimeStamp, flagTypeIcon, markAsReadButton, markAsReadButtonIcon,
          markAsReadButtonText, notificationContainer, root);
    }
    // The message ends with the entry name, for example ":id/mark_as_read_button_icon" for the
    // case above.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
