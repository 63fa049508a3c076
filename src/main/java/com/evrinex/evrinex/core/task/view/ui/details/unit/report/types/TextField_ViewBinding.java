/*
 * Connects a TextField to its inflated layout. The constructor finds each view by id, checks its
 * type and stores it in the target's fields, then resolves the secondary text colour. unbind
 * clears those fields and the target reference, and may run only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public class TextField_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private TextField target;

    public TextField_ViewBinding(TextField target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or its view has another type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_text, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'description'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'value'", TranslatableEditText.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.text_field_background, "field 'background'", CommonTextInputLayout.class);
        // Resolved once from the inflated view's context and stored as a plain int.
        target.secondaryTextColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        TextField target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour int keeps its value.
        target.root = null;
        target.title = null;
        target.description = null;
        target.value = null;
        target.background = null;
    }
}
