/*
 * Binds a text field layout made of a custom input layout and its editor under a ConstraintLayout
 * root. bind finds the editor, then the hint layout, and throws naming the first missing id. It
 * keeps only those two views; the root is cast but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextFieldBinding {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final RWTextInputLayout textHint;

  private TextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // both children were found.
      return new TextFieldBinding((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
