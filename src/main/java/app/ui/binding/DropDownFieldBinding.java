/*
 * Binds a drop-down form field made of a Material auto-complete text view and an
 * RWTextInputLayout, requiring both ids and raising a NullPointerException that names the first
 * one absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class DropDownFieldBinding {
  public final MaterialAutoCompleteTextView dropDown;

  public final RWTextInputLayout textHint;

  private DropDownFieldBinding(ConstraintLayout rootView,
      MaterialAutoCompleteTextView dropDown, RWTextInputLayout textHint) {
    this.dropDown = dropDown;
    this.textHint = textHint;
  }

  public static DropDownFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drop_down;
      // A view found under drop_down that is not a MaterialAutoCompleteTextView throws
      // ClassCastException here instead of taking the missing-id path.
      MaterialAutoCompleteTextView dropDown = ViewBindings.findChildViewById(rootView, R.id.drop_down);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.text_hint;
      RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, but the cast runs only once both lookups have passed.
      return new DropDownFieldBinding((ConstraintLayout) rootView, dropDown, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
