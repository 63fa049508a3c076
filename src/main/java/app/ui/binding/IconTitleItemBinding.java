/*
 * Wraps a ConstraintLayout row holding an icon and a title: bind resolves both by ID and keeps the
 * root so getRoot can hand it to whatever hosts the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class IconTitleItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private IconTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleItemBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The icon is looked up before the title, so if both are missing the error names the icon ID.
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

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new IconTitleItemBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
