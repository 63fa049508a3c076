/*
 * Wraps a view that is itself a CheckBox, exposing it as the single field; bind rejects null, then
 * casts the root, with no child lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxBinding {
    public final CheckBox checkBox;

    private CheckBoxBinding(CheckBox rootView, CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public static CheckBoxBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckBox checkBox = (CheckBox) rootView;

        return new CheckBoxBinding((CheckBox) rootView, checkBox);
    }
}
