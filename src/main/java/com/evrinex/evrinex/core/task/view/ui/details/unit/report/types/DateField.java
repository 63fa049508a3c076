/*
 * Shows one report question as a date picker and reports the picked day as text. setViewToParent
 * must run first: it inflates and binds the layout, shows the description only when present, and
 * sets the picker to today. setUnitResult then loads a stored "yyyy-MM-dd" string into the picker
 * or hides the picker, and getValue writes the picker back in the same format. validate and
 * setValue are empty, isValid always returns false and isRequired always returns true.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.OptionalTitleFormatter;

/**
 * Represents a field with date picker for unit report
 */
public class DateField extends BaseUnitView {
    @BindView(R.id.root_date)
    protected LinearLayout root;
    @BindView(R.id.title_date)
    protected TextView title;
    @BindView(R.id.description_date)
    protected TextView description;
    @BindView(R.id.value_date)
    protected DatePicker value;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private Report report;
    private int position;
    private Context context;
    private OptionalTitleFormatter titleStyler;

    public DateField(final Context context, final Report report, final int position,
            final OptionalTitleFormatter titleStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.titleStyler = titleStyler;
    }

    @Override
    public void reset() {
        // Disables the picker so the shown date can no longer be changed.
        value.setEnabled(false);
    }

    @Override
    public void validate() {

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public String getFieldUuid() {
        return report.getUuid();
    }

    @Override
    public Object getValue() {
        // DatePicker months are 0-based, hence the +1 below; the parts are not zero padded, so
        // month index 2 and day 5 give "-3-5".
        String year = String.valueOf(value.getYear());
        String month = String.valueOf(value.getMonth() + 1);
        String day = String.valueOf(value.getDayOfMonth());

        String dateText = year.concat("-")
                .concat(month)
                .concat("-")
                .concat(day);
        try {
            // Parsing and then formatting pads the text, turning "-3-5" into "-03-05"; both steps
            // use UTC so the day cannot shift between them.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(dateText);

            return new Pair<>(report.getUuid(), sdf.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after any parsing failure, returning the unpadded text instead.
        return new Pair<>(report.getUuid(), dateText);
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public void setUnitResult(final UnitResult unitResult) {
        applyStatusBackground(context, root, unitResult.getStatus());
        Object dataValue = getDataValue(unitResult, report.getUuid());
        if (dataValue != null) {
            // Values that are not Strings are ignored, leaving the picker on today's date.
            if (dataValue instanceof String) {
                String dataDate = (String) dataValue;
                // Parses in the default time zone, and Calendar.getInstance uses the same zone, so
                // the fields read back match the stored text.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date date = dateFormat.parse(dataDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are 0-based like DatePicker's, so no adjustment is needed
                    // before updateDate.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Disabling happens only after a successful parse; a failed parse hides the
                    // picker instead.
                    if (!unitResult.isEditable()) {
                        this.value.setEnabled(false);
                    }

                    this.value.updateDate(year, month, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                    this.value.setVisibility(View.GONE);
                }
            }
        } else {
            // With no stored date, a read-only field hides the picker, while an editable one keeps
            // today's date.
            if (!unitResult.isEditable()) {
                this.value.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setViewToParent(final LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_field_date, parent, false);
        unbinder = ButterKnife.bind(this, view);

        String titleText = String.valueOf(position)
                .concat(". ")
                .concat(report.getTitle());
        title.setText(titleText);
        description.setMovementMethod(LinkMovementMethod.getInstance());
        if (report.getDescription() != null && !TextUtils.isEmpty(report.getDescription())) {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }

        titleStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);

        // Starts the picker at the current date in the default time zone.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        this.value.updateDate(year, month, day);

        parent.addView(view);
    }
}
