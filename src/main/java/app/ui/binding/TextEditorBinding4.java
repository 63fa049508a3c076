/*
 * Binds a text entry view to its editor and RWTextInputLayout hint fields. bind looks up
 * text_editor and then text_hint, throws a NullPointerException naming the first missing one, and
 * casts the root to ConstraintLayout only after both are found. The root is not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextEditorBinding4 {
  public final TextInputEditText textEditor;

  public final RWTextInputLayout textHint;

  /**
   * rootView is accepted but not kept, so this binding cannot hand the root back to callers.
   */
  private TextEditorBinding4(ConstraintLayout rootView,
      TextInputEditText textEditor, RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  public static TextEditorBinding4 bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    missingId: {
      id = R.id.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, R.id.text_editor);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // A ClassCastException here means both children exist but the root is not a
      // ConstraintLayout.
      return new TextEditorBinding4((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
