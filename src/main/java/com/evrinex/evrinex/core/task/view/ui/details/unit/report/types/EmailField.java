/*
 * Shows one report question as an email input inside a text input layout with a hint, and reports
 * the trimmed text. setViewToParent must run first: it inflates and binds the layout, registers
 * this view for focus and text callbacks, applies brand colors and fills the title, hint and
 * optional description. setUnitResult remembers the unit status and fills the input from stored
 * data. isRequired then checks the email pattern and either shows an error on the input layout or,
 * through validate, restores the remembered status background.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.util.Patterns;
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

import app.ui.OptionalTitleFormatter;

/**
 * Represents a field with edit text for entering emails for unit report
 */
public class EmailField extends BaseUnitView {
    @BindView(R.id.root_email)
    protected LinearLayout root;
    @BindView(R.id.title_email)
    protected TextView title;
    @BindView(R.id.description_email)
    protected TextView description;
    @BindView(R.id.value_email)
    protected TranslatableEditText value;
    @BindView(R.id.email_field_background)
    protected CommonTextInputLayout background;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Report report;
    private int position;
    private Context context;
    private OptionalTitleFormatter titleStyler;
    /**
     * Status from the last setUnitResult, reused by validate; it is null until then, and validate
     * applies "new" in that case.
     */
    private String unitStatus;

    public EmailField(final Context context, final Report report, final int position,
            final OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    @Override
    public void reset() {
        this.value.setEnabled(false);
    }

    @Override
    public void validate() {
        // Clears the input error and restores the background that a failed check replaced with
        // "rejected".
        background.clearError();
        applyStatusBackground(context, root, unitStatus != null ? unitStatus : "new");
    }

    @Override
    public boolean isValid() {
        // True when the input is empty.
        return TextUtils.isEmpty(value.getText());
    }

    @Override
    public boolean isRequired() {
        // An optional field always passes, even with malformed text; a required one needs the
        // whole text to match the email pattern.
        boolean isValid = (!report.isRequired() || (Patterns.EMAIL_ADDRESS.matcher(value.getText())
                .matches()));
        if (!isValid) {
            applyStatusBackground(context, root, "rejected");
            // Empty input gets the required message; any other non-matching text gets the
            // invalid-email message.
            if (report.isRequired() && TextUtils.isEmpty(value.getText())) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
            } else if (!(Patterns.EMAIL_ADDRESS.matcher(value.getText())
                    .matches())) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_invalid_email));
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
        String uuid = report.getUuid();
        // Whitespace around the entered text is trimmed from the answer.
        String message = value.getText().toString().trim();

        return new Pair<>(uuid, message);
    }

    @Override
    public void setValue(String value) {
        // The message appears on the input layout rather than in a separate text view.
        background.showError(value);
    }

    @Override
    public void setUnitResult(final UnitResult unitResult) {
        unitStatus = unitResult.getStatus();
        applyStatusBackground(context, root, unitStatus);
        Object dataValue = getDataValue(unitResult, report.getUuid());
        // Filling the input and handling read-only results are left to the base class helper.
        setTextValue(this.value, dataValue, unitResult.isEditable());
    }

    @Override
    public void setViewToParent(final LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_field_email, parent, false);
        unbinder = ButterKnife.bind(this, view);

        setBackgroundToParentView(root);
        // This view receives focus changes from the layout and text callbacks from the input.
        background.setTextInputLayoutFocusChangedListener(this);
        background.applyBrandColors(configuration);
        value.setListener(this);

        background.setHint(translationManager.getTranslationValueByKey(R.string.label_email));

        String titleText = String.valueOf(position)
                .concat(". ")
                .concat(report.getTitle());
        title.setText(titleText);
        // Tints the input's background with the brand secondary color.
        ViewCompat.setBackgroundTintList(this.value, ColorStateList.valueOf(brandSecondaryColor));
        description.setMovementMethod(LinkMovementMethod.getInstance());
        if (report.getDescription() != null && !TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }

        titleStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);

        parent.addView(view);
    }
}
