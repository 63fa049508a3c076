/*
 * A phone-number report field built like the numeric one. setViewToParent inflates and binds the
 * layout, setUnitResult fills in the text and status from stored data, and getValue returns the
 * report uuid with the trimmed text. isRequired marks an empty required field rejected and shows
 * the translated error; in every other case it calls validate, which clears the error and sets the
 * "new" background. All bound views are null until setViewToParent runs.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class PhoneNumberField extends BaseUnitView {
    @BindView(R.id.root_phone_number)
    protected LinearLayout root;
    @BindView(R.id.title_phone_number)
    protected TextView title;
    @BindView(R.id.description_phone_number)
    protected TextView description;
    @BindView(R.id.value_phone_number)
    protected TranslatableEditText value;
    @BindView(R.id.phone_number_field_background)
    protected CommonTextInputLayout background;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Context context;
    private Report report;
    private int index;

    private OptionalTitleFormatter labeler;

    public PhoneNumberField(Context context, Report report, int index, OptionalTitleFormatter labeler) {
        super(context);
        this.context = context;
        this.report = report;
        this.index = index;
        this.labeler = labeler;
    }

    @Override
    public void reset() {
        // Disables editing but keeps the current text.
        value.setEnabled(false);
    }

    @Override
    public void validate() {
        // Clearing the error here also returns the row to the "new" status background.
        applyStatusBackground(context, root, "new");
        background.clearError();
    }

    @Override
    public boolean isValid() {
        return TextUtils.isEmpty(value.getText());
    }

    @Override
    public boolean isRequired() {
        // Only empty text on a required field fails; any typed characters pass.
        if (report.isRequired() && TextUtils.isEmpty(Objects.requireNonNull(value.getText()).toString())) {
            applyStatusBackground(context, root, "rejected");
            setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            return false;
        }
        // Passing also replaces the status background set by setUnitResult with "new", even for an
        // optional field.
        validate();
        return true;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // Example: " 555 0100 " is returned as "555 0100"; inner spaces stay.
        return new Pair<>(report.getUuid(), Objects.requireNonNull(value.getText()).toString().trim());
    }

    @Override
    public void setValue(String error) {
        // The message appears as the input layout's error text.
        background.showError(error);
    }

    @Override
    public void setUnitResult(UnitResult unit) {
        // The row background follows the unit's status until the next validate.
        applyStatusBackground(context, root, unit.getStatus());
        Object value = getDataValue(unit, report.getUuid());
        // The base helper receives the edit text, the stored value and the unit's editable flag.
        setTextValue(this.value, value, unit.isEditable());
    }

    @Override
    public void setViewToParent(LinearLayout parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_field_phone_number, parent, false);
        unbinder = ButterKnife.bind(this, view);
        setBackgroundToParentView(root);
        background.setTextInputLayoutFocusChangedListener(this);
        background.applyBrandColors(configuration);

        this.value.setListener(this);
        // The hint uses the same translation key as the numeric field.
        this.background.setHint(translationManager.getTranslationValueByKey(R.string.label_number));

        // Example: index 4 and title Phone give "4. Phone".
        String titleText = String.valueOf(index).concat(". ").concat(report.getTitle());

        title.setText(titleText);

        ColorStateList colorStateList = ColorStateList.valueOf(brandSecondaryColor);
        ViewCompat.setBackgroundTintList(this.value, colorStateList);
        description.setMovementMethod(LinkMovementMethod.getInstance());

        // The description is hidden when null or empty; otherwise it is shown with clickable
        // links.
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
