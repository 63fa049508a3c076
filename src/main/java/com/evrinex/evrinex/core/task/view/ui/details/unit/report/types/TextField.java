/*
 * Builds one numbered free-text form question from a Report, using an edit text inside a custom
 * input layout that shows hints and errors. setViewToParent must run first: it inflates and binds
 * the views, registers this field as focus and text listener and sets the translated hint.
 * setUnitResult stores the unit status, so that validate can later restore it after an error.
 * isRequired rejects an empty answer to a required question. getValue returns the uuid paired with
 * the trimmed text.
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

public class TextField extends BaseUnitView {

    @BindView(R.id.value_text)
    protected TranslatableEditText value;

    @BindView(R.id.text_field_background)
    protected CommonTextInputLayout background;

    @BindView(R.id.root_text)
    protected LinearLayout root;

    @BindView(R.id.description_text)
    protected TextView description;

    @BindView(R.id.title_text)
    protected TextView title;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Context context;

    private Report report;

    private int position;

    private OptionalTitleFormatter titleStyler;

    /**
     * Last status from setUnitResult; null until then, and validate uses "new" in that case.
     */
    private String unitStatus;

    public TextField(Context context, Report report, int position, OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    @Override
    public void reset() {
        // Disables input but keeps the typed text, so getValue still returns it.
        value.setEnabled(false);
    }

    @Override
    public void validate() {
        background.clearError();
        // Removes the error and restores the saved unit status, not always "new", so an approved
        // field looks approved again.
        applyStatusBackground(context, root, unitStatus != null ? unitStatus : "new");
    }

    @Override
    public boolean isValid() {
        // True when the box is empty.
        return TextUtils.isEmpty(value.getText());
    }

    @Override
    public boolean isRequired() {
        boolean result = true;
        // Fails only for a required question with empty text; whitespace-only text is not empty
        // here, though getValue trims it to "".
        if (report.isRequired() && TextUtils.isEmpty(value.getText())) {
            result = false;
        }
        if (!result) {
            applyStatusBackground(context, root, "rejected");
            if (report.isRequired()) {
                // requireNonNull throws if the required-message translation is missing.
                setValue(Objects.requireNonNull(translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            }
        } else {
            // A passing field clears any earlier error and restores its status.
            validate();
        }
        return result;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // Leading and trailing spaces are removed, e.g. "  abc " is returned as "abc".
        return Pair.create(report.getUuid(), value.getText().toString().trim());
    }

    @Override
    public void setValue(String value) {
        // Used for error messages: the string is shown as the input layout's error, not written
        // into the text box.
        background.showError(value);
    }

    @Override
    public void setUnitResult(UnitResult unitResult) {
        String status = unitResult.getStatus();
        // Kept for validate before the status is applied.
        unitStatus = status;
        applyStatusBackground(context, root, status);

        Object value = getDataValue(unitResult, report.getUuid());
        // setTextValue receives the editable flag, so a locked result can block editing.
        setTextValue(this.value, value, unitResult.isEditable());
    }

    @Override
    public void setViewToParent(LinearLayout linearLayout) {
        View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_report_field_text, linearLayout, false);
        unbinder = ButterKnife.bind(this, view);
        setBackgroundToParentView(root);
        // This field receives focus changes from the input layout and events from the edit text
        // through the two listener calls.
        background.setTextInputLayoutFocusChangedListener(this);
        background.applyBrandColors(configuration);
        value.setListener(this);
        background.setHint(translationManager.getTranslationValueByKey(R.string.label_text));

        String text = String.valueOf(position).concat(". ").concat(report.getTitle());
        title.setText(text);
        ColorStateList colorStateList = ColorStateList.valueOf(brandSecondaryColor);
        // Tints the edit text's background with the brand colour.
        ViewCompat.setBackgroundTintList(value, colorStateList);
        description.setMovementMethod(LinkMovementMethod.getInstance());
        if (report.getDescription() == null || report.getDescription().isEmpty()) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        }
        titleStyler.setTitleWithOptionalSuffix(title, text, report.isRequired(), secondaryTextColor);
        linearLayout.addView(view);
    }

}
