/*
 * Binds an inflated text input row with a ConstraintLayout root, exposing the edit text and its
 * enclosing input layout. bind finds text_editor and then text_hint, and throws a
 * NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextEditorBinding5 {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final RWTextInputLayout textHint;

  private TextEditorBinding5(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static TextEditorBinding5 bind(@NonNull View view) {
    // Starts as R.id.text_editor and moves to R.id.text_hint only after the editor is found, so
    // the message names the first absent view.
    int id;
    missingId: {
      id = R.id.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(view, R.id.text_editor);
      if (textEditor != null) {
        id = R.id.text_hint;
        RWTextInputLayout textHint = ViewBindings.findChildViewById(view, R.id.text_hint);
        if (textHint != null) {
          // The root cast to ConstraintLayout is the last step that can fail, with a
          // ClassCastException.
          return new TextEditorBinding5((ConstraintLayout) view, textEditor, textHint);
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
