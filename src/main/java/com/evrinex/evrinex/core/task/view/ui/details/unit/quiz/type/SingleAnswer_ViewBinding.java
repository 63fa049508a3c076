/*
 * Binds SingleAnswer's root, question, error text and RadioGroup from the inflated layout and
 * resolves its primary text color; unbind clears the four view fields.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SingleAnswer_ViewBinding implements Unbinder {

    private SingleAnswer target;

    /**
     * Every lookup throws if the id is missing or the view has the wrong type.
     */
    public SingleAnswer_ViewBinding(SingleAnswer target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root_single, "field 'root'", LinearLayout.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.question_single, "field 'question'", TextView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);
        target.optionsHolder = Utils.findRequiredViewAsType(source, R.id.options_holder_single, "field 'optionsHolder'", RadioGroup.class);
        // The color is read from the source view's context; SingleAnswer binds before creating its
        // option buttons, so they get this value. unbind leaves this int in place.
        target.primaryTextColor = ContextCompat.getColor(source.getContext(), R.color.primary_text_color);
    }

    @Override
    public void unbind() {
        SingleAnswer target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.question = null;
        target.errorText = null;
        target.optionsHolder = null;
    }
}
