/*
 * Shows one report question as a single checkbox and turns its state into an answer. The host
 * calls setViewToParent first: it inflates and binds the layout, fills the title and creates the
 * only CheckBoxView, which every later method reads at index 0. setUnitResult then restores a
 * saved Boolean answer and editability. isRequired checks the required rule and shows or clears
 * the error text, and getValue returns the answer keyed by the report uuid. The root background
 * shows the unit status, switching to "new" on click and to "rejected" when the check fails.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxListener;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxView;

import java.util.ArrayList;

import app.ui.OptionalTitleFormatter;

/**
 * Represents a field with single checkbox item for unit report
 */
public class CheckBoxField extends BaseUnitView implements CheckBoxListener {
    @BindView(R.id.root_checkbox)
    protected LinearLayout root;
    @BindView(R.id.title_checkbox)
    protected TextView title;
    @BindView(R.id.checkbox_holder)
    protected LinearLayout checkboxListHolder;
    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    /**
     * Holds exactly one box once setViewToParent has run; before that, each get(0) below throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<CheckBoxView> checkBoxes = new ArrayList<>();
    private Report report;
    private int position;
    private Context context;
    private OptionalTitleFormatter titleStyler;

    public CheckBoxField(final Context context, final Report report, final int position,
            final OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    @Override
    public void onClick() {
        // Marks the block as new again, replacing a rejected background left by a failed
        // isRequired.
        applyStatusBackground(context, root, "new");
    }

    @Override
    public void reset() {
        this.checkBoxes.get(0).setEnabled(false);
    }

    @Override
    public void validate() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public boolean isValid() {
        // True when the box is unchecked, that is, when the field holds no answer.
        return !this.checkBoxes.get(0).isChecked();
    }

    @Override
    public boolean isRequired() {
        // Passes when the report is optional or the box is checked, so an optional unchecked box
        // still passes.
        boolean isValid = (!report.isRequired() || checkBoxes.get(0).isChecked());
        if (!isValid) {
            applyStatusBackground(context, root, "rejected");
            // Reaching this branch already implies the report is required.
            if (report.isRequired()) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
            }
        } else {
            // Hides any error text shown by an earlier failed check.
            validate();
        }

        return isValid;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // The answer is the Boolean checked state, for example (uuid, true).
        return new Pair<>(report.getUuid(), checkBoxes.get(0).isChecked());
    }

    @Override
    public void setUnitResult(final UnitResult unitResult) {
        applyStatusBackground(context, root, unitResult.getStatus());
        CheckBoxView checkBox = this.checkBoxes.get(0);
        if (!unitResult.isEditable()) {
            checkBox.setEnabled(false);
        }

        // Only a Boolean stored value restores the box; a missing or differently typed value
        // leaves it as it is.
        Object dataValue = getDataValue(unitResult, report.getUuid());
        if (dataValue != null && dataValue instanceof Boolean) {
            checkBox.setChecked((boolean) dataValue);
        }
    }

    @Override
    public void setValue(String value) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(value);
        errorText.setTextColor(errorColor);
    }

    @Override
    public void setViewToParent(final LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching so the bindings apply before the view is added to the parent
        // at the end.
        View view = inflater.inflate(R.layout.item_report_field_checkbox, parent, false);
        unbinder = ButterKnife.bind(this, view);

        // With position 3 and title "Color" the text becomes "3. Color".
        String titleText = String.valueOf(position)
                .concat(". ")
                .concat(report.getTitle());
        title.setText(titleText);

        // The report description is used as the checkbox label rather than shown in a separate
        // text view.
        CheckBoxView checkBox = new CheckBoxView(context, brandSecondaryColor, this);
        checkBox.addToLayout(checkboxListHolder, report.getDescription());
        this.checkBoxes.add(0, checkBox);
        checkboxListHolder.addView(checkBox);

        // Runs after setText and receives the same numbered text, the required flag and the
        // secondary color.
        titleStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);

        parent.addView(view);
    }
}
