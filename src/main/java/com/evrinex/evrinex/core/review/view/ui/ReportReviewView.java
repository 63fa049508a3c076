/*
 * Builds and drives one review card for a submitted report or quiz unit. bind inflates
 * item_report_review, binds views through ButterKnife, colours the approve and withhold buttons
 * from configuration, and creates one field view per report field or quiz question through the
 * injected factories. Each field view receives a UnitResult built from the review.
 * showApprovedResult and showWithheldResult then replace the buttons with a result banner and push
 * a new status into every stored field view. Clicks on the two buttons are forwarded to the
 * ReportReviewListener, and unbind releases the bindings.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ReportFieldBase;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextReportFieldView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

import app.filter.callbacks.FieldListener;
import review.ReportReviewListener;
import app.quiz.QuizFieldFactory;
import app.report.ReportFieldFactory;
import app.ui.ColorDrawableUtils;
import app.ui.OptionalTitleFormatter;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * View for displaying Report Review Information
 */
public class ReportReviewView implements FieldListener {

    /**
     * The colour and drawable fields are filled from resources by ReportReviewView_ViewBinding
     * when bind runs; before that, the ints are 0 and the drawables are null.
     */
    @BindColor(R.color.kpi_color)
    protected int kpiColor;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;
    @BindDrawable(R.drawable.arrow_line_up)
    protected Drawable arrowUp;
    @BindDrawable(R.drawable.arrow_line_down)
    protected Drawable arrowDown;
    @BindDrawable(R.drawable.done_s)
    protected Drawable iconDone;
    @BindDrawable(R.drawable.outline_block_black_24)
    protected Drawable iconBlock;
    /**
     * View fields are assigned during bind and set back to null by unbind, so calling any UI
     * method outside that window dereferences null.
     */
    @BindView(R.id.unit_title)
    protected TextView unitTitle;
    @BindView(R.id.unit_title_icon)
    protected ImageView unitTitleIcon;
    @BindView(R.id.content_placeholder)
    protected LinearLayout reportFieldsContainer;
    @BindView(R.id.unit_description)
    protected TextView unitDescription;
    @BindView(R.id.result_view)
    protected RelativeLayout resultView;
    @BindView(R.id.icon_result)
    protected ImageView iconResult;
    @BindView(R.id.label_result)
    protected TranslatableTextView labelResult;
    @BindView(R.id.button_withhold)
    protected RelativeLayout buttonWithhold;
    @BindView(R.id.icon_withhold)
    protected ImageView iconWithhold;
    @BindView(R.id.label_withhold)
    protected TranslatableTextView labelWithhold;
    @BindView(R.id.button_approve)
    protected RelativeLayout buttonApprove;
    @BindView(R.id.icon_approve)
    protected ImageView iconApprove;
    @BindView(R.id.label_approve)
    protected TranslatableTextView labelApprove;
    /**
     * These three are set through ReportReviewViewInjector; bind and addUnitViews call them
     * without null checks, so they must be injected before bind.
     */
    OptionalTitleFormatter unitTitleBinder;
    QuizFieldFactory quizQuestionFactory;
    ReportFieldFactory reportFieldFactory;
    private final ConfigurationManager configurationManager;
    private final PermissionManager permissionManager;
    private Unbinder unbinder;
    private ReportReviewListener listener;
    /**
     * Starts false to match the fields container, which is visible after inflation;
     * onCardHeaderClick flips it.
     */
    private boolean collapsed = false;
    /**
     * Stay 0 (fully transparent) when no configuration is available at bind, and the result
     * banners then use that value.
     */
    private int successColor, errorColor;
    private ReportReview review;
    private FrameLayout fullScreenContainer;

    /**
     * Collects every field view addUnitViews creates, so the result methods can give each one a
     * new UnitResult.
     */
    private List<BaseUnitView> unitViews = new ArrayList<>();

    /**
     * Package-private; outside code obtains instances through ReportReviewViewFactory.
     */
    ReportReviewView(final ConfigurationManager configurationManager, final PermissionManager permissionManager) {
        this.configurationManager = configurationManager;
        this.permissionManager = permissionManager;
    }

    /**
     * Process fields from model and attach necessary views to parent layout
     * @param taskUnit - model for current unit
     * @param fieldContainer - view placeholder where to attach created field view
     * @param review - used as input for some fields whose need data from report
     */
    private void addUnitViews(TaskUnit taskUnit, LinearLayout fieldContainer, ReportReview review) {
        // Only the exact type strings "report" and "quiz" produce views; any other type leaves the
        // container empty, and a null type makes the String switch throw NullPointerException.
        switch (taskUnit.getType()) {
            case "report":
                List<Report> fields = taskUnit.getUnitConfig().getFields();
                if (fields != null) {
                    for (int i = 0, fieldsSize = fields.size(); i < fieldsSize; i++) {
                        Report field = fields.get(i);
                        // Numbering is 1-based: the third field in the list (i = 2) is created
                        // with number 3.
                        BaseUnitView view = reportFieldFactory.create(field, i + 1, unitTitleBinder);
                        view.setViewToParent(fieldContainer);
                        // For report fields, a non-editable unit is reset before its result is
                        // set; the quiz branch below resets after setUnitResult.
                        if (!taskUnit.isEditable()) {
                            view.reset();
                        }
                        // Only ReportFieldBase views get a listener, and setFieldListener narrows
                        // this further to file, video and image fields.
                        if (view instanceof ReportFieldBase) {
                            setFieldListener(view);
                        }
                        if (view instanceof TextReportFieldView) {
                            TextReportFieldView textReportFieldView = (TextReportFieldView) view;
                            textReportFieldView.setFullScreenView(fullScreenContainer);
                        }
                        // Both flags are false, so the view starts with the review's own stored
                        // status.
                        view.setUnitResult(buildUnitResult(review, false, false));
                        unitViews.add(view);
                    }
                }
                break;

            case "quiz":
                List<Quiz> questions = taskUnit.getUnitConfig().getQuizQuestions();
                if (questions != null) {
                    for (int i = 0, questionsSize = questions.size(); i < questionsSize; i++) {
                        Quiz question = questions.get(i);
                        // Passes the unit's two show-correct-answers flags and the 1-based
                        // question number to the quiz factory.
                        BaseUnitView view = quizQuestionFactory.create(question,
                                taskUnit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfPassed(),
                                taskUnit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfFailed(),
                                i + 1);
                        view.setViewToParent(fieldContainer);
                        view.setUnitResult(buildUnitResult(review, false, false));
                        if (!taskUnit.isEditable()) {
                            view.reset();
                        }
                        unitViews.add(view);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Used for read-only reviewers: both buttons and the result banner are removed from layout, so
     * no decision can be taken or shown.
     */
    private void hideActionButtons() {
        buttonApprove.setVisibility(View.GONE);
        buttonWithhold.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
    }

    /**
     * The three checks are independent, so a view matching none of these types gets no listener;
     * the callbacks it would reach are empty in this class.
     */
    private void setFieldListener(BaseUnitView view) {
        if (view instanceof FileField) {
            ((FileField) view).setListener(this);
        }
        if (view instanceof VideoField) {
            ((VideoField) view).setListener(this);
        }
        if (view instanceof ImageField) {
            ((ImageField) view).setListener(this);
        }
    }

    /**
     * Copies the review's data, ids, points and workflow into a new UnitResult. A null review
     * returns a UnitResult with only its defaults. The status is set in order: approved, then
     * rejected, then the review's own status when neither flag is set. So flags (true, true) end
     * as "rejected", and (false, false) keep review.getStatus(). review.getUserTask() must not be
     * null.
     */
    private UnitResult buildUnitResult(ReportReview review, boolean setApproved, boolean setWithheld) {
        UnitResult result = new UnitResult();
        if (review != null) {
            result.setCollapsed(false);
            if (setApproved) {
                result.setStatus("approved");
            }
            if (setWithheld) {
                result.setStatus("rejected");
            }
            if (!setApproved && !setWithheld) {
                result.setStatus(review.getStatus());
            }
            result.setData(review.getData());
            result.setUserTaskHydraId(review.getUserTask().getHydraId());
            result.setEditable(review.isEditable());
            result.setId(review.getId());
            result.setPoints(review.getPoints());
            result.setWorkflowTransitions(review.getWorkflow());
        }
        return result;
    }

    /**
     * Swaps the two action buttons for the result banner; callers then fill in its icon and label.
     */
    private void showResultView() {
        buttonApprove.setVisibility(View.GONE);
        buttonWithhold.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
    }

    /**
     * bind function is called to attach model to parent layout to display data
     */
    public void bind(LinearLayout layout, ReportReview review, ReportReviewListener viewListener, FrameLayout fullScreenContainer) {
        // Listener, review and full-screen container are stored first, because addUnitViews and
        // the click handlers read them later.
        this.listener = viewListener;
        this.review = review;
        this.fullScreenContainer = fullScreenContainer;

        // Inflated without attaching, so every child is configured before the root is added at the
        // end of bind.
        View reportRootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.item_report_review, layout, false);
        unbinder = ButterKnife.bind(this, reportRootView);
        labelWithhold.setTranslatedText(R.string.button_reject_task_unit, -1);
        labelApprove.setTranslatedText(R.string.button_approve_task_unit, -1);

        iconApprove.setColorFilter(Color.WHITE);
        iconWithhold.setColorFilter(Color.WHITE);

        TaskUnit taskUnit = review.getTaskUnit();

        unitDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // With no configuration, the button backgrounds keep their layout colours.
        // Color.parseColor throws IllegalArgumentException if a configured value is not a parsable
        // colour string.
        final Configuration conf = this.configurationManager.getConfiguration();
        if (conf != null) {
            String successColorString = conf.getConfig().getParameters().getColorSuccess().getValue();
            successColor = Color.parseColor(successColorString);
            ColorDrawableUtils.setStrokeAndFill(buttonApprove.getBackground(), successColor, 0);

            String dangerColorString = conf.getConfig().getParameters().getColorError().getValue();
            errorColor = Color.parseColor(dangerColorString);
            ColorDrawableUtils.setStrokeAndFill(buttonWithhold.getBackground(), errorColor, 0);
        }

        // A null or empty summary hides the description. Otherwise Jsoup reduces the HTML to its
        // text, so "<p>Read <b>this</b></p>" is shown as "Read this".
        if (taskUnit.getUnitSummary() == null || taskUnit.getUnitSummary().isEmpty()) {
            unitDescription.setVisibility(View.GONE);
        } else {
            unitDescription.setVisibility(View.VISIBLE);
            String summaryText = Jsoup.parse(taskUnit.getUnitSummary()).text();
            unitDescription.setText(summaryText);
        }

        unitTitleBinder.setTitleWithOptionalSuffix(unitTitle, taskUnit.getUnitTitle(), taskUnit.isRequired(), secondaryTextColor);
        // The permission check runs before the fields are built, so it affects only the buttons,
        // not the field views.
        if (permissionManager.readOnlyReportReview()) {
            hideActionButtons();
        }
        addUnitViews(taskUnit, reportFieldsContainer, review);

        layout.addView(reportRootView);
    }

    /**
     * Null-guarded for a view that was never bound, but a second call still reaches the binding,
     * which throws IllegalStateException once cleared.
     */
    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Shows the success icon and label, then rebuilds every stored field view's result with status
     * "approved".
     */
    public void showApprovedResult() {
        showResultView();
        iconDone.setColorFilter(successColor, PorterDuff.Mode.SRC_ATOP);
        iconResult.setImageDrawable(this.iconDone);
        labelResult.setTextColor(successColor);
        labelResult.setTranslatedText(R.string.label_approved, -1);
        for (BaseUnitView v : unitViews) {
            v.setUnitResult(buildUnitResult(review, true, false));
        }
    }

    /**
     * Passes both flags as true; buildUnitResult lets the later withheld check win, so every field
     * view gets status "rejected".
     */
    public void showWithheldResult() {
        showResultView();
        iconBlock.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
        iconResult.setImageDrawable(this.iconBlock);
        labelResult.setTextColor(errorColor);
        labelResult.setTranslatedText(R.string.label_withheld, -1);
        for (BaseUnitView v : unitViews) {
            v.setUnitResult(buildUnitResult(review, true, true));
        }
    }

    /**
     * The FieldListener callbacks do nothing here, so field edits and file, video or image picker
     * requests in a review card have no effect.
     */
    @Override
    public void onFieldsChanged() {

    }

    @Override
    public void onAddFileRequested(FileField field) {

    }

    @Override
    public void requestVideo(VideoField field) {

    }

    @Override
    public void onPickImageRequested(ImageField field) {

    }

    /**
     * Clicks are forwarded only when bind received a listener; with a null listener they are
     * silently dropped.
     */
    @OnClick(R.id.button_approve)
    public void onApproveButtonClick() {
        if (listener != null) {
            listener.onApproveClicked();
        }
    }

    /**
     * Each header click toggles visibility: the first click after bind collapses the fields and
     * shows the down arrow, the next one restores them.
     */
    @OnClick(R.id.card_header)
    public void onCardHeaderClick() {
        collapsed = !collapsed;

        if (collapsed) {
            unitTitleIcon.setImageDrawable(arrowDown);
            reportFieldsContainer.setVisibility(View.GONE);
        } else {
            unitTitleIcon.setImageDrawable(arrowUp);
            reportFieldsContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_withhold)
    public void onWithholdButtonClick() {
        if (listener != null) {
            listener.onWithholdClicked();
        }
    }

}
