/*
 * Binds a sign-up block: a ConstraintLayout root with a text label and a sign-up button, both
 * translatable views. bind requires the label and then the button to be present, and only the
 * button is kept as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class SignUpBinding {
    public final TranslatableCompatButton signUpButton;

    private SignUpBinding(ConstraintLayout rootSignUpContainer, TranslatableCompatTextView label,
            TranslatableCompatButton signUpButton) {
        this.signUpButton = signUpButton;
    }

    /**
     * The label is checked first; even though it is not kept as a field, a layout without it fails
     * to bind and the message names the label's id.
     */
    public static SignUpBinding bind(View rootView) {
        int id;
        id = R.id.label;
        TranslatableCompatTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.sign_up_button;
            TranslatableCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            // The root must be a ConstraintLayout; any other type throws ClassCastException.
            if (signUpButton != null)
                return new SignUpBinding((ConstraintLayout)rootView, label, signUpButton);
        }
        // id holds the id of whichever lookup failed, the label or the button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
