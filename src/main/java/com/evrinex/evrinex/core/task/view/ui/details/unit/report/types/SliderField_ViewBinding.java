/*
 * Connects a SliderField to its inflated layout. The constructor finds each view by id, checks its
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

import com.appyvet.materialrangebar.RangeBar;
import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SliderField_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private SliderField target;

    public SliderField_ViewBinding(SliderField target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or its view
        // has another type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_text, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'description'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        // The seekBar id must hold a RangeBar, because the field is declared with that type.
        target.value = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'value'", RangeBar.class);
        target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", LinearLayout.class);
        target.fromTitle = Utils.findRequiredViewAsType(source, R.id.from_title, "field 'fromTitle'", TextView.class);
        target.toTitle = Utils.findRequiredViewAsType(source, R.id.to_title, "field 'toTitle'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);
        // Resolved once from the inflated view's context and stored as a plain int.
        target.secondaryTextColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        SliderField target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the colour int keeps its value.
        target.root = null;
        target.title = null;
        target.description = null;
        target.count = null;
        target.value = null;
        target.titles = null;
        target.fromTitle = null;
        target.toTitle = null;
        target.errorText = null;
    }
}
