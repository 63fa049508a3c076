/*
 * Holds references to a badge search item under a RelativeLayout root: title, description, a lock
 * icon and two stacked circular images inside a badge icon container. inflate inflates the item
 * layout, optionally adds it to a parent and passes the root to bind. bind requires six child ids
 * and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class SearchBadgeItemBinding {
  public final TextView badgeDescription;

  public final CircleImageView badgeIcon;

  public final CircleImageView badgeIconBackground;

  public final TextView badgeTitle;

  public final ImageView iconLock;

  /**
   * Public and final; it is the same RelativeLayout that was passed to bind or produced by
   * inflate.
   */
  public final RelativeLayout root;

  /**
   * Parameters follow bind's lookup order; rootView and root receive the same view.
   */
  private SearchBadgeItemBinding(RelativeLayout rootView,
      TextView badgeDescription, CircleImageView badgeIcon,
      CircleImageView badgeIconBackground, RelativeLayout badgeIconRoot,
      TextView badgeTitle, ImageView iconLock, RelativeLayout root) {
    this.badgeDescription = badgeDescription;
    this.badgeIcon = badgeIcon;
    this.badgeIconBackground = badgeIconBackground;
    this.badgeTitle = badgeTitle;
    this.iconLock = iconLock;
    this.root = root;
  }

  public static SearchBadgeItemBinding bind(View view) {
    // id is reassigned before each lookup. If badge_icon_root is absent after the first three
    // succeed, id ends as R.id.badge_icon_root and the message names it.
    int id;
    missingId: {
      id = R.id.badge_description;
      TextView badgeDescription = ViewBindings.findChildViewById(view, R.id.badge_description);
      if (badgeDescription == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      CircleImageView badgeIcon = ViewBindings.findChildViewById(view, R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon_background;
      CircleImageView badgeIconBackground = ViewBindings.findChildViewById(view, R.id.badge_icon_background);
      if (badgeIconBackground == null) {
        break missingId;
      }

      id = R.id.badge_icon_root;
      RelativeLayout badgeIconRoot = ViewBindings.findChildViewById(view, R.id.badge_icon_root);
      if (badgeIconRoot == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(view, R.id.badge_title);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(view, R.id.icon_lock);
      if (iconLock == null) {
        break missingId;
      }

      // The cast requires the item root to be a RelativeLayout, or ClassCastException is thrown.
      RelativeLayout root = (RelativeLayout) view;
      return new SearchBadgeItemBinding((RelativeLayout) view, badgeDescription, badgeIcon,
          badgeIconBackground, badgeIconRoot, badgeTitle, iconLock, root);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SearchBadgeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_item_search_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
