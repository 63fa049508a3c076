/*
 * Builds one numbered slider form question from a Report, using a RangeBar whose tick range and
 * step come from the report options, and echoes the current pin value in a count label.
 * setViewToParent must run first: it inflates and binds the views, sets up the bar with its pin at
 * the minimum and registers the change listener that keeps the count label in step. setUnitResult
 * moves the pin to a saved value and can lock the bar. getValue returns the uuid paired with the
 * right pin's value text.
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

import com.appyvet.materialrangebar.RangeBar;
import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import app.ui.ColorDrawableUtils;
import app.ui.OptionalTitleFormatter;

public class SliderField extends BaseUnitView {

    @BindView(R.id.description_text)
    protected TextView description;

    @BindView(R.id.root_text)
    protected LinearLayout root;

    @BindView(R.id.title_text)
    protected TextView title;

    @BindView(R.id.seekBar)
    protected RangeBar value;

    /**
     * Label that shows the current pin value, kept in step by onRangeChanged.
     */
    @BindView(R.id.count)
    protected TextView count;

    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;

    /**
     * Row holding the from and to labels under the bar.
     */
    @BindView(R.id.titles)
    protected LinearLayout titles;

    @BindView(R.id.from_title)
    protected TextView fromTitle;

    @BindView(R.id.to_title)
    protected TextView toTitle;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Context context;

    private Report report;

    private int position;

    private OptionalTitleFormatter titleStyler;

    public SliderField(Context context, Report report, int position, OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    /**
     * Only the right pin is shown; e.g. moving it to 7 shows "7" in the count label.
     */
    private void onRangeChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
        count.setText(rightPinValue);
    }

    @Override
    public void reset() {
        // Disables the bar but leaves the pin where it is, so getValue still returns its value.
        value.setEnabled(false);
    }

    @Override
    public void validate() {
        errorText.setVisibility(View.GONE);
    }

    @Override
    public boolean isValid() {
        // Returns false whatever the pin position is.
        return false;
    }

    @Override
    public boolean isRequired() {
        // Returns true without reading report.isRequired, so this field never shows the
        // required-field error.
        return true;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // The answer is the right pin's value as text, e.g. "5", not an int.
        return Pair.create(report.getUuid(), value.getRightPinValue());
    }

    @Override
    public void setValue(String value) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(value);
        errorText.setTextColor(errorColor);
    }

    @Override
    public void setUnitResult(UnitResult unitResult) {
        String status = unitResult.getStatus();
        applyStatusBackground(context, root, status);

        // The saved value must be a numeric string; "5" moves the pin to 5, a non-numeric string
        // makes parseInt throw, and null or "" keeps the current pin.
        Object value = getDataValue(unitResult, report.getUuid());
        if (!unitResult.isEditable()) {
            this.value.setEnabled(false);
        }
        if (value != null && !"".equals(value)) {
            this.value.setSeekPinByValue(Integer.parseInt((String) value));
        }
        // Refresh the label from the pin, since setting the pin here may not go through
        // onRangeChanged.
        count.setText(this.value.getRightPinValue());

    }

    @Override
    public void setViewToParent(LinearLayout linearLayout) {
        View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_report_field_slider, linearLayout, false);
        unbinder = ButterKnife.bind(this, view);

        // Fills the count label's background with the brand colour scaled by 0.16.
        ColorDrawableUtils.setStrokeAndFill(count.getBackground(), ColorDrawableUtils.scaleAlpha(brandSecondaryColor, 0.16f), 0);
        String text = String.valueOf(position).concat(". ").concat(report.getTitle());
        title.setText(text);
        description.setMovementMethod(LinkMovementMethod.getInstance());
        if (report.getDescription() == null || TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        }
        // Report options are used here without a null check, so a slider report must define them.
        String toTitleText = report.getReportFieldOptions().getToLabel();
        String fromTitleText = report.getReportFieldOptions().getFromLabel();
        // The labels row is hidden only when both labels are null; if just one is set, the other
        // side gets null text.
        if (toTitleText == null && fromTitleText == null) {
            titles.setVisibility(View.GONE);
        } else {
            titles.setVisibility(View.VISIBLE);
            toTitle.setText(toTitleText);
            fromTitle.setText(fromTitleText);
        }
        // The label starts at the minimum to match the pin placed at the minimum a few lines
        // below.
        count.setText(String.valueOf(report.getReportFieldOptions().getSliderMinProgress()));
        value.setTickEnd(report.getReportFieldOptions().getSliderMaxProgress());
        value.setTickStart(report.getReportFieldOptions().getSliderMinProgress());
        value.setTickInterval(report.getReportFieldOptions().getSliderProgressStep());
        value.setSeekPinByValue(report.getReportFieldOptions().getSliderMinProgress());
        // Registered after the pin is placed, so the initial placement goes through the line
        // above, not the listener.
        value.setOnRangeBarChangeListener(this::onRangeChanged);
        value.setConnectingLineColor(brandSecondaryColor);
        value.setPinColor(brandSecondaryColor);
        value.setBarColor(ColorDrawableUtils.scaleAlpha(brandSecondaryColor, 0.16f));
        value.setTickColor(brandSecondaryColor);
        titleStyler.setTitleWithOptionalSuffix(title, text, report.isRequired(), secondaryTextColor);
        linearLayout.addView(view);
    }

}
