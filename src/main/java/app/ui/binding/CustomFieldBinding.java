/*
 * Holds the editor and hint views found inside a LinearLayout root so callers can reach them as
 * final fields. Instances come only from bind, which looks up both children by id and throws when
 * either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public final class CustomFieldBinding {
    public final TextInputEditText customFieldFloatEditor;
    public final CommonTextInputLayout customFieldFloatHint;

    private CustomFieldBinding(final LinearLayout rootView, final LinearLayout rootLayout, final TextInputEditText customFieldFloatEditor, final CommonTextInputLayout customFieldFloatHint) {
        this.customFieldFloatEditor = customFieldFloatEditor;
        this.customFieldFloatHint = customFieldFloatHint;
    }

    public static CustomFieldBinding bind(final View root) {
        // The cast runs before any lookup, so a root of another type fails with
        // ClassCastException, not with the missing-view error.
        final LinearLayout rootLayout = (LinearLayout)root;
        int id = R.id.custom_field_float_editor;
        final TextInputEditText customFieldFloatEditor = ViewBindings.findChildViewById(root, R.id.custom_field_float_editor);
        if (customFieldFloatEditor != null) {
            id = R.id.custom_field_float_hint;
            final CommonTextInputLayout customFieldFloatHint = ViewBindings.findChildViewById(root, R.id.custom_field_float_hint);
            if (customFieldFloatHint != null) {
                return new CustomFieldBinding(rootLayout, rootLayout, customFieldFloatEditor, customFieldFloatHint);
            }
        }
        // id names the first lookup that returned null: the editor id if the editor is absent,
        // otherwise the hint id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
