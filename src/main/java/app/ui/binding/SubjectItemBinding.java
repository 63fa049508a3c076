/*
 * Binds a subject row: a RelativeLayout child with the id root and the subject title text, both
 * required, under a RelativeLayout outer view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;
import androidx.viewbinding.ViewBindings;

public final class SubjectItemBinding {
  /**
   * A descendant found by the id root. It is separate from the view passed to bind, which is not
   * exposed.
   */
  public final RelativeLayout root;

  public final TextView subjectTitle;

  private SubjectItemBinding(RelativeLayout rootView, RelativeLayout root,
      TextView subjectTitle) {
    this.root = root;
    this.subjectTitle = subjectTitle;
  }

  /**
   * Checks root first, then subject_title. The first null ends the search and is reported.
   */
  public static SubjectItemBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(view, R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(view, R.id.subject_title);
      if (subjectTitle == null) {
        break missingId;
      }

      // The outer view must be a RelativeLayout, or the cast throws ClassCastException.
      return new SubjectItemBinding((RelativeLayout) view, root, subjectTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
