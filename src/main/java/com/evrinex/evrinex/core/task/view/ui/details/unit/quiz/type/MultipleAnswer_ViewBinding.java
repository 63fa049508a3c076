/*
 * Binds MultipleAnswer's root, question, error text and options container from the inflated
 * layout, and clears them on unbind.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class MultipleAnswer_ViewBinding implements Unbinder {

    private MultipleAnswer target;

    /**
     * Each lookup throws if the id is missing or the view is not the expected type, so the layout
     * MultipleAnswer inflates must provide all four ids.
     */
    public MultipleAnswer_ViewBinding(MultipleAnswer target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root_multi, "field 'root'", LinearLayout.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.question_multi, "field 'question'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);
        target.optionsHolder = Utils.findRequiredViewAsType(source, R.id.options_holder_multi, "field 'optionsHolder'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        MultipleAnswer target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.question = null;
        target.errorText = null;
        target.optionsHolder = null;
    }
}
