/*
 * Builds a vertical list of task unit cards, one per TaskUnit, and keeps each card's buttons,
 * status panels and field views in step with the unit's latest UnitResult. addUnit inflates a
 * card, binds its views into the shared ButterKnife fields, and stores the unit and a
 * UnitViewHolder at index unitCount. It then tags the clickable views with that index, lets
 * createUnitFields add the field views, and lets bindUnitState pick what is visible. Clicks build
 * a UnitResultBody from a card's field views and hand it to the presenter to submit, retry or
 * draft. The presenter's callbacks merge the returned result into the stored unit, and
 * replaceResult rebuilds every card. readOnly, identities and the listeners are read while cards
 * are built or clicked, so they should be set before addUnit.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.data.common.entity.error.Violation;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.FileSelectionListener;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ExternalLinkField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ReportFieldBase;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.TextReportFieldView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.scorm.ScormUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.scorm.ScormViewScreen;

import app.util.MessageUtils;
import app.filter.callbacks.FieldListener;

import app.presenters.UnitSubmissionPresenter;

import app.task.ui.ConnectGmailListener;
import app.task.ui.SelectGmailAccountListener;
import app.task.ui.TaskListView;
import app.task.ui.UnitSubmissionView;

import app.ui.BaseUrlProvider;
import app.ui.ColorDrawableUtils;
import app.ui.DateTimeFormatter;
import app.ui.DeepLinkHandler;
import app.ui.OptionalTitleFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.report.ReportFieldFactory;

import app.quiz.QuizFieldFactory;

import androidx.core.text.HtmlCompat;

@Instrumented
public class UserTaskUnitView implements UnitSubmissionView, FileSelectionListener {
    /**
     * Each addUnit call rebinds every ButterKnife field to the views of the newly inflated card,
     * so these fields always point at the latest card. Only code that runs inside addUnit, such as
     * createUnitFields and bindUnitState, touches the card being built; click handlers reach their
     * card through unitHolders and the clicked view's id.
     */
    @BindView(R.id.card_header)
    protected RelativeLayout cardHeader;
    @BindView(R.id.unit_title_icon)
    protected ImageView unitTitleIcon;
    @BindView(R.id.content_placeholder)
    protected LinearLayout reportFieldsContainer;
    @BindView(R.id.unit_title)
    protected TextView unitTitle;
    @BindView(R.id.points_icon)
    protected ImageView pointsIcon;
    @BindView(R.id.points_count)
    protected TextView pointsCount;
    @BindView(R.id.unsuccessful_icon)
    protected ImageView unsuccessfulIcon;
    @BindView(R.id.view_button)
    protected TranslatableButton viewButton;
    @BindView(R.id.action_button)
    protected TranslatableButton actionButton;
    @BindView(R.id.unit_description)
    protected TextView unitDescription;
    @BindView(R.id.successful_root)
    protected LinearLayout successfulRoot;
    @BindView(R.id.unsuccessful_root)
    protected LinearLayout unsuccessfulRoot;
    @BindView(R.id.successful_icon)
    protected ImageView successfulIcon;
    @BindView(R.id.successful_title)
    protected TranslatableTextView successfulTitle;
    @BindView(R.id.unsuccessful_title)
    protected TranslatableTextView unsuccessfulTitle;
    @BindView(R.id.octagon_icon)
    protected ImageView octagonIcon;
    @BindView(R.id.show_more)
    protected TranslatableTextView showMore;
    @BindDrawable(R.drawable.arrow_line_up)
    protected Drawable arrowUp;
    @BindDrawable(R.drawable.arrow_line_down)
    protected Drawable arrowDown;
    @BindDrawable(R.drawable.status_withheld)
    protected Drawable octagon;
    /**
     * Placed between the status label and the formatted date by showPending, showWithheld and
     * showSuccessful.
     */
    @BindString(R.string.point_separator)
    protected String pointSeparator;
    @BindView(R.id.pending_title)
    protected TranslatableTextView pendingTitle;
    @BindView(R.id.pending_icon)
    protected ImageView pendingIcon;
    @BindView(R.id.pending_root)
    protected LinearLayout pendingRoot;
    @BindColor(R.color.primary_text_color)
    protected int grayColor;
    @BindColor(R.color.black_opacity_4)
    protected int unsuccessfulBackgroundColor;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;
    /**
     * Bound to the same color resource as secondaryTextColor; addUnit uses it for the withheld
     * title text.
     */
    @BindColor(R.color.secondary_text_color)
    protected int unsuccessfulColor;
    @BindColor(R.color.kpi_color)
    protected int kpiColor;
    @BindView(R.id.retry_count_root)
    protected RelativeLayout retryCountRoot;
    @BindView(R.id.retry_count)
    protected TextView retryCount;
    @BindView(R.id.save_icon)
    protected ImageView saveIcon;
    @BindView(R.id.restart_scorm_button_root)
    protected LinearLayout restartButtonRoot;
    @BindView(R.id.restart_scorm_button)
    protected TranslatableButton restartScormButton;
    @BindView(R.id.restart_scorm_message)
    protected TranslatableTextView restartScormMessage;
    private final ConfigurationManager configurationManager;
    private final DeepLinkHandler deepLinkHandler;
    private Context context;
    ReportFieldFactory reportFieldFactory;
    QuizFieldFactory quizFieldFactory;
    /**
     * Sent in every UnitResultBody and used to build the SCORM player URL, where only the part
     * from its last '/' onward is kept.
     */
    private String userTaskId;
    /**
     * Parsed from the configuration's secondary brand color on each addUnit call. If no
     * configuration is available it keeps its previous value, which is 0 before the first parse.
     */
    private int brandColor;
    UnitSubmissionPresenter presenter;
    private Unbinder butterKnifeUnbinder;
    DateTimeFormatter dateFormatter;
    OptionalTitleFormatter titleFormatter;
    /**
     * The container from the latest addUnit call; replaceResult and clearUnits empty it and
     * replaceResult refills it.
     */
    private LinearLayout unitsContainer;
    /**
     * Index the next card gets: its position in taskUnits and unitHolders and the id set on its
     * clickable views. addUnit increments it last; replaceResult and clearUnits reset it to 0.
     */
    private int unitCount = 0;
    /**
     * Set from the clicked view's id by the handlers; onShowMoreClicked and onCardHeaderClicked
     * read it back to choose the unit.
     */
    private int selectedUnitIndex = 0;
    /**
     * A fresh list per addUnit call, shared with that card's UnitViewHolder, so createUnitFields
     * filling it fills the holder's list; the field refers only to the latest card's fields.
     */
    private List<BaseUnitView> unitFields;
    /**
     * Kept parallel to taskUnits: entry i of both belongs to the card whose views carry id i.
     */
    private ArrayList<UnitViewHolder> unitHolders = new ArrayList<>();
    private List<TaskUnit> taskUnits = new ArrayList<>();
    private FieldListener unitChangeListener;
    private TaskListView taskListView;
    private List<Identity> identities;
    private ConnectGmailListener connectGmailListener;
    private SelectGmailAccountListener selectGmailAccountListener;
    /**
     * Remembered from the latest addUnit so replaceResult can rebuild the cards with the same
     * full-screen view for text report fields.
     */
    private FrameLayout fullScreenView;
    private boolean readOnly = false;
    /**
     * Last URI passed to onFileSelected; onExternalLinkDrafted and the read-only branch of
     * onFileSelected open it.
     */
    private Uri fileUri;
    BaseUrlProvider baseUrlProvider;

    /**
     * presenter, both factories, dateFormatter, titleFormatter and baseUrlProvider are not
     * set here. addUnit and the handlers use them, so they must be assigned before the first
     * addUnit.
     */
    UserTaskUnitView(Context context, ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
        this.context = context;
        deepLinkHandler = new DeepLinkHandler(context);
    }

    /**
     * Returns the value stored under uuid in the result's data map, or null when the map is null
     * or empty. onFileSelected uses a non-null value to tell whether a result already holds data
     * for a field.
     */
    private Object getDataValue(UnitResult result, String uuid) {
        return result.getData() != null && !result.getData().isEmpty() ? result.getData().get(uuid) : null;
    }

    /**
     * Flips the holder's enabled flag and derives the look from the new value. Enabled hides the
     * field layout and shows the down arrow with the "view" label; disabled shows the layout, the
     * up arrow and the "hide" label. Holders start with enabled false and addUnit gives the view
     * button the "hide" label, so the first click collapses an expanded card.
     */
    private void toggleExpanded(int unitIndex) {
        UnitViewHolder holder = unitHolders.get(unitIndex);
        holder.setEnabled(!holder.isEnabled());

        if (holder.isEnabled()) {
            holder.getLayout().setVisibility(View.GONE);
            holder.getIcon().setImageDrawable(arrowDown);
            holder.getButton().setTranslatedText(R.string.button_view, -1);
        } else {
            holder.getLayout().setVisibility(View.VISIBLE);
            holder.getIcon().setImageDrawable(arrowUp);
            holder.getButton().setTranslatedText(R.string.label_task_unit_hide, -1);
        }
    }

    /**
     * Picks the card's visible state from how many results the unit has compared with
     * maxResultsCount, and from the latest result's status and workflow transitions. With no
     * results only the action button shows, labelled with the unit's action title.
     * createUnitFields calls this once per field view, so every field gets the latest result and
     * the shared panels are set again each time.
     */
    private void bindUnitState(BaseUnitView unitField, List<UnitResult> unitsResults, TaskUnit unit) {
        if (!unitsResults.isEmpty()) {
            // Counts come from unit.getUnitsResults(), the same list callers pass as unitsResults.
            // Example: max 3 with 2 results goes to the fewer-attempts branch; 3 results go to the
            // equal branch, and areCompletionsExceeded becomes true.
            int maxRetryCount = unit.getMaxResultsCount();
            int currentRetryCount = unit.getUnitsResults().size();
            boolean areCompletionsExceeded = maxRetryCount <= currentRetryCount;
            showPreviousCompletions(unitsResults, areCompletionsExceeded);
            // The last element is the latest attempt.
            UnitResult currentResult = unitsResults.get(currentRetryCount - 1);

            // Last allowed attempt used: the status decides between the approved, pending,
            // withheld and action states.
            if (currentRetryCount == maxRetryCount) {
                switch (currentResult.getStatus()) {
                    case "approved":
                        actionButton.setVisibility(View.GONE);
                        viewButton.setVisibility(View.VISIBLE);
                        successfulRoot.setVisibility(View.VISIBLE);
                        unsuccessfulRoot.setVisibility(View.GONE);
                        pendingRoot.setVisibility(View.GONE);
                        saveIcon.setVisibility(View.GONE);
                        showSuccessful(currentResult);
                        break;
                    case "in_review":
                        actionButton.setVisibility(View.GONE);
                        viewButton.setVisibility(View.VISIBLE);
                        successfulRoot.setVisibility(View.GONE);
                        unsuccessfulRoot.setVisibility(View.GONE);
                        saveIcon.setVisibility(View.GONE);
                        pendingRoot.setVisibility(View.VISIBLE);
                        showPending(currentResult);
                        break;

                    case "rejected":
                        successfulRoot.setVisibility(View.GONE);
                        pendingRoot.setVisibility(View.GONE);
                        unsuccessfulRoot.setVisibility(View.VISIBLE);
                        saveIcon.setVisibility(View.GONE);

                        // Rejected with no transitions only hides the action button. With "retry"
                        // it shows the retry button and remaining count, and marks the result
                        // editable before it is handed to the field. Any other transition leaves
                        // both buttons as they were.
                        if (currentResult.getWorkflowTransitions().isEmpty()) {
                            actionButton.setVisibility(View.GONE);
                        } else if (currentResult.getWorkflowTransitions().contains("retry")){
                            actionButton.setVisibility(View.VISIBLE);
                            viewButton.setVisibility(View.GONE);
                            actionButton.setTranslatedText(R.string.button_retry, -1);
                            retryCountRoot.setVisibility(View.VISIBLE);
                            showRetryCount(unit,currentResult);
                            makeEditable(currentResult);
                        }

                        showWithheld(currentResult);
                        break;

                    // Only SCORM units relabel the action as continue here; other unit types keep
                    // the state set in addUnit.
                    case "new":
                        if(unitField instanceof ScormUnitView) {
                            actionButton.setTranslatedText(R.string.button_continue, -1);
                            showActionState(currentResult);
                        }
                        break;

                    // Any other status, such as "draft", shows the action button with the unit's
                    // title, and shows the save icon only when "save_draft" is allowed.
                    default:
                        actionButton.setText(unit.getActionTitle());
                        showActionState(currentResult);
                        break;
                }
                unitField.setUnitResult(currentResult);

            } else if (currentRetryCount < maxRetryCount) {
                if (readOnly) {
                    actionButton.setVisibility(View.GONE);
                    viewButton.setVisibility(View.VISIBLE);

                    switch (currentResult.getStatus()) {
                        case "approved":
                            unsuccessfulRoot.setVisibility(View.GONE);
                            successfulRoot.setVisibility(View.VISIBLE);
                            showSuccessful(currentResult);
                            break;
                        case "rejected":
                            unsuccessfulRoot.setVisibility(View.VISIBLE);
                            showWithheld(currentResult);
                            successfulRoot.setVisibility(View.GONE);
                            break;
                        default:
                            unsuccessfulRoot.setVisibility(View.GONE);
                            successfulRoot.setVisibility(View.GONE);
                            break;
                    }
                    pendingRoot.setVisibility(View.GONE);
                    saveIcon.setVisibility(View.GONE);
                    unitField.setUnitResult(currentResult);
                    return;
                }

                // A retry transition takes precedence over the status: the result is made
                // editable, the retry label and count appear, and the withheld panel is shown.
                if (currentResult.getWorkflowTransitions().contains("retry")){
                    makeEditable(currentResult);
                    actionButton.setTranslatedText(R.string.button_retry, -1);
                    retryCountRoot.setVisibility(View.VISIBLE);
                    showRetryCount(unit,currentResult);
                    successfulRoot.setVisibility(View.GONE);
                    unsuccessfulRoot.setVisibility(View.VISIBLE);
                    showWithheld(currentResult);
                    saveIcon.setVisibility(View.GONE);
                    unitField.setUnitResult(currentResult);
                } else {
                    actionButton.setText(unit.getActionTitle());
                    actionButton.setVisibility(View.VISIBLE);
                    viewButton.setVisibility(View.GONE);
                    unsuccessfulRoot.setVisibility(View.GONE);
                    successfulRoot.setVisibility(View.GONE);
                    if(currentResult.getWorkflowTransitions().contains("save_draft")) {
                        saveIcon.setVisibility(View.VISIBLE);
                        unitField.setUnitResult(currentResult);
                    }
                }

            } else {
                actionButton.setVisibility(View.GONE);
                viewButton.setVisibility(View.VISIBLE);

                switch (currentResult.getStatus()) {
                    case "approved":
                        unsuccessfulRoot.setVisibility(View.GONE);
                        successfulRoot.setVisibility(View.VISIBLE);
                        showSuccessful(currentResult);
                        break;
                    case "rejected":
                        showWithheld(currentResult);
                        unsuccessfulRoot.setVisibility(View.VISIBLE);
                        successfulRoot.setVisibility(View.GONE);
                        break;
                    default:
                        unsuccessfulRoot.setVisibility(View.GONE);
                        successfulRoot.setVisibility(View.GONE);
                        break;
                }
                pendingRoot.setVisibility(View.GONE);
                saveIcon.setVisibility(View.GONE);
                unitField.setUnitResult(currentResult);
            }
        } else {
            unsuccessfulRoot.setVisibility(View.GONE);
            successfulRoot.setVisibility(View.GONE);
            actionButton.setText(unit.getActionTitle());
            actionButton.setVisibility(View.VISIBLE);
            viewButton.setVisibility(View.GONE);
            showMore.setVisibility(View.GONE);
        }
    }

    /**
     * Opens PreviousCompletionsScreen for the unit whose index is the clicked view's id; the unit
     * must have at least one result. When the condition below holds and there are two or more
     * results, the latest result is removed from the copy sent along, so the screen lists only
     * earlier attempts.
     */
    private void onShowMoreClicked(View view) {
        selectedUnitIndex = view.getId();
        Intent intent = new Intent(context, PreviousCompletionsScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("selected_task_extra_id", userTaskId);

        // The screen gets a copy, so the unit this card keeps holds all its results.
        TaskUnit task = new Gson().fromJson(new Gson().toJson(taskUnits.get(selectedUnitIndex)), TaskUnit.class);
        List<UnitResult> results = task.getUnitsResults();

        int maxRetryCount = task.getMaxResultsCount();
        int currentRetryCount = results.size();

        List<UnitResult> redirectResults = new ArrayList<>();

        UnitResult currentResult = results.get(currentRetryCount - 1);
        boolean isDraft = currentResult.getStatus().equals("draft");
        boolean isLastAttemptSuccessful = currentResult.getStatus().equals("approved");
        boolean isInReview = currentResult.getStatus().equals("in_review");
        boolean isRetryAllowed = currentResult.getWorkflowTransitions().contains("retry");
        boolean isUnsuccessful = currentResult.getStatus().equals("rejected");

        boolean areCompletionsExceeded = maxRetryCount <= currentRetryCount;

        // A status can't be both approved and in_review, so the first clause reduces to
        // !areCompletionsExceeded. Example: max 3, 2 results, latest rejected gives attempts left,
        // so the latest is dropped and 1 result is sent. Max 2, 2 results, latest rejected without
        // retry matches no clause, so both are sent. These counts match the label
        // showPreviousCompletions sets.
        if ((!isLastAttemptSuccessful || !isInReview) && !areCompletionsExceeded || (isLastAttemptSuccessful || isInReview || isDraft) && areCompletionsExceeded || isUnsuccessful && isRetryAllowed) {
            if (currentRetryCount > 1) {
                for (UnitResult result : results) {
                    // Keeps every result whose id differs from the latest one.
                    if (result.getId() != currentResult.getId()) {
                        redirectResults.add(result);
                    }
                }

                task.setUnitsResults(redirectResults);
            }
        }

        intent.putExtra("unit_extra", task);
        context.startActivity(intent);
    }

    /**
     * The header and the view button carry the same index as id, and both toggle the card at that
     * index.
     */
    private void onCardHeaderClicked(View view) {
        selectedUnitIndex = view.getId();
        toggleExpanded(selectedUnitIndex);
    }

    private void onViewButtonClicked(View view) {
        selectedUnitIndex = view.getId();
        toggleExpanded(selectedUnitIndex);
    }

    /**
     * v's id is the unit index set in addUnit. A SCORM unit opens the player instead of
     * submitting. Before every submit call, taskListView.onRefreshRequested is called first.
     */
    private void onActionClicked(TaskUnit unit, View v) {
        selectedUnitIndex = v.getId();
        UnitViewHolder holder = unitHolders.get(selectedUnitIndex);
        List<BaseUnitView> views = holder.getUnits();
        boolean isScormCourse = false;

        // A card counts as SCORM when any of its field views is a ScormUnitView; such a card opens
        // the player instead of validating.
        for (BaseUnitView view : views) {
            if (view instanceof ScormUnitView) {
                isScormCourse = true;
                break;
            }
        }
        if (!isScormCourse) {
            // Calls isRequired on every view, even after one returns false. areAllValid then
            // checks them again and stops at the first false.
            resetUnits(views);

            if (areAllValid(views)) {
                UnitResultBody body = buildBody(unit, views);

                // buildBody returns null when an email unit has no value, and then nothing is
                // sent.
                if (body != null) {
                    List<UnitResult> results = unit.getUnitsResults();
                    if (!results.isEmpty()) {
                        int maxRetryCount = unit.getMaxResultsCount();
                        int currentRetryCount = unit.getUnitsResults().size();
                        UnitResult currentResult = results.get(currentRetryCount - 1);

                        // Example: latest rejected with "retry" retries that result's id. Rejected
                        // without retry, with 2 of 3 attempts used, makes a new submission.
                        // Rejected with no retry and no attempts left makes no call and no
                        // refresh. A draft is submitted under its own id; any other status starts
                        // a new submission.
                        switch (currentResult.getStatus()) {
                            case "rejected":
                                if (currentResult.getWorkflowTransitions().contains("retry")) {
                                    taskListView.onRefreshRequested();
                                    presenter.retry(currentResult.getId(), body);
                                } else if (currentRetryCount < maxRetryCount) {
                                    taskListView.onRefreshRequested();
                                    presenter.submit(body);
                                }
                                break;
                            case "draft":
                                taskListView.onRefreshRequested();
                                presenter.submitDrafted(currentResult.getId() , body);
                                break;
                            default:
                                taskListView.onRefreshRequested();
                                presenter.submit(body);
                                break;
                        }
                    } else {
                        taskListView.onRefreshRequested();
                        presenter.submit(body);
                    }
                }
            }
        }else {
            Intent intent = new Intent(context, ScormViewScreen.class);
            String baseUrl = baseUrlProvider.getBaseUrl(context.getApplicationContext());
            // Example: a userTaskId ending in "/15" with unit id 7 gives baseUrl +
            // "task/15/unit/7/scorm/player"; userTaskId must contain a '/'.
            intent.putExtra("scorm_unit_url_extra", baseUrl + "task" + userTaskId.substring(userTaskId.lastIndexOf("/"))
                    + "/unit/" + unit.getId() + "/scorm/player");

            List<UnitResult> results = unit.getUnitsResults();
            if (!results.isEmpty()){
                // With earlier results, the latest result's id is also passed to the player as a
                // string extra.
                intent.putExtra("scorm_unit_result_extra", String.valueOf(results.get(unit.getUnitsResults().size()-1).getId()));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the player URL from the unit's course id only; unlike onActionClicked it adds no task
     * id, unit id or result id.
     */
    private  void onRestartScormClicked(TaskUnit unit, View view) {
        Intent intent = new Intent(context, ScormViewScreen.class);
        intent.putExtra("scorm_unit_url_extra", baseUrlProvider.getBaseUrl(context.getApplicationContext())
                + "scorm/player/" + unit.getUnitConfig().getCourseId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The save icon's id is the unit index. Saving here passes reloadAfterSave, so unchanged data
     * still leads to a delayed reload.
     */
    private void onSaveClicked(TaskUnit unit, View view) {
        selectedUnitIndex = view.getId();
        saveUnit(unit, view.getId(), true);
    }

    @Override
    public void onUnitDrafted(UnitResult result) {
        // new Handler() uses the calling thread's Looper, so this callback must arrive on a thread
        // that has one; the result is merged 100 ms later.
        new Handler().postDelayed(() -> refreshResult(result), 100);
    }

    private void refreshResult(UnitResult result) {
        taskListView.onTasksCleared();
        replaceResult(result);
    }

    /**
     * Target of the 1000 ms delay in saveUnit when the data had not changed; it only clears the
     * task list and does not rebuild cards.
     */
    private void reloadAfterDelay() {
        taskListView.onTasksCleared();
    }

    @Override
    public void onUnitSubmitted(UnitResult result) {
        // Unlike the draft callbacks, this merges at once, without delay and without clearing
        // tasks.
        taskListView.setLoading(false);
        replaceResult(result);
    }

    @Override
    public void onExternalLinkDrafted(UnitResult result) {
        // Needs fileUri from an earlier onFileSelected; the link opens only after the draft result
        // has been merged and the cards rebuilt.
        taskListView.onTasksCleared();
        replaceResult(result);
        deepLinkHandler.navigateTo(fileUri.toString());
    }

    /**
     * Merges a returned result into the matching stored unit, then rebuilds every card from
     * scratch. The unit is matched by the id in the result's dashboard unit config; with no config
     * or no match the lookup uses id 0. Example: stored results have ids 5 and 8. A result with id
     * 8 replaces the second entry, while one with id 9 is appended, so the rebuilt card counts
     * three attempts.
     */
    private void replaceResult(UnitResult result) {
        if (!taskUnits.isEmpty()) {
            int taskId = 0;
            int unitId = 0;

            if (result.getDashboardUnitConfig() != null) {
                taskId = result.getDashboardUnitConfig().getId();
            }

            // After the loop, unitId equals taskId if some unit has that id, and stays 0
            // otherwise.
            for (TaskUnit task : taskUnits) {
                if (task.getId() == taskId) {
                    unitId = task.getId();
                }
            }

            TaskUnit unit = findUnit(unitId);
            List<Integer> ids = new ArrayList<>();

            if (unit != null) {
                for (UnitResult unitResult : unit.getUnitsResults()) {
                    ids.add(unitResult.getId());
                }

                // Made editable before storing, so a rejected result offering retry is editable
                // when the card is rebuilt.
                makeEditable(result);

                // The returned object is either appended or put in place of the entry with the
                // same id, changing the stored TaskUnit itself.
                if (!ids.contains(result.getId())) {
                    unit.getUnitsResults().add(result);
                } else {
                    List<UnitResult> results = unit.getUnitsResults();

                    for (int i = 0, size = results.size(); i < size; i++) {
                        if (results.get(i).getId() == result.getId()) {
                            results.set(i, result);
                        }
                    }
                }
            }

            // taskUnits is copied and cleared because addUnit inserts each unit into it again at
            // index unitCount. Looping over the copy avoids duplicates and avoids changing the
            // list being iterated.
            List<TaskUnit> copy = new ArrayList<>(taskUnits);
            taskUnits.clear();
            // unitHolders is cleared for the same reason, since addUnit inserts each holder again
            // at index unitCount.
            unitHolders.clear();
            unitsContainer.removeAllViews();
            // Back to 0 so the rebuilt cards get indexes and view ids 0 to n-1 again.
            unitCount = 0;

            for (TaskUnit task : copy) {
                addUnit(unitsContainer, task, this.fullScreenView);
            }
        }
    }

    /**
     * Nothing is sent when the entered data equals the latest result's data. In that case, with
     * reloadAfterSave, tasks are cleared after 1000 ms.
     */
    private void saveUnit(TaskUnit unit, int unitIndex, boolean reloadAfterSave) {
        // In read-only mode nothing is drafted.
        if (!readOnly) {
            selectedUnitIndex = unitIndex;
            UnitViewHolder holder = unitHolders.get(unitIndex);
            List<BaseUnitView> views = holder.getUnits();
            UnitResultBody body = buildBody(unit, views);

            if (body != null) {
                List<UnitResult> results = unit.getUnitsResults();
                if (!results.isEmpty()) {
                    int currentRetryCount = unit.getUnitsResults().size();
                    boolean areCompletionsExceeded = unit.getMaxResultsCount() <= currentRetryCount;
                    UnitResult currentResult = results.get(currentRetryCount - 1);
                    // serializeNulls keeps null-valued fields as keys. The JSON round trip turns
                    // the body data into a Map of plain JSON values, the form that equals compares
                    // with currentResult.getData(), which must not be null here.
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    Gson gson = gsonBuilder.create();
                    Map<String, Object> objectMap = gson.fromJson(gson.toJson(body.getData()), Map.class);

                    if (!currentResult.getData().equals(objectMap)) {
                        // Example: a latest "new" result gets a fresh draft, and a "draft" with
                        // "save_draft" is updated by id. Any other status with "save_draft" is
                        // updated too. Without it, a new draft is made only while attempts remain;
                        // otherwise nothing is sent.
                        switch (currentResult.getStatus()) {
                            case "new":
                                taskListView.onTasksLoaded();
                                presenter.draft(body);
                                break;
                            case "draft":
                                if (currentResult.getWorkflowTransitions().contains("save_draft")) {
                                    taskListView.onTasksLoaded();
                                    presenter.reDraft(currentResult.getId(), body);
                                }
                                break;
                            default:
                                if (currentResult.getWorkflowTransitions().contains("save_draft")) {
                                    taskListView.onTasksLoaded();
                                    presenter.reDraft(currentResult.getId(), body);
                                } else if (!areCompletionsExceeded) {
                                    taskListView.onTasksLoaded();
                                    presenter.draft(body);
                                }
                                break;
                        }

                    } else if (reloadAfterSave) {
                        taskListView.onTasksLoaded();
                        new Handler().postDelayed(this::reloadAfterDelay, 1000);
                    }
                } else {
                    // No result yet, so the first save always creates a new draft.
                    taskListView.onTasksLoaded();
                    presenter.draft(body);
                }
            }
        }
    }

    /**
     * Changes the passed result object in place. Only a rejected result offering "retry" becomes
     * editable; an already editable result is left as is.
     */
    private void makeEditable(UnitResult currentResult) {
        if (currentResult.getStatus().equals("rejected") && currentResult.getWorkflowTransitions().contains("retry")) {
            if (!currentResult.isEditable()) {
                currentResult.setEditable(true);
            }
        }
    }

    /**
     * Action state shared by bindUnitState's SCORM "new" case and its default case: all outcome
     * panels are hidden and the save icon follows "save_draft".
     */
    private void showActionState(UnitResult currentResult) {
        actionButton.setVisibility(View.VISIBLE);
        viewButton.setVisibility(View.GONE);
        unsuccessfulRoot.setVisibility(View.GONE);
        successfulRoot.setVisibility(View.GONE);
        pendingRoot.setVisibility(View.GONE);

        if(currentResult.getWorkflowTransitions().contains("save_draft")) {
            saveIcon.setVisibility(View.VISIBLE);
        } else {
            saveIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the number of retries left only when the unit sets a positive allowed attempts count
     * and the result reports 5 or fewer left. Example: 3 left shows "3"; 7 left leaves retryCount
     * as it was. The caller makes retryCountRoot visible.
     */
    private void showRetryCount(TaskUnit unit, UnitResult currentResult) {
        Integer allowedCount = unit.getAllowedAttemptsCount();
        if (allowedCount != null) {
            if (allowedCount > 0) {
                Integer retryCountValue = currentResult.getRetryAttemptsLeft();
                if (retryCountValue != null) {
                    if (retryCountValue <= 5) {
                        retryCount.setVisibility(View.VISIBLE);
                        retryCount.setText(String.valueOf(retryCountValue));
                    }
                }
            }
        }
    }

    /**
     * Sets the "show more" label; bindUnitState passes at least one result. With two or more
     * results it counts either all of them or all but the latest, matching what onShowMoreClicked
     * sends. With one result it hides the link once completions are exceeded, and shows a count of
     * 1 only when the result offers no transitions.
     */
    private void showPreviousCompletions(List<UnitResult> results, boolean areCompletionsExceeded) {
        if (results != null) {
            int size = results.size();
            if (size > 1) {
                showMore.setVisibility(View.VISIBLE);
                showMore.setTextColor(brandColor);
                int lastIndex = size - 1;
                UnitResult currentResult = results.get(lastIndex);
                boolean isDraft = currentResult.getStatus().equals("draft");
                boolean isLastAttemptSuccessful = currentResult.getStatus().equals("approved");
                boolean isInReview = currentResult.getStatus().equals("in_review");
                boolean isRetryAllowed = currentResult.getWorkflowTransitions().contains("retry");
                boolean isUnsuccessful = currentResult.getStatus().equals("rejected");

                // Because approved and in_review exclude each other, this holds only when
                // completions are exceeded, the latest is not in review, approved or draft, and it
                // is not rejected with retry. Example: max 2, 2 results, latest rejected with no
                // transitions gives 2; latest approved gives 1.
                if ((isLastAttemptSuccessful && isInReview || areCompletionsExceeded) && (!isInReview && !isLastAttemptSuccessful && !isDraft || !areCompletionsExceeded) && (!isUnsuccessful || !isRetryAllowed)) {
                    showMore.setTranslatedText(R.string.label_show_previous_completion, size);
                } else {
                    showMore.setTranslatedText(R.string.label_show_previous_completion, lastIndex);
                }
            } else if (size == 1) {
                if(areCompletionsExceeded) {
                    showMore.setVisibility(View.GONE);
                } else if (results.get(0).getWorkflowTransitions().isEmpty()) {
                    showMore.setVisibility(View.VISIBLE);
                    showMore.setTextColor(brandColor);
                    showMore.setTranslatedText(R.string.label_show_previous_completion, 1);
                }
            } else {
                showMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses updatedAt, falling back to createdAt, and appends the separator and localized date
     * after the label. The suffix is colored with secondaryTextColor from the label's end to the
     * end of the text; for example, a 7-character label gets a span starting at index 7. With
     * neither date set, only the label is shown.
     */
    private void showPending(UnitResult unitResult) {
        pendingTitle.setTranslatedText(R.string.label_pending, -1);

        String updatedAt = null;

        if (unitResult.getUpdatedAt() == null) {
            updatedAt = unitResult.getCreatedAt();
        } else {
            updatedAt = unitResult.getUpdatedAt();
        }

        if (updatedAt != null) {
            String date = pointSeparator + dateFormatter.formatLocalizedDate(dateFormatter.parseToEpochSeconds(updatedAt));

            Spannable text = new SpannableString(pendingTitle.getText().toString() + date);
            text.setSpan(new ForegroundColorSpan(secondaryTextColor), pendingTitle.getText().toString().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pendingTitle.setText(text);
        }
    }

    /**
     * Only calls isRequired on each view and ignores the returned values; any effect comes from
     * isRequired itself.
     */
    private void resetUnits(List<BaseUnitView> views) {
        for (BaseUnitView unit : views) {
            unit.isRequired();
        }
    }

    /**
     * Same date suffix logic as showPending, applied to the withheld title.
     */
    private void showWithheld(UnitResult unitResult) {
        unsuccessfulTitle.setTranslatedText(R.string.label_withheld, -1);

        String updatedAt = null;

        if (unitResult.getUpdatedAt() == null) {
            updatedAt = unitResult.getCreatedAt();
        } else {
            updatedAt = unitResult.getUpdatedAt();
        }

        if (updatedAt != null) {
            String date = pointSeparator + dateFormatter.formatLocalizedDate(dateFormatter.parseToEpochSeconds(updatedAt));

            Spannable text = new SpannableString(unsuccessfulTitle.getText().toString() + date);
            text.setSpan(new ForegroundColorSpan(secondaryTextColor), unsuccessfulTitle.getText().toString().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            unsuccessfulTitle.setText(text);
        }
    }

    /**
     * Creates the field views of the card being built, according to the unit type, and attaches
     * them to the holder stored at index unitCount, so addUnit must add that holder first. A unit
     * with null results gets no field views, and so does a type other than report, quiz, email or
     * scorm_course.
     */
    private void createUnitFields(TaskUnit unit) {
        List<UnitResult> unitsResults = unit.getUnitsResults();

        if (unitsResults != null) {
            switch (unit.getType()) {
                case "report":
                    List<Report> fields = unit.getUnitConfig().getFields();
                    if (fields != null) {
                        for (int i = 0, size = fields.size(); i < size; i++) {
                            // Field positions shown to the user start at 1
                            BaseUnitView baseUnitView = reportFieldFactory.create(fields.get(i), i + 1, titleFormatter);
                            // The holder's layout is this card's reportFieldsContainer.
                            baseUnitView.setViewToParent(unitHolders.get(unitCount).getLayout());

                            // Report fields get the change listener. External link fields get this
                            // view, which implements FileSelectionListener, as their callback, and
                            // text fields get the full-screen view.
                            if (baseUnitView instanceof ReportFieldBase) {
                                ((ReportFieldBase) baseUnitView).setListener(unitChangeListener);
                            }

                            if(baseUnitView instanceof  ExternalLinkField) {
                                ((ExternalLinkField) baseUnitView).setClickCallback(this);
                                ((ExternalLinkField) baseUnitView).setTaskUnit(unit);
                            }

                            if(baseUnitView instanceof  TextReportFieldView) {
                                ((TextReportFieldView) baseUnitView).setFullScreenView(fullScreenView);
                            }

                            bindUnitState(baseUnitView, unitsResults, unit);
                            // A unit that is not editable shows its fields reset and only the view
                            // button, overriding what bindUnitState chose.
                            if(!unit.isEditable()) {
                                baseUnitView.reset();
                                actionButton.setVisibility(View.GONE);
                                viewButton.setVisibility(View.VISIBLE);
                                saveIcon.setVisibility(View.GONE);
                            }
                            unitFields.add(baseUnitView);
                        }
                    }
                    break;
                case "quiz":
                    List<Quiz> quizQuestions = unit.getUnitConfig().getQuizQuestions();
                    if (quizQuestions != null) {
                        for (int i = 0, size = quizQuestions.size(); i < size; i++) {
                            // The answer-reveal flags are the same for every question of the unit.
                            boolean showCorrectAfterPassed = unit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfPassed();
                            boolean showCorrectAfterFailed = unit.getUnitConfig().isShowsCorrectAnswersAfterSubmitIfFailed();
                            BaseUnitView baseUnitView = quizFieldFactory.create(quizQuestions.get(i), showCorrectAfterPassed, showCorrectAfterFailed, i + 1);
                            baseUnitView.setViewToParent(unitHolders.get(unitCount).getLayout());
                            bindUnitState(baseUnitView, unitsResults, unit);
                            if(!unit.isEditable()) {
                                baseUnitView.reset();
                                actionButton.setVisibility(View.GONE);
                                viewButton.setVisibility(View.VISIBLE);
                                saveIcon.setVisibility(View.GONE);
                            }
                            unitFields.add(baseUnitView);
                        }
                    }
                    break;
                case "email":
                    // One view for the whole email unit; it uses the identities and account
                    // listeners set before addUnit.
                    EmailUnit emailUnit = new EmailUnit(context, unit, identities, titleFormatter);
                    emailUnit.setUploadFieldClickListener(this.unitChangeListener);
                    emailUnit.setOnConnectGmailClick(connectGmailListener);
                    emailUnit.setOnSelectGmailAccountClick(selectGmailAccountListener);
                    emailUnit.setViewToParent(unitHolders.get(unitCount).getLayout());
                    bindUnitState(emailUnit, unitsResults, unit);
                    if(!unit.isEditable()) {
                        emailUnit.reset();
                        actionButton.setVisibility(View.GONE);
                        viewButton.setVisibility(View.VISIBLE);
                        saveIcon.setVisibility(View.GONE);
                    }
                    unitFields.add(emailUnit);
                    break;
                case "scorm_course":
                    // SCORM units hide the field container and attach nothing to it. The
                    // ScormUnitView is still added to unitFields so onActionClicked can detect the
                    // course.
                    reportFieldsContainer.setVisibility(View.GONE);
                    ScormUnitView scormUnit = new ScormUnitView(context);
                    bindUnitState(scormUnit, unitsResults, unit);
                    saveIcon.setVisibility(View.GONE);
                    viewButton.setVisibility(View.GONE);
                    if(!unit.isEditable()) {
                        // For a non-editable SCORM unit with no results, the action stays visible,
                        // and read-only mode turns it into an outlined "view" button. With
                        // results, the restart button and message show instead.
                        if (unit.getUnitsResults().isEmpty()){
                            actionButton.setVisibility(View.VISIBLE);
                            if (readOnly) {
                                ColorDrawableUtils.setCurrentStroke(actionButton.getBackground(), brandColor, ColorDrawableUtils.dpToPx(1));
                                ColorDrawableUtils.setCurrentFillColor(actionButton.getBackground(), Color.WHITE);
                                actionButton.setTextColor(brandColor);
                                actionButton.setTranslatedText(R.string.button_view, -1);
                                restartScormMessage.setVisibility(View.GONE);
                            } else {
                                restartScormMessage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            actionButton.setVisibility(View.GONE);
                            restartButtonRoot.setVisibility(View.VISIBLE);
                            restartScormButton.setVisibility(View.VISIBLE);
                            restartScormMessage.setVisibility(View.VISIBLE);
                        }
                    }
                    unitFields        .add(scormUnit);
                    break;
            }
        }
    }

    private void showSuccessful(UnitResult unitResult) {
        successfulTitle.setTranslatedText(R.string.label_successful, -1);

        String updatedAt = null;

        if (unitResult.getUpdatedAt() == null) {
            updatedAt = unitResult.getCreatedAt();
        } else {
            updatedAt = unitResult.getUpdatedAt();
        }

        if (updatedAt != null) {
            String date = pointSeparator + dateFormatter.formatLocalizedDate(dateFormatter.parseToEpochSeconds(updatedAt));

            Spannable text = new SpannableString(successfulTitle.getText().toString() + date);
            text.setSpan(new ForegroundColorSpan(secondaryTextColor), successfulTitle.getText().toString().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            successfulTitle.setText(text);
        }
    }

    /**
     * Returns false at the first view whose isRequired is false, and true for an empty list.
     */
    private boolean areAllValid(List<BaseUnitView> views) {
        for (BaseUnitView unit : views) {
            boolean result = unit.isRequired();
            if (!result) {
                return false;
            }
        }
        return true;
    }

    /**
     * First unit with the id, or null when none has it.
     */
    private TaskUnit findUnit(int id) {
        for (TaskUnit unit : taskUnits) {
            if (unit.getId() == id) {
                return unit;
            }
        }
        return null;
    }

    /**
     * Builds the request body from the card's views: the user task id, the unit's hydra id and,
     * when results exist, the latest result's id. An email view's value becomes the whole data.
     * Every other view must return a Pair whose first element is the key, and a later view with
     * the same key overwrites. Returns null when an email view has no value. Example: fields
     * returning ("a","x") and ("b",3) give data {a=x, b=3}.
     */
    private UnitResultBody buildBody(TaskUnit unit, List<BaseUnitView> views) {
        UnitResultBody unitResultBody = new UnitResultBody();
        unitResultBody.setUserTaskHydraId(userTaskId);
        unitResultBody.setUnitConfigHydraId(unit.getHydraId());
        Map<Object, Object> data = new HashMap<>();

        List<UnitResult> results = unit.getUnitsResults();
        if(results != null && !results.isEmpty()) {
            int lastIndex = results.size();
            unitResultBody.setId(results.get(lastIndex-1).getId());
        }

        for (BaseUnitView view : views) {
            if (view instanceof EmailUnit) {
                Object dataValue = view.getValue();
                if (dataValue != null) {
                    unitResultBody.setData(dataValue);
                } else {
                    return null;
                }
            } else {
                data.put(((Pair) view.getValue()).first, ((Pair) view.getValue()).second);
                unitResultBody.setData(data);
            }
        }
        return unitResultBody;
    }

    /**
     * Builds one card and registers it. Order matters: views are bound first so the styling below
     * applies to this card. The holder is added before createUnitFields reads
     * unitHolders.get(unitCount), and unitCount grows last so the indexes and view ids stay equal.
     */
    public void addUnit(LinearLayout container, TaskUnit unit, FrameLayout fullScreenView) {
        this.fullScreenView = fullScreenView;
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_unit, container, false);
        // The unbinder is replaced on every call, so destroy unbinds only the latest card.
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        // Alpha 153 of 255 makes the arrows 60% opaque.
        arrowDown.setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP);
        arrowDown.setAlpha(153);
        arrowUp.setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP);
        arrowUp.setAlpha(153);
        unitDescription.setMovementMethod(LinkMovementMethod.getInstance());

        unsuccessfulRoot.setBackgroundColor(unsuccessfulBackgroundColor);
        unsuccessfulIcon.setColorFilter(Color.WHITE);
        unsuccessfulTitle.setTranslatedText(R.string.label_withheld, -1);
        unsuccessfulTitle.setTextColor(unsuccessfulColor);

        restartScormMessage.setTranslatedText(R.string.message_restarting_will_not_affect_current_progress_and_status, -1);

        // While taskUnits and unitHolders stay aligned, index unitCount equals the list's size, so
        // this appends.
        taskUnits.add(unitCount, unit);
        unitsContainer = container;
        presenter.setView(this);
        unitFields = new ArrayList<>();

        Configuration configuration = configurationManager.getConfiguration();
        if (configuration != null) {
            // Color.parseColor throws on a value it cannot parse, so the configuration colors must
            // be valid color strings. All these colors are skipped when no configuration is
            // loaded.
            brandColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());

            ColorDrawableUtils.setCurrentStrokeAndFill(actionButton.getBackground(), brandColor, ColorDrawableUtils.dpToPx(1));
            ColorDrawableUtils.setCurrentStrokeAndFill(actionButton.getBackground(), brandColor, ColorDrawableUtils.dpToPx(1));
            ColorDrawableUtils.setStroke(viewButton.getBackground(), brandColor, ColorDrawableUtils.dpToPx(1));
            ColorDrawableUtils.setFillColor(viewButton.getBackground(), Color.WHITE);
            ColorDrawableUtils.setStroke(restartScormButton.getBackground(), brandColor, ColorDrawableUtils.dpToPx(1));
            ColorDrawableUtils.setFillColor(restartScormButton.getBackground(), Color.WHITE);

            viewButton.setTextColor(brandColor);
            viewButton.setTranslatedText(R.string.label_task_unit_hide, -1);
            restartScormButton.setTextColor(brandColor);
            restartScormButton.setTranslatedText(R.string.button_restart, -1);

            int colorSuccess = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
            int bgColorSuccess = ColorDrawableUtils.scaleAlpha(colorSuccess, 0.16f);
            successfulRoot.setBackgroundColor(bgColorSuccess);
            successfulIcon.setColorFilter(colorSuccess);
            successfulTitle.setTranslatedText(R.string.label_successful, -1);
            successfulTitle.setTextColor(colorSuccess);

            int colorError = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());
            octagon.setColorFilter(colorError, PorterDuff.Mode.SRC_ATOP);
            octagonIcon.setImageDrawable(octagon);

            int colorNotice = Color.parseColor(configuration.getConfig().getParameters().getColorNotice().getValue());
            int bgColorNotice = ColorDrawableUtils.scaleAlpha(colorNotice, 0.16f);
            pendingRoot.setBackgroundColor(bgColorNotice);
            pendingIcon.setColorFilter(colorNotice);
            pendingTitle.setTranslatedText(R.string.label_pending, -1);
            pendingTitle.setTextColor(colorNotice);
        }

        // HtmlCompat legacy mode can leave trailing newlines; cutting the Spanned to the trimmed
        // length drops them while keeping the spans. Example: "<p>Hi</p>" may become "Hi" plus
        // newlines; the trimmed length is 2, so subSequence(0, 2) is kept. The cut assumes there
        // is no leading whitespace, since trim removes that too.
        if (unit.getUnitSummary() != null && !unit.getUnitSummary().isEmpty()) {
            Spanned summary = HtmlCompat.fromHtml(unit.getUnitSummary(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            String trimmed = summary.toString().trim();
            unitDescription.setText(summary.subSequence(0, trimmed.length()));
            unitDescription.setVisibility(View.VISIBLE);
        } else {
            unitDescription.setVisibility(View.GONE);
        }
        titleFormatter.setTitleWithOptionalSuffix(unitTitle, unit.getUnitTitle(), unit.isRequired(), secondaryTextColor);
        actionButton.setText(unit.getActionTitle());
        saveIcon.setColorFilter(brandColor);

        // Points show only when the unit is worth more than zero; otherwise both the icon and the
        // count are hidden.
        if (unit.getScores() > 0) {
            pointsIcon.setColorFilter(kpiColor);
            pointsCount.setText(String.valueOf(unit.getScores()));
        } else {
            pointsCount.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.GONE);
        }

        showMore.setOnClickListener(this::onShowMoreClicked);
        cardHeader.setOnClickListener(this::onCardHeaderClicked);
        viewButton.setOnClickListener(this::onViewButtonClicked);
        // These lambdas capture this card's TaskUnit, while showMore, the header and the view
        // button find their unit through the view id.
        actionButton.setOnClickListener(v -> onActionClicked(unit, v));
        restartScormButton.setOnClickListener(v-> onRestartScormClicked(unit, v));
        saveIcon.setOnClickListener(v -> onSaveClicked(unit, v));
        // View ids carry the unit index so the click handlers can find their unit
        cardHeader.setId(unitCount);
        actionButton                .setId(unitCount);
        viewButton                 .setId(unitCount);
        restartScormButton          .setId(unitCount);
        saveIcon.setId(unitCount);
        showMore.setId(unitCount);
        // The holder starts with enabled false, which toggleExpanded treats as expanded, and it
        // shares unitFields with createUnitFields.
        UnitViewHolder holder = new UnitViewHolder(reportFieldsContainer, unitTitleIcon, false, unitFields, viewButton);
        unitHolders.add(unitCount, holder);
        createUnitFields(unit);
        container.addView(view);
        unitCount++;
    }

    /**
     * Unbinds only the views bound by the latest addUnit, then disposes the presenter if one was
     * set.
     */
    public void destroy() {
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }

        if (presenter != null) {
            presenter.dispose();
        }
    }

    /**
     * Passed to each EmailUnit that createUnitFields creates afterwards.
     */
    public void setIdentities(List<Identity> identities) {
        this.identities = identities;
    }

    public void setConnectGmailListener(ConnectGmailListener connectGmailListener) {
        this.connectGmailListener = connectGmailListener;
    }

    public void setSelectGmailAccountListener(SelectGmailAccountListener selectGmailAccountListener) {
        this.selectGmailAccountListener = selectGmailAccountListener;
    }

    /**
     * Read by bindUnitState and createUnitFields while cards are built, and by saveUnit,
     * onFileSelected and submitChangedUnits when they run. Changing it does not restyle cards
     * already built.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * fileUri is set here. onExternalLinkDrafted and the read-only path below read it, so it is null until
     * this has run. The break leaves only the inner loop, so a later holder with the same uuid
     * would replace body.
     */
    @Override
    public void onFileSelected(TaskUnit unit, Uri source, String uuid) {
        fileUri = source;
        UnitResultBody body = null;
        // Finds the card that has a field with this uuid and builds the body from all of that
        // card's views. If no field matches, body stays null and no draft call is made.
        for (UnitViewHolder holder : unitHolders) {
            List<BaseUnitView> reportFields = holder.getUnits();
            for (BaseUnitView listBase : reportFields) {
                if (listBase.getFieldUuid().equals(uuid)) {
                    body = buildBody(unit, holder.getUnits());
                    break;
                }
            }
        }

        List<UnitResult> results = unit.getUnitsResults();
        if(results != null && !results.isEmpty()) {
            // Results are checked in order. A result with data for uuid and any transitions ends
            // the method, redrafting first if "save_draft" is allowed; one with data but no
            // transitions is skipped. A result without data for uuid but with "save_draft" is
            // redrafted and the loop continues, so several results can each cause a call.
            for (UnitResult result : results) {
                Object dataValue = getDataValue(result, uuid);
                if(dataValue != null) {
                    if (!result.getWorkflowTransitions().isEmpty()) {
                        if (result.getWorkflowTransitions().contains("save_draft")) {
                            taskListView.onTasksLoaded();
                            if (body != null)
                                presenter.reDraftExternalLink(result.getId(), body);
                        }
                        return;
                    }
                } else if(result.getWorkflowTransitions().contains("save_draft")){
                    taskListView.onTasksLoaded();
                    if(body != null)
                        presenter.reDraftExternalLink(result.getId(),body);
                }
            }
        } else {
            // Without results, editable mode creates a new external link draft, and read-only mode
            // opens the link at once without sending anything.
            if(!readOnly){
                taskListView.onTasksLoaded();
                if(body != null)
                    presenter.draftExternalLink(body);
            }
            else {
                deepLinkHandler.navigateTo(fileUri.toString());
            }
        }
    }

    public void setTaskListView(TaskListView taskListView) {
        this.taskListView = taskListView;
    }

    public void setUnitChangeListener(FieldListener fieldListener) {
        this.unitChangeListener = fieldListener;
    }

    public void setUserTaskId(String mUserTaskId) {
        this.userTaskId = mUserTaskId;
    }

    @Override
    public void onError(String message) {
        // Presenter error callback: updates the list's loading state, then shows the message as a
        // long toast.
        taskListView.setLoading(true);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Saves units whose entered data needs storing, skipping SCORM units and doing nothing in
     * read-only mode. A unit with no result is saved when any field is invalid, and the loop moves
     * on. For units with results, the first one saved ends the whole loop. Example: units A (no
     * result, invalid field), B (draft, changed data) and C (draft, changed data) lead to A and B
     * being saved, but not C.
     */
    public void submitChangedUnits() {
        if (!readOnly) {
            if (!unitHolders.isEmpty()) {
                // Walks taskUnits by index and takes the holder at the same index, relying on both
                // lists being aligned.
                for (int i = 0, size = taskUnits.size(); i < size; i++) {
                    UnitViewHolder holder = unitHolders.get(i);
                    List<BaseUnitView> views = holder.getUnits();
                    TaskUnit taskUnit = taskUnits.get(i);

                    if (!taskUnit.getType().equals("scorm_course")) {
                        UnitResultBody body = buildBody(taskUnit, views);
                        if (body != null) {
                            List<UnitResult> results = taskUnit.getUnitsResults();

                            if(results.isEmpty()) {
                                // Stays true for a unit with no views; otherwise it holds the
                                // validity of the last view checked, which is the first invalid
                                // one if there is any.
                                boolean areAllValid = true;
                                for (BaseUnitView baseUnitView : views) {
                                    areAllValid = baseUnitView.isValid();
                                    if(!areAllValid){
                                        break;
                                    }
                                }
                                if(!areAllValid){
                                    saveUnit(taskUnit,i, false);
                                }
                                continue;
                            }

                            int currentRetryCount = taskUnit.getUnitsResults().size();
                            boolean areCompletionsExceeded = taskUnit.getMaxResultsCount() <= currentRetryCount;
                            UnitResult currentResult = results.get(currentRetryCount - 1);
                            if(currentResult.getWorkflowTransitions().contains("save_draft")) {

                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.serializeNulls();
                                Gson gson = gsonBuilder.create();
                                Map<String, Object> objectMap = gson.fromJson(gson.toJson(body.getData()), Map.class);

                                // Same JSON round trip and comparison as saveUnit, which repeats
                                // the check before sending.
                                if (!currentResult.getData().equals(objectMap)) {
                                    saveUnit(taskUnit, i, false);
                                    // break ends the loop over all units, not just this unit.
                                    break;
                                }
                            } else {
                                if(!areCompletionsExceeded){

                                    // Used only as a flag: a non-empty list means at least one
                                    // view is invalid.
                                    List<Boolean> areNotAllValid = new ArrayList<>();

                                    for (BaseUnitView baseUnitView : views) {
                                        boolean valid = baseUnitView.isValid();
                                        if(!valid){
                                            areNotAllValid.add(true);
                                        }
                                    }

                                    if(!areNotAllValid.isEmpty()) {
                                        saveUnit(taskUnit, i, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the container and all index state so the next addUnit starts at 0. Only the latest
     * card's field list is cleared, and the presenter keeps its view.
     */
    public void clearUnits() {
        if(unitsContainer != null){
            unitsContainer.removeAllViews();
        }
        unitHolders.clear();
        if(unitFields != null) {
            unitFields.clear();
        }
        unitCount = 0;
        selectedUnitIndex = 0;
        taskUnits.clear();
    }

    /**
     * Each violation message has the form uuid:text and is split at its last ':'; for example,
     * "abc:Required" gives uuid "abc" and text "Required". A message must contain ':'. Every field
     * of every card is visited per violation: the matching one gets the text through setValue and
     * all others are validated again, so a field named by an earlier violation is validated by
     * each later one.
     */
    @Override
    public void onViolations(List<Violation> violations) {
        taskListView.setLoading(true);
        for (Violation violation : violations) {
            int lastIndex = violation.getMessage().lastIndexOf(":");
            String uuid = violation.getMessage().substring(0, lastIndex);
            String message = violation.getMessage().substring(lastIndex + 1);

            for (UnitViewHolder holder : unitHolders) {
                List<BaseUnitView> baseUnitViews = holder.getUnits();

                for (BaseUnitView baseUnitView : baseUnitViews) {
                    if (baseUnitView.getFieldUuid().equals(uuid)) {
                        baseUnitView.setValue(message);
                    } else {
                        baseUnitView.validate();
                    }
                }
            }
        }
    }

    /**
     * Passes this view, the message and its type to MessageUtils.show.
     */
    public void onMessage(String message, int type) {
        MessageUtils.show(this, message, type);
    }
}
