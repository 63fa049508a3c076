/*
 * Builds one numbered single-choice form question from a Report, showing one RadioButton per
 * configured choice inside a RadioGroup, and exchanges the answer as the child index of the
 * checked button. setViewToParent must run first: it inflates the layout, binds the views and
 * fills the group, and every other method reads those bound views. setUnitResult restores a saved
 * index and may lock the buttons. isRequired checks that an option is checked and shows an error
 * otherwise. getValue returns the uuid paired with the checked index.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.List;
import java.util.Objects;

import app.ui.ColorDrawableUtils;
import app.ui.OptionalTitleFormatter;

public class SingleChoiceCheckBoxListField extends BaseUnitView {

    @BindView(R.id.description_root_drop_down)
    protected TextView description;

    @BindView(R.id.root_drop_down)
    protected LinearLayout root;

    @BindView(R.id.options_holder_single)
    protected RadioGroup optionsHolder;

    @BindView(R.id.title_root_drop_down)
    protected TextView title;

    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;

    /**
     * Colour for unchecked options and the title suffix; primaryTextColor below marks the checked
     * option.
     */
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    private Context context;

    /**
     * Supplies uuid, title, description, required flag and choices; assigned only in the
     * constructor.
     */
    private Report report;

    /**
     * Number placed before the title, e.g. 3 gives "3. Title".
     */
    private int position;

    private OptionalTitleFormatter titleStyler;

    public SingleChoiceCheckBoxListField(Context context, Report report, int position, OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    /**
     * Runs on every tap of an option and passes status "new" to applyStatusBackground, replacing
     * the "rejected" status that isRequired sets when nothing is checked.
     */
    private void onOptionClicked(View view) {
        applyStatusBackground(context, root, "new");
    }

    /**
     * Gives the checked button the primary colour and every other button the secondary colour, so
     * only one option looks active after a change.
     */
    private void onOptionChecked(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton.isChecked()) {
            radioButton.setTextColor(primaryTextColor);
        }
        int length = optionsHolder.getChildCount();
        for (int i = 0; i < length; i++) {
            RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
            if (button.getId() != checkedId) {
                button.setTextColor(secondaryTextColor);
            }
        }
    }

    @Override
    public void reset() {
        // Disables every option but leaves the checked one as it is, so getValue still returns its
        // index.
        int length = optionsHolder.getChildCount();
        for (int i = 0; i < length; i++) {
            RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
            button.setEnabled(false);
        }
    }

    @Override
    public void validate() {
        errorText.setVisibility(View.GONE);
    }

    // True when no option is selected.
    @Override
    public boolean isValid() {
        boolean isValid = false;
        int length = optionsHolder.getChildCount();
        int index = -1;
        for (int i = 0; i < length; i++) {
            RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
            if (button.isChecked()) {
                index = i;
            }
        }
        if (index == -1) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public boolean isRequired() {
        // Scans all children and keeps the index of the last checked one; -1 means nothing is
        // checked.
        if (report.isRequired()) {
            int length = optionsHolder.getChildCount();
            int index = -1;
            for (int i = 0; i < length; i++) {
                RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
                if (button.isChecked()) {
                    index = i;
                }
            }
            if (index != -1) {
                return true;
            } else {
                // Nothing is checked on a required question: mark the field rejected and show the
                // translated required message; requireNonNull throws if that translation is
                // missing.
                applyStatusBackground(context, root, "rejected");
                setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
                return false;
            }
        } else {
            // An optional question always passes, and its error text is hidden.
            validate();
            return true;
        }
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    /**
     * Pairs the field uuid with the index of the last checked child. With nothing checked the
     * value is null.
     */
    @Override
    public Object getValue() {
        int index = -1;
        int length = optionsHolder.getChildCount();
        for (int i = 0; i < length; i++) {
            RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
            if (button.isChecked()) {
                index = i;
            }
        }
        return Pair.create(report.getUuid(), index == -1 ? null : index);
    }

    @Override
    public void setValue(String value) {
        // Used for error messages, not answers: the string goes to the error label in errorColor.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(value);
        errorText.setTextColor(errorColor);
    }

    @Override
    public void setUnitResult(UnitResult unitResult) {
        String status = unitResult.getStatus();
        applyStatusBackground(context, root, status);

        // The saved answer is the checked index stored as a number; the cast below needs a Double,
        // e.g. 2.0 checks the third button. Null leaves all buttons as they are.
        Object value = getDataValue(unitResult, report.getUuid());
        int length = optionsHolder.getChildCount();
        for (int i = 0; i < length; i++) {
            RadioButton button = (RadioButton) optionsHolder.getChildAt(i);
            if (value != null && i == (double) value) {
                button.setChecked(true);
            }
            // A saved result that is not editable disables each button, checked or not.
            if (!unitResult.isEditable()) {
                button.setEnabled(false);
            }
        }
    }

    @Override
    public void setViewToParent(LinearLayout linearLayout) {
        // Bind before touching any annotated field; the stored unbinder lets the views be released
        // later.
        View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_report_field_dropdown, linearLayout, false);
        unbinder = ButterKnife.bind(this, view);

        String text = String.valueOf(position).concat(". ").concat(report.getTitle());
        title.setText(text);
        description.setMovementMethod(LinkMovementMethod.getInstance());
        // Null or empty description hides the description view, so no blank gap appears.
        if (report.getDescription() == null || TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        }
        titleStyler.setTitleWithOptionalSuffix(title, text, report.isRequired(), secondaryTextColor);

        // With no options the group stays empty, getValue pairs the uuid with null and isValid
        // returns true.
        ReportOptions options = report.getReportFieldOptions();
        if (options != null) {
            List<String> choices = options.getChoices();
            int length = choices.size();
            // Buttons are added in list order, so child index i is choice i; getValue and
            // setUnitResult both rely on this.
            for (int i = 0; i < length; i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setTextSize(14);
                radioButton.setTextColor(secondaryTextColor);
                radioButton.setOnClickListener(this::onOptionClicked);
                radioButton.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                radioButton.setGravity(Gravity.FILL);
                radioButton.setPadding(ColorDrawableUtils.dpToPx(10), 0, 0, 0);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, ColorDrawableUtils.dpToPx(12), 0, 0);
                radioButton.setLayoutParams(params);
                radioButton.setLineSpacing(0, 1.4f);
                ColorDrawableUtils.applyCheckTintWithUnchecked(radioButton, brandSecondaryColor);
                radioButton.setText(choices.get(i));
                optionsHolder.addView(radioButton);
            }
            // Registered after all buttons are added, so building the list triggers no colour
            // changes.
            optionsHolder.setOnCheckedChangeListener(this::onOptionChecked);
        }

        linearLayout.addView(view);
    }

}
