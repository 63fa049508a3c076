/*
 * Gives typed access to a text field made of an input layout and its editor inside a LinearLayout
 * root. bind casts the root first, then finds the editor and the hint layout by id, and throws
 * naming the first id that is absent. The binding does not keep the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class CustomFieldTextBinding {
  @NonNull
  public final TextInputEditText editor;

  @NonNull
  public final CommonTextInputLayout hint;

  private CustomFieldTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextInputEditText editor, @NonNull CommonTextInputLayout hint) {
    this.editor = editor;
    this.hint = hint;
  }

  @NonNull
  public static CustomFieldTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.custom_field_text_editor;
      TextInputEditText editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.custom_field_text_hint;
      CommonTextInputLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new CustomFieldTextBinding((LinearLayout) rootView, container, editor, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
