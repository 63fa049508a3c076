/*
 * Wraps a ConstraintLayout-rooted dropdown field, holding the MaterialAutoCompleteTextView and the
 * RWTextInputLayout around it. bind finds both by id in that order and throws naming the first one
 * absent. The constructor is reached only from bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class DropDownInputBinding {
    @NonNull
    public final MaterialAutoCompleteTextView dropDown;

    @NonNull
    public final RWTextInputLayout textHint;

    /**
     * rootView is cast and passed in but not kept, so this holder offers no getRoot.
     */
    private DropDownInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialAutoCompleteTextView dropDown, @NonNull RWTextInputLayout textHint) {
        this.dropDown = dropDown;
        this.textHint = textHint;
    }

    @NonNull
    public static DropDownInputBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.drop_down;
            MaterialAutoCompleteTextView dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }

            id = R.id.text_hint;
            RWTextInputLayout textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both children are found. A wrong root type
            // therefore surfaces as a ClassCastException, not as the missing-view message.
            return new DropDownInputBinding((ConstraintLayout) rootView, dropDown, textHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
