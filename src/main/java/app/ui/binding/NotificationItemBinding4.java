/*
 * Collects the views of a row whose root must itself be a SwipeLayout, keeping thirteen of them in
 * final fields. The static bind looks up fourteen child ids in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. If all are found, it
 * casts the root and passes everything to the private constructor. Callers then reach the root and
 * its child views from one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Unlike the other views, swipeLayout is not looked up by id. It is the root given to bind, so it
 * and the constructor's rootView parameter are the same object.
 */
public final class NotificationItemBinding4 {
  /**
   * deleteButton and markAsReadButton are each a RelativeLayout with a TranslatableTextView label.
   * Their icon views must exist for bind to succeed, but callers can reach them only by going
   * through the containing layout.
   */
  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TranslatableTextView deleteButtonText;

  @NonNull
  public final RelativeLayout markAsReadButton;

  @NonNull
  public final TranslatableTextView markAsReadButtonText;

  /**
   * Each new_level_* view is typed on its own: newLevelAvatar must be a circle image view, and the
   * label, text and timestamp fields must be TextView or subclasses. Otherwise bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView newLevelAvatar;

  @NonNull
  public final RelativeLayout newLevelContainer;

  @NonNull
  public final ImageView newLevelIcon;

  @NonNull
  public final TextView newLevelLabel;

  @NonNull
  public final ImageView newLevelReadMarkIcon;

  @NonNull
  public final TextView newLevelText;

  @NonNull
  public final TextView newLevelTimeStamp;

  @NonNull
  public final RelativeLayout notificationContainer;

  /**
   * The same object as the root passed to bind, already cast.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Private, so bind is its only caller. The assignments are positional copies with no checks, so
   * swapping two TextView arguments such as newLevelText and newLevelTimeStamp would compile and
   * bind the wrong views.
   */
  private NotificationItemBinding4(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout deleteButton, @NonNull ImageView deleteButtonIcon,
      @NonNull TranslatableTextView deleteButtonText, @NonNull RelativeLayout markAsReadButton,
      @NonNull ImageView markAsReadButtonIcon, @NonNull TranslatableTextView markAsReadButtonText,
      @NonNull CircleImageView newLevelAvatar, @NonNull RelativeLayout newLevelContainer,
      @NonNull ImageView newLevelIcon, @NonNull TextView newLevelLabel,
      @NonNull ImageView newLevelReadMarkIcon, @NonNull TextView newLevelText,
      @NonNull TextView newLevelTimeStamp, @NonNull RelativeLayout notificationContainer,
      @NonNull SwipeLayout swipeLayout) {
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.newLevelAvatar = newLevelAvatar;
    this.newLevelContainer = newLevelContainer;
    this.newLevelIcon = newLevelIcon;
    this.newLevelLabel = newLevelLabel;
    this.newLevelReadMarkIcon = newLevelReadMarkIcon;
    this.newLevelText = newLevelText;
    this.newLevelTimeStamp = newLevelTimeStamp;
    this.notificationContainer = notificationContainer;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Worked example: if the layout lacks new_level_label, the first nine lookups succeed and id is
   * left at R.id.new_level_label. The exception then names that entry, and
   * new_level_read_mark_icon and the later views are never searched for.
   */
  @NonNull
  public static NotificationItemBinding4 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can name the view that was
    // missing.
    int id;
    missingId: {
      id = com.avon.android.canada.R.id.delete_button;
      // Each explicit cast does what assignment would do with the generic result anyway. A view of
      // the wrong class under the id throws ClassCastException, not the NullPointerException
      // below.
      RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.delete_button_icon;
      ImageView deleteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.delete_button_icon);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.delete_button_text;
      TranslatableTextView deleteButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.delete_button_text);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.mark_as_read_button);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.mark_as_read_button_icon);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.mark_as_read_button_text);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_avatar;
      CircleImageView newLevelAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_avatar);
      if (newLevelAvatar == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_container;
      RelativeLayout newLevelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_container);
      if (newLevelContainer == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_icon;
      ImageView newLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_icon);
      if (newLevelIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_label;
      TextView newLevelLabel = (TextView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_label);
      if (newLevelLabel == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_read_mark_icon;
      ImageView newLevelReadMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_read_mark_icon);
      if (newLevelReadMarkIcon == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_text;
      TextView newLevelText = (TextView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_text);
      if (newLevelText == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.new_level_time_stamp;
      TextView newLevelTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.new_level_time_stamp);
      if (newLevelTimeStamp == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.notification_container;
      RelativeLayout notificationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.notification_container);
      if (notificationContainer == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a root that is not a SwipeLayout throws
      // ClassCastException here, after all fourteen child lookups have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // The root goes in twice, as rootView and as swipeLayout. The cast here repeats the one just
      // above, so it cannot fail once that one has succeeded.
      return new NotificationItemBinding4((SwipeLayout) rootView, deleteButton, deleteButtonIcon,
          deleteButtonText, markAsReadButton, markAsReadButtonIcon, markAsReadButtonText,
          newLevelAvatar, newLevelContainer, newLevelIcon, newLevelLabel, newLevelReadMarkIcon,
          newLevelText, newLevelTimeStamp, notificationContainer, swipeLayout);
    }
    // Reached only through a break. This String shares its name with the block label, but Java
    // keeps labels and variables in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
