/*
 * Connects a SingleChoiceCheckBoxListField to its inflated layout. The constructor finds each view
 * by id, checks its type and stores it in the target's fields, then resolves the two text colours
 * from the view's context. unbind clears those view fields and the target reference, and may run
 * only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SingleChoiceCheckBoxListField_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private SingleChoiceCheckBoxListField target;

    public SingleChoiceCheckBoxListField_ViewBinding(SingleChoiceCheckBoxListField target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // the layout or has another view type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_drop_down, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_root_drop_down, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_root_drop_down, "field 'description'", TextView.class);
        target.optionsHolder = Utils.findRequiredViewAsType(source, R.id.options_holder_single, "field 'optionsHolder'", RadioGroup.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);
        // Colours are resolved once from the inflated view's context and stored as plain ints.
        Context context = source.getContext();
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    }

    @Override
    public void unbind() {
        SingleChoiceCheckBoxListField target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour ints keep their values.
        target.root = null;
        target.title = null;
        target.description = null;
        target.optionsHolder = null;
        target.errorText = null;
    }
}
