/*
 * Exposes a description text, a rounded cover image and a title text from an item layout whose
 * root is a CardView. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id. Otherwise it casts the root to CardView and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public final class BraraNiaItemBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SelectableRoundedImageView programCover;

  /**
   * This field is bound to the view with id task_program_title, so the field name and the layout
   * id differ. When renaming either one, check the other.
   */
  @NonNull
  public final TextView braraNiaTitle;

  private BraraNiaItemBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull SelectableRoundedImageView programCover, @NonNull TextView braraNiaTitle) {
    this.description = description;
    this.programCover = programCover;
    this.braraNiaTitle = braraNiaTitle;
  }

  @NonNull
  public static BraraNiaItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.program_cover;
      SelectableRoundedImageView programCover = ViewBindings.findChildViewById(rootView, R.id.program_cover);
      if (programCover == null) {
        break missingId;
      }

      id = R.id.task_program_title;
      TextView braraNiaTitle = ViewBindings.findChildViewById(rootView, R.id.task_program_title);
      if (braraNiaTitle == null) {
        break missingId;
      }

      // The CardView root is cast but not stored, so the binding holds only the three children.
      return new BraraNiaItemBinding((CardView) rootView, description, programCover,
          braraNiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
