/*
 * Binds a badge row layout with a title, a description, an icon over a background icon, and a lock
 * icon. bind finds six child views by id in a fixed order and keeps five of them as public fields.
 * The icon holder is checked but not stored. The first lookup that returns null stops the search,
 * and bind throws a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemBadgeBinding {
  @NonNull
  public final TextView badgeDescription;

  @NonNull
  public final CircleImageView badgeIcon;

  @NonNull
  public final CircleImageView badgeIconBackground;

  @NonNull
  public final ImageView badgeLockIcon;

  @NonNull
  public final TextView badgeTitle;

  /**
   * The root and iconHolder are accepted so the layout is proven complete, but only the five badge
   * views are kept.
   */
  private ItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDescription,
      @NonNull CircleImageView badgeIcon, @NonNull CircleImageView badgeIconBackground,
      @NonNull ImageView badgeLockIcon, @NonNull TextView badgeTitle,
      @NonNull RelativeLayout iconHolder) {
    this.badgeDescription = badgeDescription;
    this.badgeIcon = badgeIcon;
    this.badgeIconBackground = badgeIconBackground;
    this.badgeLockIcon = badgeLockIcon;
    this.badgeTitle = badgeTitle;
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View view) {
    int id;
    // id is updated before every lookup, so when a view is missing the label block is left with
    // that view's id. For example, a layout without badge_lock_icon fails naming it, and
    // badge_title and icon_holder are never searched.
    missingId: {
      id = R.id.badge_description;
      TextView badgeDescription = ViewBindings.findChildViewById(view, R.id.badge_description);
      if (badgeDescription != null) {
        id = R.id.badge_icon;
        CircleImageView badgeIcon = ViewBindings.findChildViewById(view, R.id.badge_icon);
        if (badgeIcon != null) {
          id = R.id.badge_icon_background;
          CircleImageView badgeIconBackground = ViewBindings.findChildViewById(view, R.id.badge_icon_background);
          if (badgeIconBackground != null) {
            id = R.id.badge_lock_icon;
            ImageView badgeLockIcon = ViewBindings.findChildViewById(view, R.id.badge_lock_icon);
            if (badgeLockIcon != null) {
              id = R.id.badge_title;
              TextView badgeTitle = ViewBindings.findChildViewById(view, R.id.badge_title);
              if (badgeTitle != null) {
                id = R.id.icon_holder;
                RelativeLayout iconHolder = ViewBindings.findChildViewById(view, R.id.icon_holder);
                if (iconHolder != null) {
                  // The root is cast to LinearLayout, so a root of another type throws
                  // ClassCastException rather than the missing-view error.
                  return new ItemBadgeBinding((LinearLayout) view, badgeDescription, badgeIcon, badgeIconBackground, badgeLockIcon, badgeTitle, iconHolder);
                }
              }
            }
          }
        }
      }
      // This is reached only from a failed lookup; a complete layout returns above.
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
