/*
 * Binds a date entry field's view tree to typed references for its editor, hint layout and inner
 * root layout. bind casts the root to LinearLayout first, then looks up three IDs in order and
 * throws a NullPointerException naming the first one not found. The outer root is not kept, so
 * callers hold it themselves if they need it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class CustomFieldDateBinding {
  public final TextInputEditText dateEditor;

  public final CommonTextInputLayout dateHint;

  public final RelativeLayout dateRoot;

  /**
   * The root arrives twice, as rootView and as root, and neither copy is stored.
   */
  private CustomFieldDateBinding(LinearLayout rootView, LinearLayout root,
      TextInputEditText dateEditor, CommonTextInputLayout dateHint,
      RelativeLayout dateRoot) {
    this.dateEditor = dateEditor;
    this.dateHint = dateHint;
    this.dateRoot = dateRoot;
  }

  public static CustomFieldDateBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws a ClassCastException
    // even when all three children exist.
    LinearLayout root = (LinearLayout) rootView;
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    missingId: {
      id = R.id.custom_field_date_editor;
      TextInputEditText dateEditor = ViewBindings.findChildViewById(rootView, R.id.custom_field_date_editor);
      if (dateEditor == null) {
        break missingId;
      }

      id = R.id.custom_field_date_hint;
      CommonTextInputLayout dateHint = ViewBindings.findChildViewById(rootView, R.id.custom_field_date_hint);
      if (dateHint == null) {
        break missingId;
      }

      id = R.id.custom_field_date_root;
      RelativeLayout dateRoot = ViewBindings.findChildViewById(rootView, R.id.custom_field_date_root);
      if (dateRoot == null) {
        break missingId;
      }

      return new CustomFieldDateBinding(root, root,
          dateEditor, dateHint, dateRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
