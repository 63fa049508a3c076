/*
 * Binds a text-input layout to its TextInputEditText and RWTextInputLayout, both found under the
 * view passed to bind. bind checks the two ids in order and throws a NullPointerException naming
 * the first one missing. Only after both are found does it cast the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class TextInputBinding {
    public final TextInputEditText textEditor;

    public final RWTextInputLayout textHint;

    private TextInputBinding(ConstraintLayout rootView,
            TextInputEditText textEditor, RWTextInputLayout textHint) {
        this.textEditor = textEditor;
        this.textHint = textHint;
    }

    public static TextInputBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // If text_editor is missing, text_hint is never searched and id still equals
        // R.id.text_editor when the message is built.
        missingId: {
            id = R.id.text_editor;
            TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, id);
            if (textEditor == null) {
                break missingId;
            }

            id = R.id.text_hint;
            RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            // The cast runs only after both children exist, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new TextInputBinding((ConstraintLayout) rootView, textEditor, textHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
