/*
 * A report field that shows a titled button for an external link and records whether the user has
 * pressed it as a saved draft. setViewToParent inflates the layout and binds the view fields, so
 * the methods that touch those views rely on it having run first. setUnitResult then sets the
 * pressed state from stored data. A press either opens the URL directly or, when drafts are
 * allowed, marks the field, shows the icon and hands the URL to the click callback. isRequired and
 * getValue expose the pressed state to the form.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.FileSelectionListener;

import app.ui.ColorDrawableUtils;
import app.ui.DeepLinkHandler;
import app.ui.OptionalTitleFormatter;

public class ExternalLinkField extends BaseUnitView {

  @BindView(R.id.root_external_link) protected LinearLayout root;
  @BindView(R.id.title_external_link) protected TextView title;
  @BindView(R.id.description_external_link) protected TextView description;
  @BindView(R.id.value_external_link) protected RelativeLayout value;
  @BindView(R.id.icon) protected ImageView icon;
  @BindView(R.id.label) protected TextView label;
  @BindView(R.id.error_text) protected TranslatableTextView errorText;

  @BindColor(R.color.secondary_text_color) protected int secondaryTextColor;

  private DeepLinkHandler urlOpener;

  /**
   * True once the link was pressed in draft mode or a stored Boolean said so; it drives isValid,
   * isRequired, getValue and the icon.
   */
  private boolean draftSaved = false;
  private FileSelectionListener clickCallback;
  private UnitResult unitResult;
  private int position;

  private Context context;
  private Report report;
  private TaskUnit taskUnit;
  private OptionalTitleFormatter styler;

  public ExternalLinkField(Context context, Report report, int position, OptionalTitleFormatter styler) {
    super(context);
    this.context = context;
    this.report = report;
    this.urlOpener = new DeepLinkHandler(context);
    this.position = position;
    this.styler = styler;
  }

  @Override
  public void reset() {
 //NOP
  }

  @Override
  public void validate() {
    errorText.setVisibility(View.GONE);
  }

  @Override
  public boolean isValid() {
    // Reports true only while the link has not been pressed; a press flips it to false.
    return !draftSaved;
  }

  @Override
  public boolean isRequired() {
    // Fails only when the report is required and the link was never pressed. For example, a
    // required field with draftSaved false gives false, a rejected background and the required
    // message, while any optional field passes and hides the error text.
    boolean isValid = !(report.isRequired() && !draftSaved);
    if(!isValid) {
      applyStatusBackground(context, root, "rejected");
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
    // Pairs the report uuid with the Boolean pressed state, the only type setUnitResult accepts
    // when it reads stored data back.
    return new Pair<>(report.getUuid(), draftSaved);
  }

  @Override
  public void setValue(String error) {
    errorText.setVisibility(View.VISIBLE);
    errorText.setText(error);
    errorText.setTextColor(errorColor);
  }

  @OnClick(R.id.value_external_link) public void onExternalLinkButtonClick() {
    String urlString = report.getReportFieldOptions().getUrl();
    Uri urlUri = Uri.parse(urlString);

    // The URL opens directly only when a unit result is set and its transitions lack save_draft.
    // With no result yet, or with save_draft allowed, the press is recorded as a draft instead.
    boolean linkIsNotClickable = unitResult != null && !unitResult.getWorkflowTransitions().contains("save_draft");
    if (linkIsNotClickable) {
      urlOpener.navigateTo(urlString);
    } else {
      icon.setVisibility(View.VISIBLE);
      draftSaved = true;
      applyStatusBackground(context, root, "draft");
      // The callback gets the task unit, the parsed URL and the report uuid; taskUnit stays null
      // unless setTaskUnit ran first.
      if (clickCallback != null) clickCallback.onFileSelected(taskUnit, urlUri, report.getUuid());
    }
  }

  public void setClickCallback(FileSelectionListener clickCallback) {
    this.clickCallback = clickCallback;
  }

  public void setTaskUnit(TaskUnit taskUnit) {
    this.taskUnit = taskUnit;
  }

  @Override
  public void setUnitResult(UnitResult unitResult) {
    this.unitResult = unitResult;
    applyStatusBackground(context, root, unitResult.getStatus());
    // Only a Boolean stored under this report's uuid changes draftSaved and the icon; a missing or
    // other-typed value keeps the current state.
    Object draftValue = getDataValue(unitResult, report.getUuid());
    if (draftValue != null && draftValue instanceof Boolean) {
      draftSaved = (Boolean) draftValue;
      if (draftSaved) {
        icon.setVisibility(View.VISIBLE);
      } else {
        icon.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setViewToParent(LinearLayout parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_field_external_link, parent, false);
    // Bind ButterKnife
    unbinder = ButterKnife.bind(this, view);

    // Numbers the title by position, so position 3 and title Phone give 3. Phone; styler rewrites
    // it below with the required suffix.
    String filledTitle = String.valueOf(position).concat(". ").concat(report.getTitle());
    title.setText(filledTitle);

    description.setMovementMethod(LinkMovementMethod.getInstance());

    if(report.getDescription() != null && !TextUtils.isEmpty(report.getDescription())){
      description.setVisibility(View.VISIBLE);
      description.setText(report.getDescription());
    } else {
      description.setVisibility(View.GONE);
    }

    ColorDrawableUtils.setStroke2(value.getBackground(), brandSecondaryColor, ColorDrawableUtils.dpToPx(1));
    ColorDrawableUtils.setFillColor(value.getBackground(), Color.TRANSPARENT);
    icon.setColorFilter(brandSecondaryColor);
    label.setTextColor(brandSecondaryColor);
    label.setText(report.getReportFieldOptions().getTitle());
    styler.setTitleWithOptionalSuffix(title, filledTitle, report.isRequired(), secondaryTextColor);

    parent.addView(view);
  }
}
