/*
 * Binds an icon and title view to typed fields and keeps its ConstraintLayout root for getRoot;
 * bind looks up icon and then title, and throws a NullPointerException naming the first one that
 * is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class IconTitleBinding3 {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private IconTitleBinding3(ConstraintLayout rootView, ImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconTitleBinding3 bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    // When icon is missing, the title lookup never runs and the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout but still has
      // both children fails here with a ClassCastException.
      return new IconTitleBinding3((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
