/*
 * A numeric report field. setViewToParent inflates the layout, binds the views and sets the
 * keyboard type from the report's field type, and setUnitResult then fills in the text and status
 * from stored data. isRequired checks a required field for text: it either marks the row rejected
 * with an error or calls validate, which clears the error and restores the unit's own status
 * background. getValue returns the report uuid with the trimmed text. The bound views stay null
 * until setViewToParent runs, so it must come before the other calls.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import java.util.Objects;

import app.ui.OptionalTitleFormatter;

public class NumberField extends BaseUnitView {
    @BindView(R.id.root_number)
    protected LinearLayout root;
    @BindView(R.id.title_number)
    protected TextView title;
    @BindView(R.id.description_number)
    protected TextView description;
    @BindView(R.id.value_number)
    protected TranslatableEditText value;
    @BindView(R.id.number_field_background)
    protected CommonTextInputLayout background;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Context context;
    private Report report;
    private int index;

    private OptionalTitleFormatter labeler;
    /**
     * Status from the last setUnitResult; validate falls back to "new" while it is null.
     */
    private String unitStatus;

    public NumberField(Context context, Report report, int index, OptionalTitleFormatter labeler) {
        super(context);
        this.context = context;
        this.report = report;
        this.index = index;
        this.labeler = labeler;
    }

    @Override
    public void reset() {
        // Disables typing; the text already shown is kept.
        value.setEnabled(false);
    }

    @Override
    public void validate() {
        background.clearError();
        // Example: after setUnitResult with status S, clearing an error puts back S; before any
        // unit has been loaded, "new" is used.
        applyStatusBackground(context, root, unitStatus != null ? unitStatus : "new");
    }

    @Override
    public boolean isValid() {
        return TextUtils.isEmpty(value.getText());
    }

    @Override
    public boolean isRequired() {
        // Valid when the report is optional or the text is non-empty; empty text on a required
        // field fails.
        boolean valid = !report.isRequired() || !TextUtils.isEmpty(value.getText());
        if (!valid) {
            applyStatusBackground(context, root, "rejected");
            if (report.isRequired()) {
                setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            }
        } else {
            validate();
        }
        return valid;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // Example: " 42 " is returned as "42".
        return new Pair<>(report.getUuid(), Objects.requireNonNull(value.getText()).toString().trim());
    }

    @Override
    public void setValue(String error) {
        // The text is shown as the input layout's error and is not placed in the field.
        background.showError(error);
    }

    @Override
    public void setUnitResult(UnitResult unit) {
        // Stored so that validate can later put back this status instead of the default.
        unitStatus = unit.getStatus();
        applyStatusBackground(context, root, unitStatus);
        Object value = getDataValue(unit, report.getUuid());
        // The base helper receives the edit text, the stored value and the unit's editable flag.
        setTextValue(this.value, value, unit.isEditable());
    }

    @Override
    public void setViewToParent(LinearLayout parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_field_number, parent, false);

        unbinder = ButterKnife.bind(this, view);
        setBackgroundToParentView(root);
        // The field type "positive_number" gets digits only; every other field type also allows a
        // minus sign through FLAG_SIGNED.
        if(report.getFieldType().equals("positive_number")){
            this.value.setInputType(InputType.TYPE_CLASS_NUMBER);   // keyboard: numbers only
        } else {
            this.value.setInputType(InputType.TYPE_CLASS_NUMBER
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // This field listens for focus changes on the input layout and for events from the edit
        // text.
        background.setTextInputLayoutFocusChangedListener(this);
        background.applyBrandColors(configuration);
        this.value.setListener(this);
        this.background.setHint(translationManager.getTranslationValueByKey(R.string.label_number));

        // Example: index 2 and title Age give "2. Age".
        String titleText = String.valueOf(index).concat(". ").concat(report.getTitle());

        title.setText(titleText);

        ColorStateList colorStateList = ColorStateList.valueOf(brandSecondaryColor);
        // Tints the edit text's background with the brand secondary color.
        ViewCompat.setBackgroundTintList(this.value, colorStateList);
        description.setMovementMethod(LinkMovementMethod.getInstance());

        if (report.getDescription() == null || TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        }

        // The labeler sets the final title from the text, the required flag and
        // secondaryTextColor.
        labeler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);
        parent.addView(view);
    }
}
