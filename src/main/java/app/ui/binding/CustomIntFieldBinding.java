/*
 * Wraps an inflated integer-field layout whose root must be a LinearLayout and resolves its editor
 * and hint children by id. bind casts the root first, then looks up the editor and then the hint.
 * It either returns a binding holding both or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public final class CustomIntFieldBinding {
    public final TextInputEditText customFieldIntEditor;
    public final CommonTextInputLayout customFieldIntHint;

    private CustomIntFieldBinding(
            LinearLayout rootView,
            LinearLayout root,
            TextInputEditText customFieldIntEditor,
            CommonTextInputLayout customFieldIntHint) {
        this.customFieldIntEditor = customFieldIntEditor;
        this.customFieldIntHint = customFieldIntHint;
    }

    public static CustomIntFieldBinding bind(
            View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when both children exist.
        final LinearLayout root = (LinearLayout) rootView;
        id = R.id.custom_field_int_editor;
        TextInputEditText customFieldIntEditor = ViewBindings.findChildViewById(rootView, id);
        if (customFieldIntEditor != null) {
            id = R.id.custom_field_int_hint;
            CommonTextInputLayout customFieldIntHint = ViewBindings.findChildViewById(rootView, id);
            if (customFieldIntHint != null) {
                return new CustomIntFieldBinding(root, root, customFieldIntEditor, customFieldIntHint);
            }
        }
        // id still holds the last id tried, e.g. R.id.custom_field_int_hint when only the editor
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
