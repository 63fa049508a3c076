/*
 * Shows one submitted unit result on the dashboard as a card appended to a container the caller
 * supplies. render inflates the item layout and binds its views and resources through ButterKnife.
 * It then reads the success, error, notice and brand colours from the current configuration, fills
 * the summary and title, and calls populateFields, which builds one child view per quiz question,
 * one per report field, or a single email view. Last, the status switch sets the icon, label and
 * tint. render stores the full-screen container in a field that populateFields reads, so render
 * has to run first.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.task.model.DashboardUnitConfig;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextReportFieldView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

import app.filter.callbacks.FieldListener;

import app.ui.OptionalTitleFormatter;

import app.report.ReportFieldFactory;
import app.quiz.QuizFieldFactory;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * Registers itself as the FieldListener of the file, video and image report fields it creates.
 */
public class DashboardUnitView implements FieldListener {

    private final ConfigurationManager configurationManager;
    private final ReportFieldFactory reportFieldFactory;
    private final QuizFieldFactory quizFieldFactory;
    private final OptionalTitleFormatter titleFormatter;
    private final Context context;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    @BindDrawable(R.drawable.done_s)
    Drawable doneDrawable;
    @BindDrawable(R.drawable.status_withheld)
    Drawable withheldDrawable;
    @BindDrawable(R.drawable.status_active)
    Drawable activeDrawable;
    @BindDrawable(R.drawable.status_in_progress)
    Drawable inProgressDrawable;

    /**
     * These views are filled by the generated binding during render and are null before the first
     * render; they are package-visible so that the binding can assign them.
     */
    @BindView(R.id.unit_title)
    TextView unitTitle;
    @BindView(R.id.content_placeholder)
    LinearLayout reportFieldsContainer;
    @BindView(R.id.unit_description)
    TextView unitDescription;
    @BindView(R.id.status_icon)
    ImageView statusIcon;
    @BindView(R.id.status_label)
    TranslatableTextView statusLabel;

    /**
     * Parsed from the configuration on each render; with no configuration they keep earlier
     * values, which are 0 before the first parse.
     */
    private int successColor;
    private int errorColor;
    private int noticeColor;
    private int brandSecondaryColor;

    /**
     * Holds the container from the latest render; populateFields passes it on to text report
     * fields.
     */
    private FrameLayout fullScreenContainer;

    private Unbinder binding;

    /**
     * Only stores dependencies; nothing is inflated or bound until render is called.
     */
    DashboardUnitView(Context context, ConfigurationManager configurationManager, ReportFieldFactory reportFieldFactory,
                             QuizFieldFactory quizFieldFactory, OptionalTitleFormatter optionalTitleFormatter) {
        this.configurationManager = configurationManager;
        this.reportFieldFactory = reportFieldFactory;
        this.quizFieldFactory = quizFieldFactory;
        this.context = context;
        titleFormatter = optionalTitleFormatter;
    }

    /**
     * Clears the container first, so a repeat render does not stack old field views under the new
     * ones. The type string picks the branch, and an unmatched type leaves the container empty.
     * Each view is attached to the container before it receives the whole result.
     */
    private void populateFields(DashboardUnitConfig unitResult, UnitResult result) {
        reportFieldsContainer.removeAllViews();
        BaseUnitView unit;
        switch (unitResult.getType()) {
            case "quiz":
                if (unitResult.getUnitConfig().getQuizQuestions() != null) {
                    // Questions are numbered from 1, so i = 2 gives question 3; both show-answers
                    // flags come from the unit config and are the same for every question.
                    for (int i = 0, length = unitResult.getUnitConfig().getQuizQuestions().size(); i < length; i++) {
                        unit = quizFieldFactory.create(unitResult.getUnitConfig().getQuizQuestions().get(i),
                                unitResult.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfPassed(),
                                unitResult.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfFailed(), i + 1);
                        unit.setViewToParent(reportFieldsContainer);
                        applyUnitResult(unit, result);
                    }
                }
                break;
            case "report":
                if (unitResult.getUnitConfig().getFields() != null) {
                    for (int i = 0, length = unitResult.getUnitConfig().getFields().size(); i < length; i++) {
                        unit = reportFieldFactory.create(unitResult.getUnitConfig().getFields().get(i), i + 1, titleFormatter);
                        unit.setViewToParent(reportFieldsContainer);
                        // Only text fields get the full-screen container, which render must
                        // already have set.
                        if (unit instanceof TextReportFieldView) {
                            ((TextReportFieldView) unit).setFullScreenView(fullScreenContainer);
                        }
                        attachFieldListener(unit);
                        applyUnitResult(unit, result);
                    }
                }
                break;
            case "email":
                // The email unit takes a TaskUnit rather than the dashboard config, so one is
                // assembled from the result; the third argument is passed as null.
                unit = new EmailUnit(context, buildTaskUnit(result), null, titleFormatter);
                unit.setViewToParent(reportFieldsContainer);
                applyUnitResult(unit, result);
                break;
        }
    }

    /**
     * Every branch of populateFields hands the full unit result to each field view through this
     * method.
     */
    private void applyUnitResult(BaseUnitView unit, UnitResult result) {
        unit.setUnitResult(result);
    }

    /**
     * Copies the result's dashboard config onto a new TaskUnit and attaches the result as the only
     * entry in its results list. A null result, or a result without a config, yields a TaskUnit
     * with no fields set.
     */
    private TaskUnit buildTaskUnit(UnitResult dashboardUnitResult) {
        TaskUnit unit = new TaskUnit();
        if (dashboardUnitResult != null) {
            DashboardUnitConfig unitConfig = dashboardUnitResult.getDashboardUnitConfig();
            if (unitConfig != null) {
                unit.setHydraId(unitConfig.getHydraId());
                unit.setId(unitConfig.getId());
                unit.setHydraType(unitConfig.getHydraType());
                unit.setArchival(unitConfig.isArchival());
                unit.setMaxResultsCount(unitConfig.getMaxResultsCount());
                unit.setRequired(unitConfig.isRequired());
                unit.setScores(unitConfig.getScores());
                unit.setType(unitConfig.getType());
                unit.setUnitConfig(unitConfig.getUnitConfig());
                unit.setUnitSummary(unitConfig.getUnitSummary());
                unit.setUnitTitle(unitConfig.getUnitTitle());
                unit.setAdditionalUnitPoints(unitConfig.getAdditionalUnitPoints());

                List<UnitResult> unitResults = new ArrayList<>();
                unitResults.add(dashboardUnitResult);
                unit.setUnitsResults(unitResults);
            }
        }
        return unit;
    }

    /**
     * Inflates with attachToRoot false, so the card can be filled before addView appends it at the
     * end. dashboardUnitResult must be non-null, because its config is read without a check.
     */
    public void render(LinearLayout viewContainer, UnitResult dashboardUnitResult, FrameLayout fullScreenContainer) {
        this.fullScreenContainer = fullScreenContainer;
        LayoutInflater inflater = LayoutInflater.from(viewContainer.getContext());
        View view = inflater.inflate(R.layout.item_dashboard_result, viewContainer, false);

        // Binding must come before any use of the bound views or resources; it also sets
        // secondaryTextColor, which the title uses below.
        binding = ButterKnife.bind(this, view);

        Configuration config = configurationManager.getConfiguration();
        if (config != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise, which ends render before the card is added.
            successColor = Color.parseColor(config.getConfig().getParameters().getColorSuccess().getValue());
            errorColor = Color.parseColor(config.getConfig().getParameters().getColorError().getValue());
            noticeColor = Color.parseColor(config.getConfig().getParameters().getColorNotice().getValue());
            brandSecondaryColor = Color.parseColor(config.getConfig().getParameters().getColorBrandSecondary().getValue());
        }

        unitDescription.setMovementMethod(LinkMovementMethod.getInstance());

        DashboardUnitConfig dashboardUnitConfig = dashboardUnitResult.getDashboardUnitConfig();
        // With no dashboard config, the card is still added, showing only its inflated defaults:
        // no summary handling, title, fields or status.
        if (dashboardUnitConfig != null) {
            if (dashboardUnitConfig.getUnitSummary() != null && !dashboardUnitConfig.getUnitSummary().isEmpty()) {
                unitDescription.setVisibility(View.VISIBLE);
                // Jsoup strips the markup, so "<p>Read <b>this</b></p>" is shown as "Read this".
                unitDescription.setText(Jsoup.parse(dashboardUnitConfig.getUnitSummary()).text());
            } else {
                unitDescription.setVisibility(View.GONE);
            }

            // The formatter chooses the title suffix from isRequired; secondaryTextColor comes
            // from the binding above.
            titleFormatter.setTitleWithOptionalSuffix(unitTitle, dashboardUnitConfig.getUnitTitle(),
                    dashboardUnitConfig.isRequired(), secondaryTextColor);

            populateFields(dashboardUnitConfig, dashboardUnitResult);

            // Status icon, label and color follow the result's review status
            switch (dashboardUnitResult.getStatus()) {
                // The status must be non-null, because a switch on a String throws
                // NullPointerException on null. A status not listed here leaves the icon and label
                // as the layout defines them. in_review and draft share the in-progress icon and
                // differ only in tint and label.
                case "in_review":
                    statusIcon.setImageDrawable(inProgressDrawable);
                    statusIcon.setColorFilter(noticeColor);
                    statusLabel.setTranslatedText(R.string.label_pending, -1);
                    statusLabel.setTextColor(noticeColor);
                    break;
                case "rejected":
                    statusIcon.setImageDrawable(withheldDrawable);
                    statusIcon.setColorFilter(errorColor);
                    statusLabel.setTranslatedText(R.string.label_withheld, -1);
                    statusLabel.setTextColor(errorColor);
                    break;
                case "draft":
                    statusIcon.setImageDrawable(inProgressDrawable);
                    statusIcon.setColorFilter(brandSecondaryColor);
                    statusLabel.setTranslatedText(R.string.label_status_in_progress, -1);
                    statusLabel.setTextColor(brandSecondaryColor);
                    break;
                case "approved":
                    statusIcon.setImageDrawable(doneDrawable);
                    statusIcon.setColorFilter(successColor);
                    statusLabel.setTranslatedText(R.string.label_successful, -1);
                    statusLabel.setTextColor(successColor);
                    break;
            }
        }

        viewContainer.addView(view);
    }

    /**
     * Each check is independent, so a view that matches several of these types is registered for
     * each one; other field types get no listener.
     */
    private void attachFieldListener(BaseUnitView unit) {
        if (unit instanceof FileField) {
            ((FileField)unit).setListener(this);
        }
        if (unit instanceof VideoField) {
            ((VideoField)unit).setListener(this);
        }
        if (unit instanceof ImageField) {
            ((ImageField)unit).setListener(this);
        }
    }

    @Override
    public void onFieldsChanged() {

    }

    @Override
    public void onAddFileRequested(FileField fileField) {

    }

    @Override
    public void requestVideo(VideoField videoField) {

    }

    @Override
    public void onPickImageRequested(ImageField imageField) {

    }
}
