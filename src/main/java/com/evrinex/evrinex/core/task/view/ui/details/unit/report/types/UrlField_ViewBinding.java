/*
 * Connects UrlField to its inflated layout. The constructor looks up each view by id and stores it
 * in the matching field, failing with that field's name if a view is missing or of the wrong type,
 * and it reads the secondary text colour. unbind clears the view fields once and throws if it is
 * called again; the colour, an int, is left as it is.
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

public class UrlField_ViewBinding implements Unbinder {
    private UrlField target;

    public UrlField_ViewBinding(UrlField target, View source) {
        this.target = target;
        target.root=Utils.findRequiredViewAsType(source,R.id.root_url,"field 'root'", LinearLayout.class);
        target.title=Utils.findRequiredViewAsType(source,R.id.title_url,"field 'title'", TextView.class);
        target.description=Utils.findRequiredViewAsType(source,R.id.description_url,"field 'description'", TextView.class);
        target.value=Utils.findRequiredViewAsType(source,R.id.value_url,"field 'value'", TranslatableEditText.class);
        target.background=Utils.findRequiredViewAsType(source,R.id.url_field_background,"field 'background'", CommonTextInputLayout.class);
        target.secondaryTextColor=ContextCompat.getColor(source.getContext(),R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        UrlField target = this.target;
        // The target reference is cleared first, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.root=null;
        target.title=null;
        target.description=null;
        target.value=null;
        target.background=null;
    }
}
