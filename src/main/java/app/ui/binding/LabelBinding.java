/*
 * Wraps a single translatable label found under a ConstraintLayout root; bind returns the wrapper
 * or throws, naming the label id, when the label is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class LabelBinding {
    public final TranslatableCompatTextView label;

    private LabelBinding(final ConstraintLayout constraintLayout, final TranslatableCompatTextView label) {
        this.label = label;
    }

    public static LabelBinding bind(final View root) {
        final TranslatableCompatTextView label = ViewBindings.findChildViewById(root, R.id.label);
        if (label != null) {
            // The root is cast only on success, so an absent label is reported before any
            // ClassCastException.
            return new LabelBinding((ConstraintLayout)root, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label)));
    }
}
