/*
 * Checks that the root is non-null and a ConstraintLayout, then returns an empty binding; no child
 * views are looked up or kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class RootOnlyBinding {

    private RootOnlyBinding(
            ConstraintLayout rootView) {
    }

    public static RootOnlyBinding bind(
            View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new RootOnlyBinding((ConstraintLayout) rootView);
    }
}
