/*
 * Binds the two child views of a LinearLayout root, a TextView and a Spinner, into a holder, and
 * fails with a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class CustomFieldBooleanBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final Spinner spinner;

  private CustomFieldBooleanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView hint, @NonNull Spinner spinner) {
    this.hint = hint;
    this.spinner = spinner;
  }

  @NonNull
  public static CustomFieldBooleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.custom_field_boolean_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, R.id.custom_field_boolean_hint);
      if (hint == null) {
        break missingId;
      }

      id = R.id.custom_field_boolean_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.custom_field_boolean_spinner);
      if (spinner == null) {
        break missingId;
      }

      return new CustomFieldBooleanBinding(root, root, hint, spinner);
    }
    // Reached only through a break, with id set to the lookup that returned null; for example, if
    // the hint exists but the spinner does not, the name is that of custom_field_boolean_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
