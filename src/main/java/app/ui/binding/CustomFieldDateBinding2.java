/*
 * Binds a date input field whose root is a LinearLayout containing a RelativeLayout, a
 * CommonTextInputLayout hint wrapper and a TextInputEditText editor. bind casts the root first,
 * then resolves the editor, hint and inner root ids in that order, building the binding only if
 * all three exist. The first id that cannot be found is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public final class CustomFieldDateBinding2 {
    public final TextInputEditText dateEditor;

    public final CommonTextInputLayout dateHint;

    public final RelativeLayout dateRoot;

    private CustomFieldDateBinding2(LinearLayout rootView,
            LinearLayout dateContainer, TextInputEditText dateEditor,
            CommonTextInputLayout dateHint, RelativeLayout dateRoot) {
        this.dateEditor = dateEditor;
        this.dateHint = dateHint;
        this.dateRoot = dateRoot;
    }

    public static CustomFieldDateBinding2 bind(View rootView) {
        int id;
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is present; the same object later fills both
        // the root and the container arguments.
        LinearLayout dateContainer = (LinearLayout) rootView;
        id = R.id.custom_field_date_editor;
        TextInputEditText dateEditor = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
        if (dateEditor != null) {
            id = R.id.custom_field_date_hint;
            CommonTextInputLayout dateHint = (CommonTextInputLayout)ViewBindings.findChildViewById(rootView, id);
            if (dateHint != null) {
                id = R.id.custom_field_date_root;
                // The date root id is a descendant of the LinearLayout, not the LinearLayout
                // itself, so it is found by lookup while the outer container comes from the cast.
                RelativeLayout dateRoot = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                if (dateRoot != null) {
                    return new CustomFieldDateBinding2(dateContainer, dateContainer, dateEditor, dateHint, dateRoot);
                }
            }
        }
        // id holds the last id tried, for example the hint's id when the editor was found but the
        // hint was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
