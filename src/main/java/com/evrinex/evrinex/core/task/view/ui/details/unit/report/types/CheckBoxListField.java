/*
 * Shows one report question as a list of checkboxes, one per configured choice, and reports which
 * ones are ticked. setViewToParent must run first: it inflates and binds the layout, shows the
 * description only when it has text, and builds the checkboxes in choice order, so list index i
 * matches choice i. getValue encodes the answer as the indices of checked boxes. setUnitResult
 * decodes stored indices back onto the boxes and applies editability. isRequired treats the field
 * as answered when at least one box is checked, showing or clearing the error text and setting the
 * status background.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.evrinex.core.task.model.config.form.ReportOptions;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxListener;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxView;

import java.util.ArrayList;
import java.util.List;

import app.ui.OptionalTitleFormatter;

/**
 * Represents a field with multiple checkbox items for unit report
 */
public class CheckBoxListField extends BaseUnitView implements CheckBoxListener {
    @BindView(R.id.root_checkbox_list)
    protected LinearLayout root;
    @BindView(R.id.title_checkbox_list)
    protected TextView title;
    @BindView(R.id.description_checkbox_list)
    protected TextView description;
    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;
    @BindView(R.id.checkbox_list_holder)
    protected LinearLayout checkboxListHolder;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    /**
     * Filled in choice order by setViewToParent; stays empty when the report has no options.
     */
    private ArrayList<CheckBoxView> checkBoxes = new ArrayList<>();
    private Report report;
    private int position;
    private Context context;
    private OptionalTitleFormatter titleStyler;

    public CheckBoxListField(final Context context, final Report report, final int position,
            final OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    @Override
    public void onClick() {
        applyStatusBackground(context, root, "new");
    }

    @Override
    public void reset() {
        // Disables every box; with an empty list nothing happens.
        for (int i = 0, count = checkBoxes.size(); i < count; i++) {
            this.checkBoxes.get(i).setEnabled(false);
        }
    }

    @Override
    public void validate() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public boolean isValid() {
        // True when no box is checked, and the scan stops at the first checked one; with no boxes
        // it returns true.
        boolean isChecked = false;

        for (int i = 0, count = checkBoxes.size(); i < count; i++) {
            if (checkBoxes.get(i).isChecked()) {
                isChecked = true;
                break;
            }
        }

        return !isChecked;
    }

    @Override
    public boolean isRequired() {
        boolean isChecked = false;

        // Same scan as isValid: the field counts as answered once any box is ticked.
        for (int i = 0, count = checkBoxes.size(); i < count; i++) {
            if (checkBoxes.get(i).isChecked()) {
                isChecked = true;
                break;
            }
        }

        // With no boxes a required field always fails here, while an optional one always passes.
        boolean isValid = (!report.isRequired() || isChecked);
        if (!isValid) {
            applyStatusBackground(context, root, "rejected");
            // Reaching this branch already implies the report is required.
            if (report.isRequired()) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
            }
        } else {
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
        // Collects the positions of checked boxes; for example, boxes unchecked, checked, checked
        // give [1, 2].
        int size = this.checkBoxes.size();
        List<Integer> checkedItems = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (checkBoxes.get(i).isChecked()) {
                checkedItems.add(i);
            }
        }

        return new Pair<>(report.getUuid(), checkedItems);
    }

    @Override
    public void setUnitResult(final UnitResult unitResult) {
        applyStatusBackground(context, root, unitResult.getStatus());
        // Read once before the loop, since every box is compared against the same stored list.
        Object dataValue = getDataValue(unitResult, report.getUuid());
        int size = this.checkBoxes.size();
        for (int i = 0; i < size; i++) {
            CheckBoxView checkBox = this.checkBoxes.get(i);
            // A read-only result disables each box, whether or not it ends up ticked.
            if (!unitResult.isEditable()) {
                checkBox.setEnabled(false);
            }
            // Only a List restores state; box i is ticked when an entry is a Double equal to i, so
            // [0.0, 2.0] ticks the first and third boxes.
            if (dataValue != null && dataValue instanceof List) {
                List<Object> result = (List<Object>) dataValue;

                for (int j = 0, count = result.size(); j < count; j++) {
                    // Entries of other number types, such as Integer, never match, and boxes are
                    // only ticked here, never cleared.
                    if (result.get(j) instanceof Double && (double) result.get(j) == i) {
                        checkBox.setChecked(true);
                    }
                }
            }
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
        View view = inflater.inflate(R.layout.item_report_field_checkbox_list, parent, false);
        unbinder = ButterKnife.bind(this, view);

        String titleText = String.valueOf(position)
                .concat(". ")
                .concat(report.getTitle());
        title.setText(titleText);
        // Lets links inside the description text be tapped.
        description.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty description hides the view so no blank gap remains.
        if (report.getDescription() != null && !TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }
        titleStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);

        // Without options no checkboxes are created, leaving the list empty.
        ReportOptions reportFieldOptions = report.getReportFieldOptions();
        if (reportFieldOptions != null) {
            List<String> options = reportFieldOptions.getChoices();
            for (int i = 0, count = options.size(); i < count; i++) {
                CheckBoxView checkBox = new CheckBoxView(context, brandSecondaryColor, this);
                checkBox.addToLayout(checkboxListHolder, options.get(i));
                // Adding at index i appends, which keeps checkbox order equal to choice order;
                // getValue and setUnitResult rely on this.
                this.checkBoxes.add(i, checkBox);
                checkboxListHolder.addView(checkBox);
            }
        }

        parent.addView(view);
    }
}
