/*
 * Report field for a single web address typed into a text box. setViewToParent inflates and binds
 * the layout and must run first, since every other method reads the bound views; setUnitResult
 * then shows the saved status and text. isRequired checks the text against Patterns.WEB_URL and
 * writes a message through setValue, which shows it as the input layout's error. validate clears
 * that error and restores the remembered status. getValue hands back the report uuid paired with
 * the trimmed text.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlField extends BaseUnitView {

    private Context context;
    private Report report;
    private int position;

    @BindView(R.id.root_url)
    protected LinearLayout root;

    @BindView(R.id.title_url)
    protected TextView title;

    @BindView(R.id.description_url)
    protected TextView description;

    @BindView(R.id.value_url)
    protected TranslatableEditText value;

    @BindView(R.id.url_field_background)
    protected CommonTextInputLayout background;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    private OptionalTitleFormatter labelStyler;
    /**
     * Status from the last setUnitResult; it stays null until then, and validate falls back to
     * "new" in that case.
     */
    private String unitStatus;

    public UrlField(Context context, Report report, int position, OptionalTitleFormatter labelStyler) {
        super(context);
        this.context = context;
        this.report = report;
        this.position = position;
        this.labelStyler = labelStyler;
    }

    @Override
    public void reset() {
        value.setEnabled(false);
    }

    @Override
    public void validate() {
        background.clearError();
        applyStatusBackground(context, root, unitStatus != null ? unitStatus : "new");
    }

    @Override
    public boolean isValid() {
        return TextUtils.isEmpty(value.getText());
    }

    /**
     * Only a required field gets the pattern check; an optional one passes whatever it holds. On
     * failure the message depends on the text: empty text gives the required-field message, and
     * anything else that is not a full match, for example "not a link", gives the check-your-data
     * message. A pass calls validate, which clears an earlier error.
     */
    @Override
    public boolean isRequired() {
        boolean isValid = true;
        if (report.isRequired()) {

            Pattern p = Patterns.WEB_URL;
            Matcher m = p.matcher(value.getText().toString());
            if (!m.matches()) {
                isValid = false;
            }
        }

        if (!isValid) {
            applyStatusBackground(context, root, "rejected");

            if (report.isRequired() && TextUtils.isEmpty(value.getText().toString())) {
                setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));

            } else if (!Patterns.WEB_URL.matcher(value.getText().toString()).matches()) {
                setValue(translationManager.getTranslationValueByKey(R.string.msg_make_sure_data_is_valid));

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
        String url = value.getText().toString().trim();
        Pair<String, String> valuePair = new Pair<>(uuid, url);
        return valuePair;
    }


    /**
     * The text becomes the input layout's error message; the typed value is left alone.
     */
    @Override
    public void setValue(String value) {
        background.showError(value);
    }

    /**
     * Remembers the status so validate can bring it back after isRequired has painted the field as
     * rejected.
     */
    @Override
    public void setUnitResult(UnitResult unitResult) {
        unitStatus = unitResult.getStatus();
        applyStatusBackground(context, root, unitStatus);
        Object dataValue = getDataValue(unitResult, report.getUuid());
        setTextValue(value, dataValue, unitResult.isEditable());
    }

    @Override
    public void setViewToParent(LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_field_url, parent, false);
        unbinder = ButterKnife.bind(this, view);

        setBackgroundToParentView(root);
        background.setTextInputLayoutFocusChangedListener(this);
        background.applyBrandColors(configuration);
        value.setListener(this);

        background.setHint(translationManager.getTranslationValueByKey(R.string.label_url_field));
        // Numbers the title by position, so position 3 with title "Store URL" gives "3. Store
        // URL".
        String titleText = String.valueOf(position).concat(".").concat(" ").concat(report.getTitle());
        title.setText(titleText);

        // Tints the input's own background with the brand colour.
        ColorStateList list = ColorStateList.valueOf(brandSecondaryColor);
        ViewCompat.setBackgroundTintList(value, list);
        // Lets links in the description text respond to taps.
        description.setMovementMethod(LinkMovementMethod.getInstance());

        if ((report.getDescription() != null) && (!TextUtils.isEmpty(report.getDescription()))) {
            description.setVisibility(View.VISIBLE);
            description.setText(report.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }

        // Passes the same numbered text and the required flag to labelStyler, which may replace
        // what was set on the title above.
        labelStyler.setTitleWithOptionalSuffix(title, titleText, report.isRequired(), secondaryTextColor);
        parent.addView(view);
    }
}
