/*
 * Connects a CheckBoxListField to its inflated layout. The constructor looks up the five annotated
 * views by id, casting each to its field type, and resolves the secondary text color once. unbind
 * clears those view references so the field no longer holds the layout, and it may run only once.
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

public class CheckBoxListField_ViewBinding implements Unbinder {
    private CheckBoxListField target;

    public CheckBoxListField_ViewBinding(CheckBoxListField target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // provide every one of these views.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_checkbox_list, "field 'root'",
                LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_checkbox_list, "field 'title'",
                TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_checkbox_list,
                "field 'description'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text,
                "field 'errorText'", TranslatableTextView.class);
        target.checkboxListHolder = Utils.findRequiredViewAsType(source, R.id.checkbox_list_holder,
                "field 'checkboxListHolder'", LinearLayout.class);
        // Resolved from the layout's context at bind time; unbind does not touch this int.
        target.secondaryTextColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        CheckBoxListField target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.title = null;
        target.description = null;
        target.errorText = null;
        target.checkboxListHolder = null;
    }
}
