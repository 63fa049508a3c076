/*
 * Shows one task unit as a list of result cards in a RecyclerView, one card per entry in the
 * results list, with every card built from the same unit configuration. Before use, the caller
 * sets the unit, the results, the action callback, the media listener, the full-screen container
 * and the user task id; the holder constructor reads the unit and getItemCount reads the results.
 * On bind, each holder draws the unit's title and points and gets the unit's field views from the
 * report or quiz field factory, or builds an email view. It then sets a status panel, action
 * button and retry counter from its result's status. The action button checks the field views,
 * turns them into a UnitResultBody and passes it to the callback method chosen by the status, and
 * the card header toggles a collapsed flag kept on the result itself.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextReportFieldView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

import app.filter.callbacks.FieldListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.task.ui.UnitResultActionCallback;

import app.quiz.QuizFieldFactory;

import app.report.ReportFieldFactory;

import org.jsoup.Jsoup;

import app.ui.ColorDrawableUtils;
import app.ui.DateTimeFormatter;
import app.ui.OptionalTitleFormatter;

/**
 * Binds the particular unit [Quiz,Report,Email] to single item of recycler
 * view. Each unit unique, but returns individual results, so binding looped
 * with respect of size of unit's results
 */

public class UnitAdapter extends RecyclerView.Adapter {

    /**
     * Single unit configuration shared by every card; it must be set before any holder is created,
     * since the holder constructor reads its summary.
     */
    private TaskUnit unit;

    /**
     * One entry per card, indexed by adapter position; held by reference, and the holders change
     * the collapsed and editable flags on these objects directly.
     */
    private List<UnitResult> results;

    /**
     * Receives the built body when the action button is pressed for a new, draft or rejected
     * result whose fields pass the check, so it must be set before then.
     */
    private UnitResultActionCallback actionCallback;

    /**
     * Passed to every file, video and image field view created for report units.
     */
    private FieldListener mediaListener;

    private final ReportFieldFactory reportFieldFactory;

    private final QuizFieldFactory quizFieldFactory;

    /**
     * Provide user task hydra id needed for sending results
     */
    private String userTaskHydraId;

    /**
     * Used to build email unit views.
     */
    private final Context context;

    /**
     * Handed as is to text report field views; it stays null until setFullScreenView2 is called.
     */
    private FrameLayout fullScreenView;
    private final ConfigurationManager configurationManager;
    private final DateTimeFormatter dateTimeFormatter;
    private final OptionalTitleFormatter headerRenderer;

    /**
     * Stores the collaborators only; unit, results and the other settable fields start null and
     * are filled through the setters.
     */
    UnitAdapter(final Context context,
                final ReportFieldFactory reportFieldFactory,
                final QuizFieldFactory quizFieldFactory,
                final ConfigurationManager configurationManager,
                final DateTimeFormatter dateTimeFormatter,
                final OptionalTitleFormatter headerRenderer) {
        this.reportFieldFactory = reportFieldFactory;
        this.quizFieldFactory = quizFieldFactory;
        this.context = context;
        this.configurationManager = configurationManager;
        this.dateTimeFormatter = dateTimeFormatter;
        this.headerRenderer = headerRenderer;
    }

    /**
     * All positions share one layout and one holder type, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_unit, parent, false);
        return new UnitResultViewHolder(view);
    }

    public void setFullScreenView2(FrameLayout fullScreenView) {
        this.fullScreenView = fullScreenView;
    }

    public void setActionCallback(UnitResultActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setUnit(TaskUnit unit) {
        this.unit = unit;
    }

    /**
     * No change notification is sent here; the caller decides when the list refreshes.
     */
    public void setResults(List<UnitResult> results) {
        this.results = results;
    }

    public void setMediaListener(FieldListener listener) {
        this.mediaListener = listener;
    }

    public void setUserTaskHydraId(String userTaskHydraId) {
        this.userTaskHydraId = userTaskHydraId;
    }

    @Override
    public int getItemCount() {
        // Card count equals the number of results, so results must be set before the adapter is
        // attached.
        return results.size();
    }

    /**
     * Binds the unit's views into the holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position argument is not passed on; bindViews reads the holder's own adapter
        // position to pick its result.
        UnitResultViewHolder unitHold = (UnitResultViewHolder) holder;
        unitHold.bindViews();
    }

    /**
     * Represents the report units result for given config {@link TaskUnit}
     */
    class UnitResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.action_button)
        TranslatableButton actionButton;

        @BindView(R.id.unit_title)
        TextView unitTitle;

        @BindView(R.id.unit_title_icon)
        ImageView unitTitleIcon;

        @BindView(R.id.content_placeholder)
        LinearLayout reportFieldsContainer;

        @BindView(R.id.unit_description)
        TextView unitDescription;

        @BindView(R.id.points_icon)
        ImageView pointsIcon;

        @BindView(R.id.points_count)
        TextView pointsCount;

        @BindView(R.id.show_more)
        TranslatableTextView showMore;

        /**
         * Like the views, the color, drawable and string fields are filled by ButterKnife.bind in
         * the constructor, from the item view's context.
         */
        @BindColor(R.color.kpi_color)
        int kpiColor;

        @BindDrawable(R.drawable.kpi_points_active)
        Drawable pointsActive;

        @BindDrawable(R.drawable.arrow_line_up)
        Drawable arrowUp;

        @BindDrawable(R.drawable.arrow_line_down)
        Drawable arrowDown;

        @BindView(R.id.retry_count_root)
        protected RelativeLayout retryCountRoot;

        @BindView(R.id.retry_count)
        protected TextView retryCount;

        @BindView(R.id.successful_root)
        LinearLayout successfulRoot;

        @BindView(R.id.successful_icon)
        ImageView successfulIcon;

        @BindView(R.id.successful_title)
        TranslatableTextView successfulTitle;

        @BindView(R.id.unsuccessful_root)
        LinearLayout unsuccessfulRoot;

        @BindView(R.id.unsuccessful_icon)
        ImageView unsuccessfulIcon;

        @BindView(R.id.octagon_icon)
        ImageView octagonIcon;

        @BindView(R.id.unsuccessful_title)
        TranslatableTextView unsuccessfulTitle;

        /**
         * Same resource as secondaryTextColor; this one colors the unsuccessful title, the other
         * colors date suffixes and is passed to headerRenderer for the title.
         */
        @BindColor(R.color.secondary_text_color)
        int unsuccessfulColor;

        @BindColor(R.color.secondary_text_color)
        int secondaryTextColor;

        @BindColor(R.color.black_opacity_4)
        int unsuccessfulBackgroundColor;

        @BindView(R.id.save_icon)
        ImageView saveIcon;

        @BindView(R.id.pending_root)
        LinearLayout pendingRoot;

        @BindView(R.id.pending_icon)
        ImageView pendingIcon;

        @BindView(R.id.pending_title)
        TranslatableTextView pendingTitle;

        /**
         * Tinted with the configured error color in the constructor and then shown by octagonIcon.
         */
        @BindDrawable(R.drawable.status_withheld)
        Drawable octagon;

        @BindString(R.string.point_separator)
        String pointSeparator;

        /**
         * Views built by the latest buildFields call; the action button reads them to check the
         * fields and build the body.
         */
        private List<BaseUnitView> fieldViews = new ArrayList<>();


        /**
         * Sets up what does not depend on the result: hidden defaults, the unsuccessful panel
         * colors, theme colors from the configuration, and the unit summary.
         */
        UnitResultViewHolder(View itemView) {
            super(itemView);
            // Must run before anything below, because it fills every annotated view, color,
            // drawable and string field.
            ButterKnife.bind(this, itemView);
            // These stay hidden until a later step shows them; applyResultStatus shows the action
            // button only for statuses that allow an action.
            showMore.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            saveIcon.setVisibility(View.GONE);

            unsuccessfulRoot.setBackgroundColor(unsuccessfulBackgroundColor);
            unsuccessfulIcon.setColorFilter(Color.WHITE);
            unsuccessfulTitle.setTranslatedText(R.string.label_unsuccessful, Color.WHITE);
            unsuccessfulTitle.setTextColor(unsuccessfulColor);

            // With no configuration loaded, the action button stroke and the successful, error and
            // pending colors keep their layout defaults.
            Configuration configuration = configurationManager.getConfiguration();

            if (configuration != null) {

                // Color.parseColor throws IllegalArgumentException for a value that is neither a
                // #RRGGBB or #AARRGGBB string nor a known color name.
                int secondary = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                ColorDrawableUtils.setCurrentStrokeAndFill(actionButton.getBackground(), secondary, ColorDrawableUtils.dpToPx(1));

                int color = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
                // The success and notice panels get a background made from their accent color with
                // factor 0.16 through scaleAlpha, while the icon and title use the full color.
                int bgColor = ColorDrawableUtils.scaleAlpha(color, 0.16f);

                successfulRoot.setBackgroundColor(bgColor);
                successfulIcon.setColorFilter(color);
                successfulTitle.setTranslatedText(R.string.label_successful, Color.WHITE);
                successfulTitle.setTextColor(color);


                int failColor = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());
                octagon.setColorFilter(failColor, PorterDuff.Mode.SRC_ATOP);
                octagonIcon.setImageDrawable(octagon);

                int warnColor = Color.parseColor(configuration.getConfig().getParameters().getColorNotice().getValue());
                int warnBgColor = ColorDrawableUtils.scaleAlpha(warnColor, 0.16f);

                pendingRoot.setBackgroundColor(warnBgColor);
                pendingIcon.setColorFilter(warnColor);
                pendingTitle.setTranslatedText(R.string.label_pending, Color.WHITE);
                pendingTitle.setTextColor(warnColor);
            }

            unitDescription.setMovementMethod(LinkMovementMethod.getInstance());

            // A null or empty summary hides the description instead of leaving an empty row.
            if (unit.getUnitSummary() != null && !unit.getUnitSummary().isEmpty()) {
                unitDescription.setVisibility(View.VISIBLE);
                // Jsoup text() strips HTML tags and decodes entities. For example, "<b>Hi</b>
                // &amp; bye" becomes "Hi & bye".
                unitDescription.setText(Jsoup.parse(unit.getUnitSummary()).text());
            } else {
                unitDescription.setVisibility(View.GONE);
            }
        }

        /**
         * Builds custom views with the report and quiz field factories
         *
         * @param unit config {@link TaskUnit} for build particular views
         */
        private void buildFields(TaskUnit unit) {
            // Clears the previous bind's views so a recycled holder does not keep fields from
            // another card.
            reportFieldsContainer.removeAllViews();
            fieldViews.clear();
            // Every field view for this card gets this same result.
            UnitResult unitResult = results.get(getAdapterPosition());
            // The type string picks the builder; a type other than report, quiz or email leaves
            // both the container and fieldViews empty.
            switch (unit.getType()) {
                case "report":
                    List<Report> reports = unit.getUnitConfig().getFields();
                    if (reports != null) {
                        for (int p = 0, size = reports.size(); p < size; p++) {
                            Report report = reports.get(p);
                            // Fields are numbered from 1, so the third report (p = 2) gets number
                            // 3.
                            BaseUnitView unitView = reportFieldFactory.create(report, p + 1, headerRenderer);
                            unitView.setViewToParent(reportFieldsContainer);
                            // Only text report views get the full-screen container; media views
                            // get the media listener on the next line.
                            if (unitView instanceof TextReportFieldView)
                                ((TextReportFieldView) unitView).setFullScreenView(fullScreenView);
                            attachMediaListener(unitView);
                            // Called once per field with the same result, so the status panel,
                            // button and counter end in the same state whatever the field count.
                            applyResultStatus(unitView, unitResult);
                            fieldViews.add(unitView);
                        }
                    }
                    break;

                case "quiz":
                    List<Quiz> quizzes = unit.getUnitConfig().getQuizQuestions();
                    if (quizzes != null) {
                        for (int k = 0, size = quizzes.size(); k < size; k++) {
                            Quiz quiz = quizzes.get(k);
                            // Both flags come from the unit config and are the same for every
                            // question.
                            boolean showAnswersCorrect = unit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfPassed();
                            boolean showAnswersIncorrect = unit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfFailed();
                            BaseUnitView unitView = quizFieldFactory.create(quiz, showAnswersCorrect, showAnswersIncorrect, k + 1);
                            unitView.setViewToParent(reportFieldsContainer);
                            applyResultStatus(unitView, unitResult);
                            fieldViews.add(unitView);
                        }
                    }
                    break;

                case "email":
                    // One email view per card, not one per field.
                    EmailUnit email = new EmailUnit(context, unit, null, headerRenderer);
                    email.setViewToParent(reportFieldsContainer);
                    applyResultStatus(email, unitResult);
                    fieldViews.add(email);
                    break;

            }
        }

        /**
         * Checks fields have set required property as true
         *
         * @param unitViews list of all inflated unit field views {@link BaseUnitView}
         */
        private boolean allFieldsValid(List<BaseUnitView> unitViews) {
            // Returns false at the first view whose isRequired() is false; an empty list counts as
            // valid, so a unit with no field views still builds and sends a body.
            for (BaseUnitView unitView : unitViews) {
                if (!unitView.isRequired())
                    return false;
            }
            return true;
        }

        /**
         * Builds request body by provided inflated views from results
         *
         * @param unit       config for unit result, to get unit config hydra id
         * @param unitViews list of all inflated unit field views
         */
        private UnitResultBody buildResultBody(TaskUnit unit, List<BaseUnitView> unitViews) {
            // Ids come from the adapter's user task id and the unit's hydra id, not from the
            // card's result.
            UnitResultBody body = new UnitResultBody();
            body.setUserTaskHydraId(userTaskHydraId);
            body.setUnitConfigHydraId(unit.getHydraId());
            List<UnitResult> unitResults = unit.getUnitsResults();
            if (unitResults != null && !unitResults.isEmpty()) {
                // When the unit has results, the body id is taken from the last one, so results
                // [A, B, C] give C's id.
                UnitResult result = unitResults.get(unitResults.size() - 1);
                body.setId(result.getId());
            }
            // For non-email views each getValue() is a Pair whose first becomes the map key and
            // second the value; a repeated key keeps the later value.
            Map<Object, Object> map = new HashMap<>();
            for (BaseUnitView unitView : unitViews) {
                // An email view's value replaces the data whole instead of being added to the map.
                if (unitView instanceof EmailUnit) {
                    body.setData(unitView.getValue());
                } else {
                    map.put(((Pair) unitView.getValue()).first,
                            ((Pair) unitView.getValue()).second);
                    body.setData(map);
                }
            }
            return body;
        }

        /**
         * Gives the result to the field view and sets the status panel, action button and retry
         * counter from the result's status.
         */
        private void applyResultStatus(BaseUnitView unitView, UnitResult unitResult) {
            // Hidden first so that only a rejected result that can be retried shows the retry
            // counter.
            retryCountRoot.setVisibility(View.GONE);
            // Runs before setUnitResult so the field view already sees a retryable result as
            // editable.
            resetEditableForRetry(unitResult);
            unitView.setUnitResult(unitResult);
            // Any status not listed leaves the panels and button as an earlier bind left them.
            switch (unitResult.getStatus()) {
                case "approved":
                    actionButton.setVisibility(View.GONE);
                    successfulRoot.setVisibility(View.VISIBLE);
                    unsuccessfulRoot.setVisibility(View.GONE);
                    pendingRoot.setVisibility(View.GONE);
                    // The label is reset first because the date suffix below is appended to the
                    // current text; without the reset, each rebind would add another date.
                    successfulTitle.setTranslatedText(R.string.label_successful, Color.WHITE);
                    String successUpdateAt = unitResult.getUpdatedAt();
                    if (successUpdateAt != null) {
                        // Text becomes label plus separator plus formatted update date; the span
                        // covers only the added part, so a 10-character label with an 8-character
                        // suffix is colored from index 10 to 18.
                        String date = pointSeparator.concat(dateTimeFormatter.formatLocalizedDate(dateTimeFormatter.parseToEpochSeconds(successUpdateAt)).toString());
                        SpannableString spannableString = new SpannableString(successfulTitle.getText().toString().concat(date));
                        ForegroundColorSpan fcs = new ForegroundColorSpan(secondaryTextColor);
                        spannableString.setSpan(fcs, successfulTitle.getText().toString().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        successfulTitle.setText(spannableString);
                    }
                    break;

                // The action button is not hidden up front here; the retry check below decides it.
                case "rejected":
                    successfulRoot.setVisibility(View.GONE);
                    pendingRoot.setVisibility(View.GONE);
                    unsuccessfulRoot.setVisibility(View.VISIBLE);
                    unsuccessfulTitle.setTranslatedText(R.string.label_withheld, Color.WHITE);
                    String unsuccessfulUpdatedAt = unitResult.getUpdatedAt();
                    if (unsuccessfulUpdatedAt != null) {
                        String date = pointSeparator.concat(dateTimeFormatter.formatLocalizedDate(dateTimeFormatter.parseToEpochSeconds(unsuccessfulUpdatedAt)).toString());
                        SpannableString spannableString = new SpannableString(unsuccessfulTitle.getText().toString().concat(date));
                        ForegroundColorSpan fcs = new ForegroundColorSpan(secondaryTextColor);
                        spannableString.setSpan(fcs, unsuccessfulTitle.getText().toString().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        unsuccessfulTitle.setText(spannableString);
                    }
                    // If the transitions don't contain "retry", the action button is hidden.
                    if (!unitResult.getWorkflowTransitions().contains("retry")) {
                        actionButton.setVisibility(View.GONE);
                    } else {
                        actionButton.setVisibility(View.VISIBLE);
                        actionButton.setTranslatedText(R.string.button_retry, Color.WHITE);
                        retryCountRoot.setVisibility(View.VISIBLE);
                        showRetryCount(unit, unitResult);
                    }
                    break;

                case "in_review":
                    actionButton.setVisibility(View.GONE);
                    successfulRoot.setVisibility(View.GONE);
                    unsuccessfulRoot.setVisibility(View.GONE);
                    pendingRoot.setVisibility(View.VISIBLE);
                    pendingTitle.setTranslatedText(R.string.label_pending, Color.WHITE);
                    // Holds the result's update time; the suffix is built and colored as in the
                    // approved case.
                    String id = unitResult.getUpdatedAt();
                    if (id != null) {
                        String date = pointSeparator.concat(dateTimeFormatter.formatLocalizedDate(dateTimeFormatter.parseToEpochSeconds(id)).toString());
                        SpannableString spannableString = new SpannableString(pendingTitle.getText().toString().concat(date));
                        ForegroundColorSpan fcs = new ForegroundColorSpan(secondaryTextColor);
                        spannableString.setSpan(fcs, pendingTitle.getText().toString().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pendingTitle.setText(spannableString);
                    }
                    break;

                // Both statuses can still be sent, so the button reads Submit; onActionButtonClick
                // picks a different callback for each.
                case "draft":
                case "new":
                    unsuccessfulRoot.setVisibility(View.GONE);
                    successfulRoot.setVisibility(View.GONE);
                    pendingRoot.setVisibility(View.GONE);
                    actionButton.setTranslatedText(R.string.label_submit, Color.WHITE);
                    actionButton.setVisibility(View.VISIBLE);
                    break;

            }
        }

        /**
         * Makes a rejected result that can be retried editable, to refill the fields
         */
        private void resetEditableForRetry(UnitResult unitResult) {
            // Changes the shared result object, so the flag stays true on later binds; results
            // that are already editable are left as they are.
            if (unitResult.getStatus().equals("rejected")
                    && unitResult.getWorkflowTransitions()
                    .contains("retry")
                    && !unitResult.isEditable()) {
                unitResult.setEditable(true);
            }
        }

        /**
         * Attaches listener for Image, Video or File fields
         *
         * @param view {@link BaseUnitView} for checking type
         */
        private void attachMediaListener(BaseUnitView view) {
            // A view of none of the three types gets no listener.
            if (view instanceof FileField)
                ((FileField) view).setListener(mediaListener);
            if (view instanceof VideoField)
                ((VideoField) view).setListener(mediaListener);
            if (view instanceof ImageField)
                ((ImageField) view).setListener(mediaListener);
        }

        /**
         * Shows left attempts count for failed units
         *
         * @param unitResult {@link UnitResult}
         */
        private void showRetryCount(TaskUnit unit, UnitResult unitResult) {
            // retryCountRoot is made visible by the caller; this only decides whether the number
            // inside it shows.
            Integer allowedCount = unit.getAllowedAttemptsCount();
            // The count is shown only when the unit allows a positive number of attempts and at
            // most 5 remain. For example, 3 left shows "3", while 7 left hides the count view.
            retryCount.setVisibility(View.GONE);
            if (allowedCount != null && allowedCount > 0) {
                Integer retryCountValue = unitResult.getRetryAttemptsLeft();
                if (retryCountValue != null && retryCountValue <= 5) {
                    retryCount.setVisibility(View.VISIBLE);
                    retryCount.setText(String.valueOf(retryCountValue));
                }
            }
        }

        /**
         * Return values are ignored here; allFieldsValid decides the outcome afterwards.
         */
        private void validateFields(List<BaseUnitView> unitViews) {
            // Evaluates every field, without stopping at the first invalid one
            for (BaseUnitView unitView : unitViews) {
                unitView.isRequired();
            }
        }

        /**
         * Fills all views and inflates native ones
         */
        void bindViews() {
            // Title, points, fields, status and collapsed state are all redrawn on each bind, in
            // that order.
            headerRenderer.setTitleWithOptionalSuffix(unitTitle, unit.getUnitTitle(), unit.isRequired(), secondaryTextColor);

            // A score of zero or less hides both points views.
            if (unit.getScores() > 0) {
                pointsIcon.setImageDrawable(pointsActive);
                pointsIcon.setColorFilter(kpiColor);
                pointsCount.setText(String.valueOf(unit.getScores()));
            } else {
                pointsCount.setVisibility(View.GONE);
                pointsIcon.setVisibility(View.GONE);
            }
            buildFields(unit);
            // The collapsed flag lives on the result, so a recycled holder shows the state last
            // chosen for that position.
            showCollapsed(results.get(getAdapterPosition()).isCollapsed());
        }

        /**
         * Collapsed shows the down arrow and hides the fields; expanded shows the up arrow and the
         * fields.
         */
        private void showCollapsed(boolean collapsed) {
            unitTitleIcon.setImageDrawable(collapsed ? arrowDown : arrowUp);
            reportFieldsContainer.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        }


        /**
         * Listener of the action button under status panel,
         * validates the fields and sends the results according to the result status
         */
        @OnClick(R.id.action_button)
        void onActionButtonClick() {
            // NO_POSITION means the holder is no longer tied to an item, for example during
            // removal, so the click is dropped.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UnitResult result = results.get(position);
            // fieldViews is the list from this holder's latest bind.
            validateFields(fieldViews);
            if (allFieldsValid(fieldViews)) {
                UnitResultBody body = buildResultBody(unit, fieldViews);
                // A new result is sent fresh, while draft and rejected pass the existing result
                // id; approved and in_review get no call, and their button is hidden.
                switch (result.getStatus()) {
                    case "new":
                        actionCallback.submitResult(body, position);
                        break;

                    case "draft":
                        actionCallback.submitResultAt(result.getId(), body, position);
                        break;

                    case "rejected":
                        actionCallback.submitResultForPosition(result.getId(), body, position);
                        break;

                }
            }
        }

        @OnClick(R.id.card_header)
        void onCardHeaderClick() {
            // Same guard as the action button: a click on a detached holder is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            UnitResult result = results.get(getAdapterPosition());
            // The flag is flipped on the result rather than the holder, so it survives scrolling;
            // only this card's views change, with no adapter notification.
            result.setCollapsed(!result.isCollapsed());
            showCollapsed(result.isCollapsed());
        }
    }
}
