/*
 * Shows a list of user tasks as dashboard rows in a RecyclerView. The task status picks the header
 * fill and the points badge. The task's history records fill a timeline of available, started,
 * completed and failed entries, with unit result views added through DashboardListUnitsView. The
 * adapter keeps the task list, four label templates and a self name, all set from outside.
 * setTasks must run before the list is laid out, and each template must be set before a row whose
 * history holds that status is bound. Labels are built by replacing placeholderUser in a template
 * with selfName for the current user's tasks, or with the task user's full name otherwise.
 */
package com.evrinex.evrinex.core.dashboard.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.task.model.HistoryRecord;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.user.model.User;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardListUnitsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.ColorDrawableUtils;
import app.ui.DateTimeFormatter;

public class DashboardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Turns each history record's createdAt into the timestamp text shown beside that timeline
     * entry.
     */
    private final DateTimeFormatter dateFormatter;

    /**
     * Backs every row and is null until setTasks. addTasks appends to this same list object, so
     * the list handed to setTasks must accept addAll.
     */
    private List<UserTask> tasks;
    private final ConfigurationManager configurationManager;
    /**
     * Read once at construction and left at 0 when no user is logged in. Later changes of the
     * current user are not seen here. bind compares it with each task user's id to choose between
     * selfName and the full name.
     */
    private int currentUserId;
    private final DashboardListUnitsView unitsView;
    private String selfName;
    /**
     * Label templates that contain the placeholderUser text. They are only dereferenced when a
     * bound task's history has the matching status.
     */
    private String availableText;
    private String completedText;
    private String failedText;
    private String startedText;

    /**
     * The constructor is package-private; code elsewhere reaches it through
     * DashboardListAdapterFactory.
     */
    DashboardListAdapter(ConfigurationManager configurationManager,
                         DateTimeFormatter dateFormatter,
                         UserManager userManager,
                         DashboardListUnitsView unitsView) {
        this.configurationManager = configurationManager;
        this.dateFormatter = dateFormatter;
        this.unitsView = unitsView;
        User currentUser = userManager.getCurrentUser();
        if (currentUser != null) {
            currentUserId = currentUser.getUserId();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard, parent, false);
        return new DashboardViewHolder(view);
    }

    /**
     * Replaces the list reference without any notify call. The caller must set it before the
     * adapter is attached or signal the change itself.
     */
    public void setTasks(List<UserTask> tasks) {
        this.tasks = tasks;
    }

    public void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    public void setAvailableText(String availableText) {
        this.availableText = availableText;
    }

    public void setCompletedText(String completedText) {
        this.completedText = completedText;
    }

    public void setFailedText(String failedText) {
        this.failedText = failedText;
    }

    public void setStartedText(String startedText) {
        this.startedText = startedText;
    }

    /**
     * The parameter shadows the field, so tasks.size() below is the count just added. For example,
     * a list of 5 plus 3 new tasks gives size 8 and notifies 3 insertions starting at 8 - 3 = 5.
     * The else branch runs only when both lists are empty, and then notifies zero items.
     */
    public void addTasks(List<UserTask> tasks) {
        this.tasks.addAll(tasks);
        int postionStart = this.tasks.size();
        if (postionStart > 0)
            this.notifyItemRangeInserted(postionStart - tasks.size(), tasks.size());
        else
            this.notifyItemRangeInserted(0, tasks.size());
    }

    @Override
    public int getItemCount() {
        // Requires setTasks to have been called first.
        return tasks.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns DashboardViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DashboardViewHolder) holder).bind(tasks.get(position));
    }

    /**
     * An inner, non-static class, so it can read the adapter's configuration manager, units view,
     * templates, selfName and currentUserId.
     */
    class DashboardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_available)
        RelativeLayout rootAvailable;
        @BindView(R.id.root_started)
        RelativeLayout rootStarted;
        @BindView(R.id.root_completed)
        RelativeLayout rootCompleted;
        @BindView(R.id.root_failed)
        RelativeLayout rootFailed;
        @BindView(R.id.root_units)
        LinearLayout unitsHolder;
        @BindView(R.id.header)
        RelativeLayout header;
        @BindView(R.id.icon_completed)
        RelativeLayout iconCompleted;
        @BindView(R.id.icon_octagon)
        ImageView octagon;
        @BindView(R.id.icon_rejected)
        ImageView iconRejected;
        @BindView(R.id.icon_done)
        ImageView iconDone;
        @BindView(R.id.icon_available)
        ImageView iconAvailable;
        @BindView(R.id.icon_started)
        ImageView iconStarted;

        @BindView(R.id.user_avatar)
        CircleImageView avatar;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.task_name)
        TextView taskName;

        @BindView(R.id.timestamp_available)
        TextView timestampAvailable;
        @BindView(R.id.timestamp_started)
        TextView timestampStarted;
        @BindView(R.id.timestamp_completed)
        TextView timestampCompleted;
        @BindView(R.id.timestamp_failed)
        TextView timestampFailed;

        @BindView(R.id.available_label)
        TextView availableLabel;
        @BindView(R.id.started_label)
        TextView startedLabel;
        @BindView(R.id.completed_label)
        TextView completedLabel;
        @BindView(R.id.failed_label)
        TextView failedLabel;

        /**
         * Filled in when ButterKnife.bind runs. The constructor uses these two colours to tint the
         * completed and failed points icons.
         */
        @BindColor(R.color.kpi_color)
        int activeColor;
        @BindColor(R.color.gray_color)
        int inactiveColor;

        /**
         * The token that bind looks for in each label template and replaces with a name.
         */
        @BindString(R.string.placeholder_user)
        String placeholderUser;

        @BindView(R.id.failed_points_holder)
        RelativeLayout failedPointsHolder;
        @BindView(R.id.failed_points_icon)
        ImageView failedPointsIcon;
        @BindView(R.id.failed_point_count)
        TextView failedPointCount;
        @BindView(R.id.completed_points_holder)
        RelativeLayout completedPointsHolder;
        @BindView(R.id.completed_points_icon)
        ImageView completedPointsIcon;
        @BindView(R.id.completed_point_count)
        TextView completedPointCount;

        @BindView(R.id.available_divider)
        View availableDivider;
        @BindView(R.id.started_divider)
        View startedDivider;

        /**
         * Header fills for completed and failed tasks. They stay 0 when no configuration exists at
         * holder creation, and that 0 is then passed as the header fill.
         */
        int completedTint;
        int failedTint;

        DashboardViewHolder(View itemView) {
            super(itemView);
            // Must come before any field access below, since the views are only assigned by the
            // binding.
            ButterKnife.bind(this, itemView);

            // Without a configuration none of the brand colours are applied, and the icons keep
            // their layout tint.
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse,
                // which would make creating the row fail.
                int successColor = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
                int errorColor = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());
                int infoColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());

                Drawable completedIconBackground = iconCompleted.getBackground();
                ColorDrawableUtils.setStrokeAndFill(completedIconBackground, successColor, 0);
                octagon.setColorFilter(errorColor);
                // These two derived values are computed once per holder and reused on every bind,
                // instead of being recomputed per task.
                completedTint = ColorDrawableUtils.scaleAlpha(successColor, 0.08f);
                failedTint = ColorDrawableUtils.scaleAlpha(errorColor, 0.08f);

                iconAvailable.setColorFilter(infoColor);
                iconStarted.setColorFilter(infoColor);

            }
            // The white tints and the points icon tints are applied whether or not a configuration
            // was found.
            iconDone.setColorFilter(Color.WHITE);
            iconRejected.setColorFilter(Color.WHITE);

            failedPointsIcon.setColorFilter(inactiveColor);
            completedPointsIcon.setColorFilter(activeColor);
        }

        /**
         * Rebuilds the unit result views and then picks which of the four timeline sections show,
         * from the statuses collected in bind.
         */
        private void updateStatusViews(List<String> statuses, UserTask userTask) {
            List<UnitResult> unitResults = userTask.getUnitResults();
            if (unitResults != null && !unitResults.isEmpty()) {
                unitsHolder.setVisibility(View.VISIBLE);
                // Holders are recycled, so the unit views from a previously bound task are removed
                // before the new ones are added.
                unitsHolder.removeAllViews();
                int resultsCount = unitResults.size();
                for (int i = 0; i < resultsCount; i++) {
                    // Units without a dashboard config are skipped but still count in
                    // resultsCount. For example, with 3 results where the last has no config, the
                    // second unit still gets a divider because it is not index 2.
                    if (unitResults.get(i).getDashboardUnitConfig() != null) {
                        // Every unit but the last gets a divider; the last one too when a completed or failed entry follows
                        boolean appendDivider = (statuses.contains("available") && statuses.contains("in_progress") && (statuses.contains("completed") || statuses.contains("failed"))) ||
                                (resultsCount > 1 && i != resultsCount - 1);
                        unitsView.addUnitView(unitsHolder, unitResults.get(i), appendDivider);
                    }
                }
            } else {
                unitsHolder.setVisibility(View.GONE);
            }

            // The first matching branch wins, and completed is checked before failed. If the
            // history has no "available" record, no branch runs, and the sections keep the
            // visibility from this holder's previous bind.
            if (statuses.contains("available") && statuses.contains("in_progress") && statuses.contains("completed")) {
                rootAvailable.setVisibility(View.VISIBLE);
                availableDivider.setVisibility(View.VISIBLE);
                rootStarted.setVisibility(View.VISIBLE);
                startedDivider.setVisibility(View.VISIBLE);
                rootCompleted.setVisibility(View.VISIBLE);
                rootFailed.setVisibility(View.GONE);
            } else if (statuses.contains("available") && statuses.contains("in_progress") && statuses.contains("failed")) {
                rootAvailable.setVisibility(View.VISIBLE);
                availableDivider.setVisibility(View.VISIBLE);
                rootStarted.setVisibility(View.VISIBLE);
                startedDivider.setVisibility(View.VISIBLE);
                rootCompleted.setVisibility(View.GONE);
                rootFailed.setVisibility(View.VISIBLE);
            } else if (statuses.contains("available") && statuses.contains("in_progress")) {
                rootAvailable.setVisibility(View.VISIBLE);
                availableDivider.setVisibility(View.VISIBLE);
                rootStarted.setVisibility(View.VISIBLE);
                // The started divider shows only when unit views follow it below.
                if (unitResults == null || unitResults.isEmpty()) {
                    startedDivider.setVisibility(View.GONE);
                } else {
                    startedDivider.setVisibility(View.VISIBLE);
                }
                rootCompleted.setVisibility(View.GONE);
                rootFailed.setVisibility(View.GONE);
            } else if (statuses.contains("available")) {
                rootAvailable.setVisibility(View.VISIBLE);
                availableDivider.setVisibility(View.GONE);
                rootStarted.setVisibility(View.GONE);
                startedDivider.setVisibility(View.GONE);
                rootCompleted.setVisibility(View.GONE);
                rootFailed.setVisibility(View.GONE);
            }
        }

        /**
         * A null task leaves every view as it was from the holder's previous use.
         */
        public void bind(UserTask userTask) {
            if (userTask != null) {
                // Switching on a String throws NullPointerException when getStatus returns null.
                switch (userTask.getStatus()) {
                    case "completed":
                        ColorDrawableUtils.setStrokeAndFill(header.getBackground(), completedTint, 0);
                        failedPointsHolder.setVisibility(View.INVISIBLE);
                        // The completed badge shows getPointsAwarded and is hidden when that value
                        // is 0.
                        if (userTask.getPointsAwarded() != 0) {
                            completedPointsHolder.setVisibility(View.VISIBLE);
                            completedPointCount.setText(String.valueOf(userTask.getPointsAwarded()));
                        } else {
                            completedPointsHolder.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case "failed":
                        ColorDrawableUtils.setStrokeAndFill(header.getBackground(), failedTint, 0);
                        completedPointsHolder.setVisibility(View.INVISIBLE);
                        // For failed tasks the badge shows getScores rather than the points
                        // awarded.
                        if (userTask.getScores() != 0) {
                            failedPointsHolder.setVisibility(View.VISIBLE);
                            failedPointCount.setText(String.valueOf(userTask.getScores()));
                        } else {
                            failedPointsHolder.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Any other status, such as available or in_progress, gets a white header with
                    // both badges hidden.
                    default:
                        ColorDrawableUtils.setStrokeAndFill(header.getBackground(), Color.WHITE, 0);
                        completedPointsHolder.setVisibility(View.INVISIBLE);
                        failedPointsHolder.setVisibility(View.INVISIBLE);
                }

                taskName.setText(userTask.getTitle());

                User user = userTask.getUser();
                // When the task has no user, the name, avatar and timeline are not updated at all.
                if (user != null) {
                    userName.setText(user.getFullName());
                    String url = user.getAvatar();

                    // The avatar is requested at the size in its layout params.
                    ImageLoaderKt.loadImage(url, avatar, avatar.getLayoutParams().width, avatar.getLayoutParams().height);

                    // Statuses are gathered in history order, and duplicates are kept. A later
                    // record with the same status overwrites the timestamp and label set by an
                    // earlier one.
                    List<String> statuses = new ArrayList<>();
                    for (HistoryRecord historyRecord : userTask.getHistoryRecords()) {
                        statuses.add(historyRecord.getStatus());

                        switch (historyRecord.getStatus()) {
                            case "available":
                                String availableTimestamp = dateFormatter.formatDateTime(historyRecord.getCreatedAt());
                                timestampAvailable.setText(availableTimestamp);
                                // String.replace swaps every occurrence of placeholderUser. For
                                // example, a template "P started" with placeholderUser "P" becomes
                                // "You started" when selfName is "You" and the task belongs to the
                                // current user.
                                String availableText = currentUserId == user.getUserId() ?
                                        DashboardListAdapter.this.availableText.replace(placeholderUser, selfName) :
                                        DashboardListAdapter.this.availableText.replace(placeholderUser, user.getFullName());
                                availableLabel.setText(availableText);
                                break;
                            case "in_progress":
                                String startedTimestamp = dateFormatter.formatDateTime(historyRecord.getCreatedAt());
                                timestampStarted.setText(startedTimestamp);
                                String startedText = currentUserId == user.getUserId() ?
                                        DashboardListAdapter.this.startedText.replace(placeholderUser, selfName) :
                                        DashboardListAdapter.this.startedText.replace(placeholderUser, user.getFullName());
                                startedLabel.setText(startedText);
                                break;
                            case "completed":
                                String completedTimestamp = dateFormatter.formatDateTime(historyRecord.getCreatedAt());
                                timestampCompleted.setText(completedTimestamp);
                                String completedText = currentUserId == user.getUserId() ?
                                        DashboardListAdapter.this.completedText.replace(placeholderUser, selfName) :
                                        DashboardListAdapter.this.completedText.replace(placeholderUser, user.getFullName());
                                completedLabel.setText(completedText);
                                break;
                            case "failed":
                                String failedTimestamp = dateFormatter.formatDateTime(historyRecord.getCreatedAt());
                                timestampFailed.setText(failedTimestamp);
                                String failedText = currentUserId == user.getUserId() ?
                                        DashboardListAdapter.this.failedText.replace(placeholderUser, selfName) :
                                        DashboardListAdapter.this.failedText.replace(placeholderUser, user.getFullName());
                                failedLabel.setText(failedText);
                                break;
                        }
                    }
                    // Runs after the loop so the visibility choice sees every recorded status.
                    updateStatusViews(statuses, userTask);
                }
            }
        }
    }
}
