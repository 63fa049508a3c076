/*
 * Connects a CheckBoxField to its inflated layout. The constructor looks up each annotated view by
 * id, casts it to the field's type and resolves the secondary text color once. unbind clears those
 * view references so the field no longer holds the layout, and it may run only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CheckBoxField_ViewBinding implements Unbinder {
    private CheckBoxField target;

    public CheckBoxField_ViewBinding(CheckBoxField target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all four views.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_checkbox, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_checkbox, "field 'title'",
                TextView.class);
        target.checkboxListHolder = Utils.findRequiredViewAsType(source, R.id.checkbox_holder,
                "field 'checkboxListHolder'", LinearLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text,  "field 'errorText'",
                TranslatableTextView.class);
        // Resolved from the layout's context at bind time; unbind leaves this int untouched.
        target.secondaryTextColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        CheckBoxField target = this.target;
        // A second unbind fails with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.title = null;
        target.checkboxListHolder = null;
        target.errorText = null;
    }
}
