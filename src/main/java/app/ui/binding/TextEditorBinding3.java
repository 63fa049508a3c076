/*
 * Binds a TextInputEditText and an RWTextInputLayout under a ConstraintLayout root into a holder.
 * It looks up text_editor first and text_hint second, and throws with the missing view's resource
 * name when either is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextEditorBinding3 {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final RWTextInputLayout textHint;

  private TextEditorBinding3(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static TextEditorBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the exception below name the right view; if
      // only text_hint is missing, id has already moved on to it.
      id = R.id.text_editor;
      TextInputEditText textEditor = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.text_editor);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RWTextInputLayout textHint = (RWTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of the wrong type fails with
      // ClassCastException and not with the missing-view message.
      return new TextEditorBinding3((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
