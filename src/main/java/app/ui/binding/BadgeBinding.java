/*
 * Binds a badge view made of a circular icon, a circular background and a lock image. All three
 * ids are checked in turn, and the first one missing is named in a NullPointerException; the root
 * is cast to RelativeLayout only once every lookup has succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BadgeBinding {
  public final CircleImageView badgeIcon;

  public final CircleImageView badgeIconBackground;

  public final ImageView badgeLockIcon;

  private BadgeBinding(RelativeLayout rootView, CircleImageView badgeIcon,
      CircleImageView badgeIconBackground, ImageView badgeLockIcon) {
    this.badgeIcon = badgeIcon;
    this.badgeIconBackground = badgeIconBackground;
    this.badgeLockIcon = badgeLockIcon;
  }

  public static BadgeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.badge_icon;
      // findChildViewById is generic and infers its result type from this assignment, so a view
      // with this id that is not a CircleImageView fails with ClassCastException here rather than
      // taking the missing-id path.
      CircleImageView badgeIcon = ViewBindings.findChildViewById(rootView, R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon_background;
      CircleImageView badgeIconBackground = ViewBindings.findChildViewById(rootView, R.id.badge_icon_background);
      if (badgeIconBackground == null) {
        break missingId;
      }

      id = R.id.badge_lock_icon;
      ImageView badgeLockIcon = ViewBindings.findChildViewById(rootView, R.id.badge_lock_icon);
      if (badgeLockIcon == null) {
        break missingId;
      }

      return new BadgeBinding((RelativeLayout) rootView, badgeIcon, badgeIconBackground, badgeLockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
