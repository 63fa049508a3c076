/*
 * Binds an already inflated list item whose root is a SwipeLayout. It exposes the delete and
 * mark-as-read button containers and their labels, the notification and post containers, the icon
 * root, read mark, status, timestamp and title views, and the root itself. bind checks fifteen
 * child ids in a fixed order, stops at the first absent one and throws with its resource name.
 * Only when all fifteen are found does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

public final class NotificationItemBinding5 {
  public final RelativeLayout deleteButton;

  public final TranslatableTextView deleteButtonText;

  public final RelativeLayout markAsReadButton;

  public final TranslatableTextView markAsReadButtonText;

  public final RelativeLayout notificationContainer;

  public final RelativeLayout postContainer;

  public final RelativeLayout postIconRoot;

  public final ImageView postReadMarkIcon;

  public final TextView postStatusLabel;

  public final TextView postTimeStamp;

  public final TextView postTitle;

  /**
   * Holds the same object that bind received, typed as SwipeLayout, so callers reach the swipe
   * container directly through this public field.
   */
  public final SwipeLayout root;

  /**
   * The first parameter and root2 are the same cast root from bind, and the field root takes
   * root2. deleteButtonIcon, markAsReadButtonIcon, postIcon and postTypeIcon must be found for
   * bind to succeed, but this binding exposes no field for them.
   */
  private NotificationItemBinding5(SwipeLayout rootView, RelativeLayout deleteButton,
      ImageView deleteButtonIcon, TranslatableTextView deleteButtonText,
      RelativeLayout markAsReadButton, ImageView markAsReadButtonIcon,
      TranslatableTextView markAsReadButtonText, RelativeLayout notificationContainer,
      RelativeLayout postContainer, ImageView postIcon, RelativeLayout postIconRoot,
      ImageView postReadMarkIcon, TextView postStatusLabel, TextView postTimeStamp,
      TextView postTitle, ImageView postTypeIcon, SwipeLayout root2) {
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
    this.root = root2;
  }

  /**
   * Some lookups carry an explicit cast on top of the generic return type. Either way, a view
   * whose id matches but whose class differs throws ClassCastException at that line instead of
   * being reported as missing.
   */
  public static NotificationItemBinding5 bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }
      ImageView deleteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_button_icon);
      if (deleteButtonIcon == null) {
        id = R.id.delete_button_icon;
        break missingId;
      }
      TranslatableTextView deleteButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, R.id.delete_button_text);
      if (deleteButtonText == null) {
        id = R.id.delete_button_text;
        break missingId;
      }
      RelativeLayout markAsReadButton = ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button);
      if (markAsReadButton == null) {
        id = R.id.mark_as_read_button;
        break missingId;
      }
      ImageView markAsReadButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_icon);
      if (markAsReadButtonIcon == null) {
        id = R.id.mark_as_read_button_icon;
        break missingId;
      }
      TranslatableTextView markAsReadButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_text);
      if (markAsReadButtonText == null) {
        id = R.id.mark_as_read_button_text;
        break missingId;
      }
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, R.id.notification_container);
      if (notificationContainer == null) {
        id = R.id.notification_container;
        break missingId;
      }
      RelativeLayout postContainer = ViewBindings.findChildViewById(rootView, R.id.post_container);
      if (postContainer == null) {
        id = R.id.post_container;
        break missingId;
      }
      ImageView postIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.post_icon);
      if (postIcon == null) {
        id = R.id.post_icon;
        break missingId;
      }
      RelativeLayout postIconRoot = ViewBindings.findChildViewById(rootView, R.id.post_icon_root);
      if (postIconRoot == null) {
        id = R.id.post_icon_root;
        break missingId;
      }
      ImageView postReadMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.post_read_mark_icon);
      if (postReadMarkIcon == null) {
        id = R.id.post_read_mark_icon;
        break missingId;
      }
      TextView postStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.post_status_label);
      if (postStatusLabel == null) {
        id = R.id.post_status_label;
        break missingId;
      }
      TextView postTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, R.id.post_time_stamp);
      if (postTimeStamp == null) {
        id = R.id.post_time_stamp;
        break missingId;
      }
      TextView postTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.post_title);
      if (postTitle == null) {
        id = R.id.post_title;
        break missingId;
      }
      // post_type_icon is the last check, so a layout that lacks only this view still fails after
      // the fourteen earlier lookups have succeeded.
      ImageView postTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.post_type_icon);
      if (postTypeIcon == null) {
        id = R.id.post_type_icon;
        break missingId;
      }
      // The root is cast only here, after all the lookups, and the same object is then passed to
      // the constructor twice; a root that is not a SwipeLayout fails with ClassCastException.
      SwipeLayout root2 = (SwipeLayout) rootView;
      return new NotificationItemBinding5((SwipeLayout) rootView, deleteButton, deleteButtonIcon, deleteButtonText, markAsReadButton, markAsReadButtonIcon, markAsReadButtonText, notificationContainer, postContainer, postIcon, postIconRoot, postReadMarkIcon, postStatusLabel, postTimeStamp, postTitle, postTypeIcon, root2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, for example one ending in id/post_title, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
