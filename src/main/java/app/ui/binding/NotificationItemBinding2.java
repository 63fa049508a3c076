/*
 * Wraps an inflated notification row whose root is a LinearLayout, exposing its icon, text and
 * action label. bind finds the three children, casts the root, and builds the binding through the
 * private constructor, or throws naming the first missing child. getRoot returns the row itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class NotificationItemBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslatableTextView notificationAction;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TranslatableTextView notificationText;

  private NotificationItemBinding2(@NonNull LinearLayout rootView,
      @NonNull TranslatableTextView notificationAction, @NonNull ImageView notificationIcon,
      @NonNull TranslatableTextView notificationText,
      @NonNull LinearLayout notificationItemRoot) {
    this.rootView = rootView;
    this.notificationAction = notificationAction;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast throws ClassCastException, and it runs
   * only after all three children have been found.
   */
  @NonNull
  public static NotificationItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.notification_action;
      TranslatableTextView notificationAction = ViewBindings.findChildViewById(rootView, R.id.notification_action);
      if (notificationAction == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notification_icon);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TranslatableTextView notificationText = ViewBindings.findChildViewById(rootView, R.id.notification_text);
      if (notificationText == null) {
        break missingId;
      }

      // The root stands in as the row's own named view, so no lookup is done for it and it can
      // never be the ID reported as missing.
      LinearLayout notificationItemRoot = (LinearLayout) rootView;

      return new NotificationItemBinding2((LinearLayout) rootView, notificationAction,
          notificationIcon, notificationText, notificationItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
