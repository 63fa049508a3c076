/*
 * Exposes the editor and its hint layout from a custom text field whose root is a LinearLayout;
 * bind finds both children by id and throws with the missing id's name when either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public final class CustomFieldTextBinding2 {
  @NonNull
  public final TextInputEditText textEditor;

  @NonNull
  public final CommonTextInputLayout textHint;

  private CustomFieldTextBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customFieldText, @NonNull TextInputEditText textEditor,
      @NonNull CommonTextInputLayout textHint) {
    this.textEditor = textEditor;
    this.textHint = textHint;
  }

  @NonNull
  public static CustomFieldTextBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a LinearLayout fails at once
      // with ClassCastException, before any id is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.custom_field_text_editor;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.custom_field_text_hint;
      // The editor is looked up before the hint, so when both are missing the message names the
      // editor id.
      CommonTextInputLayout textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new CustomFieldTextBinding2((LinearLayout) rootView, rootView1, textEditor, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
