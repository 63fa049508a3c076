/*
 * Binds a text field layout rooted in a ConstraintLayout and exposes the edit text and its
 * wrapping hint layout; bind looks up both by ID and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class TextEditorBinding6 {
    @NonNull
    public final TextInputEditText textEditor;

    @NonNull
    public final RWTextInputLayout textHint;

    /**
     * The ConstraintLayout root is received but not stored.
     */
    private TextEditorBinding6(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText textEditor, @NonNull RWTextInputLayout textHint) {
        this.textEditor = textEditor;
        this.textHint = textHint;
    }

    @NonNull
    public static TextEditorBinding6 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_editor;
            // The explicit casts assume the view under each ID has the declared type; a view of
            // another type throws ClassCastException instead of yielding null.
            TextInputEditText textEditor = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.text_editor);
            if (textEditor == null) {
                break missingId;
            }

            id = R.id.text_hint;
            RWTextInputLayout textHint = (RWTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.text_hint);
            if (textHint == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new TextEditorBinding6((ConstraintLayout) rootView, textEditor, textHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
    }
}
