/*
 * Maps a report's field type string to the BaseUnitView subclass that renders it, passing the same
 * context, report, position and title formatter to each. A null type and any type the switch does
 * not list both get a TextField, so every report yields some view. A new field type needs its own
 * case here; without one, the field shows as plain text.
 */
package app.report;

import android.content.Context;

import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.CheckBoxField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.CheckBoxListField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.DateField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.EmailField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ExternalLinkField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.NumberField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.PhoneNumberField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.SingleChoiceCheckBoxListField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.SliderField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextReportFieldView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.UrlField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

import app.ui.OptionalTitleFormatter;

/**
 * Builds the view of one report field from its field type; an unknown type gets a text field.
 */
public class ReportFieldFactory {
    private final Context context;

    public ReportFieldFactory(Context context) {
        this.context = context;
    }

    public BaseUnitView create(Report report, int position, OptionalTitleFormatter titleFormatter) {
        String type = report.getFieldType();
        // A switch on a null String throws NullPointerException, so a missing type is handled
        // before the switch.
        if (type == null) {
            return new TextField(context, report, position, titleFormatter);
        }
        switch (type) {
            // Both number kinds share NumberField. Anything that separates them is left to the
            // view, which gets the whole report.
            case Report.NUMBER:
            case Report.POSITIVE_NUMBER:
                return new NumberField(context, report, position, titleFormatter);
            case Report.DATE:
                return new DateField(context, report, position, titleFormatter);
            // A dropdown is rendered as a single-choice check box list.
            case Report.DROPDOWN:
                return new SingleChoiceCheckBoxListField(context, report, position, titleFormatter);
            case Report.CHECK_BOX_LIST:
                return new CheckBoxListField(context, report, position, titleFormatter);
            case Report.FILE:
                return new FileField(context, report, position, titleFormatter);
            case Report.VIDEO:
                return new VideoField(context, report, position, titleFormatter);
            case Report.IMAGE:
                return new ImageField(context, report, position, titleFormatter);
            // LINK gets ExternalLinkField and URL gets UrlField; the two types do not share a
            // view.
            case Report.LINK:
                return new ExternalLinkField(context, report, position, titleFormatter);
            case Report.URL:
                return new UrlField(context, report, position, titleFormatter);
            case Report.EMAIL:
                return new EmailField(context, report, position, titleFormatter);
            case Report.PHONE_NUMBER:
                return new PhoneNumberField(context, report, position, titleFormatter);
            // CHECKBOX is a single CheckBoxField, distinct from the CHECK_BOX_LIST case above.
            case Report.CHECKBOX:
                return new CheckBoxField(context, report, position, titleFormatter);
            // EDITOR maps to TextReportFieldView, a different class from the TextField used for
            // null and unknown types.
            case Report.EDITOR:
                return new TextReportFieldView(context, report, position, titleFormatter);
            case Report.SLIDER:
                return new SliderField(context, report, position, titleFormatter);
            // A report whose type string matches none of the constants above renders as a
            // TextField, the same as a null type.
            default:
                return new TextField(context, report, position, titleFormatter);
        }
    }
}
