/*
 * Binds a text field laid out in a ConstraintLayout, exposing the editor and its hint layout once
 * bind has confirmed both are present.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextEditorFieldBinding {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final RWTextInputLayout textHint;

  private TextEditorFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static TextEditorFieldBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The editor is looked up before the hint, so a layout missing both reports text_editor;
    // either missing view sends control to the throw after the block.
    missingId: {
      id = ViewIds.text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, ViewIds.text_editor);
      if (textEditor == null) {
        break missingId;
      }

      id = ViewIds.text_hint;
      RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, ViewIds.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new TextEditorFieldBinding((ConstraintLayout) rootView, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
