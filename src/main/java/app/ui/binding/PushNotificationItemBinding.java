/*
 * Wraps a swipeable row whose root is a SwipeLayout holding the notification content plus delete
 * and mark-as-read buttons. bind looks up fourteen children by id in a fixed order, breaking out
 * at the first one not found and throwing a NullPointerException that names it. The returned
 * object is built only after every lookup succeeds. The swipeLayout field is the root view itself,
 * cast, not a child found by id. Callers get typed references to the text views, two icons, and
 * the two buttons with their labels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

public final class PushNotificationItemBinding {
   @NonNull
   public final SelectableRoundedImageView customPushIcon;

   @NonNull
   public final TextView customPushLabel;

   @NonNull
   public final TextView customPushMessage;

   @NonNull
   public final ImageView customPushReadMarkIcon;

   @NonNull
   public final TextView customPushTimeStamp;

   @NonNull
   public final TextView customPushTitle;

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
   public final SwipeLayout swipeLayout;

   /**
    * bind passes the same object as rootView and as swipeLayout, so the swipeLayout field is the
    * row's root.
    */
   private PushNotificationItemBinding(@NonNull SwipeLayout rootView,
       @NonNull SelectableRoundedImageView customPushIcon, @NonNull TextView customPushLabel,
       @NonNull TextView customPushMessage, @NonNull ImageView customPushReadMarkIcon,
       @NonNull TextView customPushTimeStamp, @NonNull TextView customPushTitle,
       @NonNull RelativeLayout deleteButton, @NonNull ImageView deleteButtonIcon,
       @NonNull TranslatableTextView deleteButtonText, @NonNull RelativeLayout markAsReadButton,
       @NonNull ImageView markAsReadButtonIcon, @NonNull TranslatableTextView markAsReadButtonText,
       @NonNull RelativeLayout notificationContainer, @NonNull SwipeLayout swipeLayout,
       @NonNull RelativeLayout textContainer) {
     this.customPushIcon = customPushIcon;
     this.customPushLabel = customPushLabel;
     this.customPushMessage = customPushMessage;
     this.customPushReadMarkIcon = customPushReadMarkIcon;
     this.customPushTimeStamp = customPushTimeStamp;
     this.customPushTitle = customPushTitle;
     this.deleteButton = deleteButton;
     this.deleteButtonText = deleteButtonText;
     this.markAsReadButton = markAsReadButton;
     this.markAsReadButtonText = markAsReadButtonText;
     this.notificationContainer = notificationContainer;
     this.swipeLayout = swipeLayout;
   }

  @NonNull
  public static PushNotificationItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it is the id that was not found.
    int id;
    // Break target for every failed lookup; leaving the block this way skips the return and goes
    // to the exception.
    missingId: {
      id = R.id.custom_push_icon;
      // Each lookup returns null when no view with the id is under rootView. A view of a different
      // class than the declared type throws ClassCastException at the assignment instead.
      SelectableRoundedImageView customPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (customPushIcon == null) {
        break missingId;
      }

      id = R.id.custom_push_label;
      TextView customPushLabel = ViewBindings.findChildViewById(rootView, id);
      if (customPushLabel == null) {
        break missingId;
      }

      id = R.id.custom_push_message;
      TextView customPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (customPushMessage == null) {
        break missingId;
      }

      id = R.id.custom_push_read_mark_icon;
      ImageView customPushReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (customPushReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.custom_push_time_stamp;
      TextView customPushTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (customPushTimeStamp == null) {
        break missingId;
      }

      id = R.id.custom_push_title;
      TextView customPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (customPushTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The button icons must exist too: a missing delete_button_icon or mark_as_read_button_icon
      // takes the same break path as a missing text view.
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

      // The root is cast, not looked up. A root that is not a SwipeLayout throws
      // ClassCastException here, before text_container is checked, so a wrong root type is
      // reported even if text_container is also absent.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // This view is checked last, so when only it is missing the message names text_container.
      id = R.id.text_container;
      RelativeLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new PushNotificationItemBinding((SwipeLayout) rootView, customPushIcon,
          customPushLabel, customPushMessage, customPushReadMarkIcon, customPushTimeStamp,
          customPushTitle, deleteButton, deleteButtonIcon, deleteButtonText, markAsReadButton,
          markAsReadButtonIcon, markAsReadButtonText, notificationContainer, swipeLayout,
          textContainer);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
