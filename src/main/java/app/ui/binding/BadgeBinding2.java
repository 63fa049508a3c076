/*
 * Binds a layout whose root is a LinearLayout and whose only required child is a circular image
 * view under R.id.badge_icon. bind throws a NullPointerException naming that id when the child is
 * missing; the root is only cast, not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class BadgeBinding2 {
  @NonNull
  public final CircleImageView badgeIcon;

  private BadgeBinding2(@NonNull LinearLayout rootView, @NonNull CircleImageView badgeIcon) {
    this.badgeIcon = badgeIcon;
  }

  @NonNull
  public static BadgeBinding2 bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.badge_icon;
      CircleImageView badgeIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a LinearLayout.
      return new BadgeBinding2((LinearLayout) rootView, badgeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
