/*
 * Binds a text editor layout with a ConstraintLayout root, requiring the edit field and its
 * RWTextInputLayout wrapper and throwing with the resource name of whichever is missing first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class TextEditorBinding {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final RWTextInputLayout textHint;

  /**
   * The root is passed in but not kept, so the binding exposes only the two child views.
   */
  private TextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static TextEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_editor is checked before text_hint, so if both are missing the message names
      // text_editor.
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

      // The cast to ConstraintLayout runs only after both lookups succeed.
      return new TextEditorBinding((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
