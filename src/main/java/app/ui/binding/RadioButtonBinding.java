/*
 * Wraps a layout whose only view is a RadioButton, which serves as both the root and the bound
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

public final class RadioButtonBinding {
    
    public final RadioButton radioButton;

    private RadioButtonBinding(RadioButton rootView, RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    
    public static RadioButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type fails this cast with ClassCastException.
        RadioButton radioButton = (RadioButton) rootView;

        return new RadioButtonBinding((RadioButton) rootView, radioButton);
    }
}
