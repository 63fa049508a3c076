/*
 * Binds a text-area form field: a LinearLayout root holding a Material text input editor and its
 * hint layout, both exposed as final fields once bind has found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ids.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextAreaFieldBinding {
  @NonNull
  public final TextInputEditText textAreaEditor;

  @NonNull
  public final CommonTextInputLayout textAreaHint;

  private TextAreaFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextInputEditText textAreaEditor,
      @NonNull CommonTextInputLayout textAreaHint) {
    this.textAreaEditor = textAreaEditor;
    this.textAreaHint = textAreaHint;
  }

  @NonNull
  public static TextAreaFieldBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails at once
      // with ClassCastException instead of a missing-view error. id need not be set yet, because
      // no break can come before its first assignment.
      LinearLayout containerView = (LinearLayout) rootView;

      id = ViewIds.custom_field_text_area_editor;
      TextInputEditText textAreaEditor = ViewBindings.findChildViewById(rootView, ViewIds.custom_field_text_area_editor);
      if (textAreaEditor == null) {
        break missingId;
      }

      id = ViewIds.custom_field_text_area_hint;
      CommonTextInputLayout textAreaHint = ViewBindings.findChildViewById(rootView, ViewIds.custom_field_text_area_hint);
      if (textAreaHint == null) {
        break missingId;
      }

      // containerView and the first argument are the same root object, cast twice.
      return new TextAreaFieldBinding((LinearLayout) rootView, containerView, textAreaEditor,
          textAreaHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
