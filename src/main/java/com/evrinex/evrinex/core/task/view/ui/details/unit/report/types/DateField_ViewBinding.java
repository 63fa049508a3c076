/*
 * Connects a DateField to its inflated layout. The constructor looks up the root, title,
 * description and date picker by id, casting each to its field type, and resolves the secondary
 * text color once. unbind nulls those four view references and may run only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class DateField_ViewBinding implements Unbinder {
    private DateField target;

    public DateField_ViewBinding(DateField target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.root = Utils.findRequiredViewAsType(source, R.id.root_date, "field 'root'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description_date, "field 'description'",
                TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value_date, "field 'value'", DatePicker.class);
        // Read at bind time from the layout's context; unbind leaves this int untouched.
        target.secondaryTextColor = ContextCompat.getColor(source.getContext(), R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        DateField target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.title = null;
        target.description = null;
        target.value = null;
    }
}
