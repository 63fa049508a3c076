/*
 * Binds an already inflated layout whose ConstraintLayout root holds a TextInputEditText and a
 * custom text input layout, exposing both. bind looks up the editor first and then the hint
 * layout. It throws with the resource name of whichever one is absent first.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class TextEditorBinding2 {
  public final TextInputEditText textEditor;

  public final RWTextInputLayout textHint;

  /**
   * The root arrives typed as ConstraintLayout, but the binding keeps only the two child views.
   */
  private TextEditorBinding2(ConstraintLayout rootView, TextInputEditText textEditor,
      RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  public static TextEditorBinding2 bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      TextInputEditText textEditor = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.text_editor);
      if (textEditor == null) {
        id = R.id.text_editor;
        break missingId;
      }
      RWTextInputLayout textHint = (RWTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.text_hint);
      if (textHint == null) {
        id = R.id.text_hint;
        break missingId;
      }
      // The root cast comes last, so a root of another type raises ClassCastException only after
      // both children have been found.
      return new TextEditorBinding2((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
