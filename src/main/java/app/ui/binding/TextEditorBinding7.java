/*
 * Checks that a ConstraintLayout root contains a TextInputEditText with id text_editor and an
 * RWTextInputLayout with id text_hint. bind throws with the resource name of the first one
 * missing, and succeeds only when both are present and the root cast holds.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class TextEditorBinding7 {
  private TextEditorBinding7(ConstraintLayout rootView,
      TextInputEditText textEditor, RWTextInputLayout textHint) {
  }

  /**
   * A view with either id but of the wrong type fails with ClassCastException instead of the
   * missing-view message.
   */
  public static TextEditorBinding7 bind(View view) {
    int id;
    missingId: {
      id = R.id.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(view, R.id.text_editor);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RWTextInputLayout textHint = ViewBindings.findChildViewById(view, R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final check and runs only after both lookups succeed.
      return new TextEditorBinding7((ConstraintLayout) view, textEditor, textHint);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
