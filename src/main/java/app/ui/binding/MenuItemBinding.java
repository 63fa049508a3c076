/*
 * Binds a menu row made of an icon, a title and a RelativeLayout container under a
 * ConstraintLayout root. bind looks up the three children in order and builds the binding when all
 * are found. Otherwise it throws, naming the first missing id. getRoot returns the view that was
 * passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding {
  /**
   * The same object that was given to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView menuIcon;

  public final TextView menuTitle;

  public final RelativeLayout parentContainer;

  private MenuItemBinding(ConstraintLayout rootView, ImageView menuIcon,
      TextView menuTitle, RelativeLayout parentContainer) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.parentContainer = parentContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MenuItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(view, R.id.menu_icon);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(view, R.id.menu_title);
      if (menuTitle == null) {
        break missingId;
      }

      // Searched among the root's descendants, so this container is a different view from the one
      // getRoot returns.
      id = R.id.parent_container;
      RelativeLayout parentContainer = ViewBindings.findChildViewById(view, R.id.parent_container);
      if (parentContainer == null) {
        break missingId;
      }

      // Casting view throws ClassCastException if the row's root is not a ConstraintLayout, even
      // when all three ids were found.
      return new MenuItemBinding((ConstraintLayout) view, menuIcon, menuTitle, parentContainer);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
