/*
 * Binds a row layout whose root is a ConstraintLayout, giving typed access to its image and text
 * children. The static bind looks up three children by id in order. It stops at the first one
 * missing and throws with that id's resource name. Otherwise it builds the binding, which keeps
 * the root, the view found under R.id.icon as arrow, and the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class ArrowItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  private ArrowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow2,
      @NonNull ImageView arrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.icon;
      // The public arrow field is filled from this R.id.icon lookup, not from the R.id.arrow
      // lookup above, which must still succeed for bind to return.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArrowItemBinding((ConstraintLayout) rootView, arrow2, arrow, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
