/*
 * Binds an already inflated drawer menu row: a divider, a text label, an image and the
 * RelativeLayout root itself. The caller inflates the row and passes its root to bind, which finds
 * each required child by id in a fixed order. bind throws with the name of the first child that is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class DrawerItemBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout drawerContainer;

  @NonNull
  public final TranslatableCompatTextView drawerText;

  @NonNull
  public final ImageView menuImage;

  private DrawerItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout drawerContainer, @NonNull TranslatableCompatTextView drawerText,
      @NonNull ImageView menuImage) {
    this.divider = divider;
    this.drawerContainer = drawerContainer;
    this.drawerText = drawerText;
    this.menuImage = menuImage;
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks to the throw below with id still set to the view that was
    // sought.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // drawerContainer is the root view itself, not a looked-up child, so no id is checked for
      // it; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout drawerContainer = (RelativeLayout) rootView;

      id = R.id.drawer_text;
      TranslatableCompatTextView drawerText = ViewBindings.findChildViewById(rootView, R.id.drawer_text);
      if (drawerText == null) {
        break missingId;
      }

      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, R.id.menu_image);
      if (menuImage == null) {
        break missingId;
      }

      return new DrawerItemBinding((RelativeLayout) rootView, divider, drawerContainer, drawerText,
          menuImage);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
