/*
 * Binds a list row whose root is a SwipeLayout to typed fields for the task image, title, status,
 * timestamp, points, and the delete and mark-as-read buttons. bind looks up sixteen child IDs in
 * order, casts the root to SwipeLayout partway through, and throws a NullPointerException naming
 * the first missing ID. The root is exposed only as the swipeLayout field, and the two button
 * icons are required but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import androidx.viewbinding.ViewBindings;

public final class TaskItemBinding {
  public final RelativeLayout deleteButton;

  public final TranslatableTextView deleteButtonText;

  public final RelativeLayout markAsReadButton;

  public final TranslatableTextView markAsReadButtonText;

  public final RelativeLayout notificationContainer;

  public final TextView pointsCount;

  public final ImageView pointsIcon;

  /**
   * This is the root passed to bind; the class keeps no separate root field.
   */
  public final SwipeLayout swipeLayout;

  public final RelativeLayout taskContainer;

  public final SelectableRoundedImageView taskImage;

  public final ImageView taskReadMarkIcon;

  public final ImageView taskStatusIcon;

  public final TextView taskStatusLabel;

  public final TextView taskTimeStamp;

  public final TextView taskTitle;

  /**
   * deleteButtonIcon and markAsReadButtonIcon are taken but not assigned, and rootView duplicates
   * swipeLayout, so none of these three is stored separately.
   */
  private TaskItemBinding(SwipeLayout rootView, RelativeLayout deleteButton,
      ImageView deleteButtonIcon, TranslatableTextView deleteButtonText,
      RelativeLayout markAsReadButton, ImageView markAsReadButtonIcon,
      TranslatableTextView markAsReadButtonText,
      RelativeLayout notificationContainer, TextView pointsCount,
      ImageView pointsIcon, SwipeLayout swipeLayout,
      RelativeLayout taskContainer, SelectableRoundedImageView taskImage,
      ImageView taskReadMarkIcon, ImageView taskStatusIcon,
      TextView taskStatusLabel, TextView taskTimeStamp,
      TextView taskTitle) {
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.pointsCount = pointsCount;
    this.pointsIcon = pointsIcon;
    this.swipeLayout = swipeLayout;
    this.taskContainer = taskContainer;
    this.taskImage = taskImage;
    this.taskReadMarkIcon = taskReadMarkIcon;
    this.taskStatusIcon = taskStatusIcon;
    this.taskStatusLabel = taskStatusLabel;
    this.taskTimeStamp = taskTimeStamp;
    this.taskTitle = taskTitle;
  }

  /**
   * rootView must be a SwipeLayout containing all sixteen IDs; otherwise a NullPointerException or
   * a ClassCastException results, depending on which check fails first.
   */
  public static TaskItemBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    // Breaks leave the block with id naming the failed lookup; for instance, a row whose
    // points_icon is missing fails after the eight lookups before it have succeeded, and the root
    // is never cast.
    missingId: {
      id = R.id.delete_button;
      RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      // This icon must exist for bind to succeed, though the binding offers no field for it.
      id = R.id.delete_button_icon;
      ImageView deleteButtonIcon = ViewBindings.findChildViewById(rootView, R.id.delete_button_icon);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = ViewBindings.findChildViewById(rootView, R.id.delete_button_text);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button);
      if (markAsReadButton == null) {
        break missingId;
      }

      // The same holds for this icon: it is required but not stored.
      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_icon);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = ViewBindings.findChildViewById(rootView, R.id.mark_as_read_button_text);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, R.id.notification_container);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.points_count;
      TextView pointsCount = ViewBindings.findChildViewById(rootView, R.id.points_count);
      if (pointsCount == null) {
        break missingId;
      }

      id = R.id.points_icon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, R.id.points_icon);
      if (pointsIcon == null) {
        break missingId;
      }

      // The cast sits after points_icon and before task_container, so a root of the wrong type is
      // reported as a ClassCastException only if the first nine children were all found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.task_container;
      RelativeLayout taskContainer = ViewBindings.findChildViewById(rootView, R.id.task_container);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.task_image;
      SelectableRoundedImageView taskImage = ViewBindings.findChildViewById(rootView, R.id.task_image);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.task_read_mark_icon;
      ImageView taskReadMarkIcon = ViewBindings.findChildViewById(rootView, R.id.task_read_mark_icon);
      if (taskReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.task_status_icon;
      ImageView taskStatusIcon = ViewBindings.findChildViewById(rootView, R.id.task_status_icon);
      if (taskStatusIcon == null) {
        break missingId;
      }

      id = R.id.task_status_label;
      TextView taskStatusLabel = ViewBindings.findChildViewById(rootView, R.id.task_status_label);
      if (taskStatusLabel == null) {
        break missingId;
      }

      id = R.id.task_time_stamp;
      TextView taskTimeStamp = ViewBindings.findChildViewById(rootView, R.id.task_time_stamp);
      if (taskTimeStamp == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.task_title);
      if (taskTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, which the constructor drops in
      // favour of swipeLayout.
      return new TaskItemBinding((SwipeLayout) rootView, deleteButton, deleteButtonIcon,
          deleteButtonText, markAsReadButton, markAsReadButtonIcon, markAsReadButtonText,
          notificationContainer, pointsCount, pointsIcon, swipeLayout, taskContainer, taskImage,
          taskReadMarkIcon, taskStatusIcon, taskStatusLabel, taskTimeStamp, taskTitle);
    }
    // A missing task_title, the last check, yields its full resource name here after fifteen
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
