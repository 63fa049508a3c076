/*
 * Holds one user's view of a task: its status, workflow transitions, points and progress counts,
 * dates, text, history, units and their results, plus links to the underlying Task, the User and a
 * BraraNia. Every field is plain mutable state with an unchecked getter and setter, so values come
 * back exactly as set. Lists, task and user are shared by reference with whoever passed them.
 * String constants name the status, workflow and fail reason values, and the first two groups are
 * tied to lint-only annotations. toRefactoredModel passes this object to the constructor of the
 * same-named refactor model class.
 */
package com.evrinex.core.task.model;

import androidx.annotation.StringDef;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.user.model.User;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("ALL")
@Deprecated
public class UserTask extends BaseHydraItem {

    /**
     * These are the status values, and STATUS_ACTIVE carries the value in_progress, so comparisons
     * must use the constant and not a string such as active.
     */
    public static final String STATUS_AVAILABLE = "available";
    public static final String STATUS_ACTIVE = "in_progress";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_FAILED = "failed";

    /**
     * These workflow transition values are grouped by TaskWorkFlowStatus. Nothing here links them
     * to workflowTransitions or status, and no method applies a transition.
     */
    public static final String WF_START = "start";
    public static final String WF_STOP = "stop";
    public static final String WF_COMPLETE = "complete";

    /**
     * This is the only fail reason constant and it belongs to no StringDef group, so failReason
     * may hold any string, or null when unset.
     */
    public static final String FAIL_REASON_EXPIRED = "expired";

    private List<ActionTitle> actionTitles;
    /**
     * These dates are kept as strings, unlike expiresAt, which is a long. This class neither
     * parses nor checks them.
     */
    private String cooldownUntil;
    private String coverUrl;
    private String descriptionHtml;
    private boolean displayWhenLocked;
    private String dueDate;
    /**
     * expiresAt is a primitive long, so an unset value reads as 0 rather than null.
     */
    private long expiresAt;
    private String failReason;
    /**
     * featured and isFromFeaturedBlock are independent booleans, and setting one does not change
     * the other.
     */
    private boolean featured;
    private boolean finished;
    private boolean isFromFeaturedBlock;
    private String globalUserProgress;
    private List<HistoryRecord> historyRecords;
    private String lastUpdatedDate;
    /**
     * The point bounds and totals are plain ints. Nothing checks that minPointsForCompletion stays
     * at or below maxPointsForCompletion or that pointsAwarded falls between them.
     */
    private int maxPointsForCompletion;
    private int minPointsForCompletion;
    private int pointsAwarded;
    private int progressByUnits;
    private boolean isRecurring;
    private String recurringIntervalValue;
    private int scores;
    /**
     * The field is boxed, so it has three states: true, false, or null when never set. Using it
     * directly in an if condition unboxes it and throws NullPointerException on null.
     */
    private Boolean showUnlockingClues;
    /**
     * The field is not annotated with TaskStatus, so setStatus accepts any string; the annotation
     * is only a lint hint for code that applies it.
     */
    private String status;
    private List<StatusTitle> statusTitles;
    private String summary;
    private List<String> tags;
    /**
     * Both this object and task carry a BraraNia. The two references are set separately and can
     * differ.
     */
    private Task task;
    private int taskParticipantsCount;
    private BraraNia braraNia;
    private String title;
    /**
     * unitResults and the unitsResults inside each TaskUnit of units are separate lists, and
     * nothing here keeps them in step.
     */
    private List<UnitResult> unitResults;
    private List<TaskUnit> units;
    private String unlockingClues;
    private User user;
    private String userTaskItemType;
    /**
     * Like the other lists, it is kept by reference, and the setter stores whatever list is
     * passed, null included.
     */
    private List<String> workflowTransitions;

    public List<ActionTitle> getActionTitles() {
        return actionTitles;
    }

    public String getCooldownUntil() {
        return cooldownUntil;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getDueDate() {
        return dueDate;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getGlobalUserProgress() {
        return globalUserProgress;
    }

    public List<HistoryRecord> getHistoryRecords() {
        return historyRecords;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public int getMaxPointsForCompletion() {
        return maxPointsForCompletion;
    }

    public int getMinPointsForCompletion() {
        return minPointsForCompletion;
    }

    public int getPointsAwarded() {
        return pointsAwarded;
    }

    public int getProgressByUnits() {
        return progressByUnits;
    }

    public String getRecurringIntervalValue() {
        return recurringIntervalValue;
    }

    public int getScores() {
        return scores;
    }

    public Boolean getShowUnlockingClues() {
        return showUnlockingClues;
    }

    public String getStatus() {
        return status;
    }

    public List<StatusTitle> getStatusTitles() {
        return statusTitles;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getTags() {
        return tags;
    }

    public Task getTask() {
        return task;
    }

    public int getTaskParticipantsCount() {
        return taskParticipantsCount;
    }

    public BraraNia getBraraNia() {
        return braraNia;
    }

    public String getTitle() {
        return title;
    }

    public List<UnitResult> getUnitResults() {
        return unitResults;
    }

    public List<TaskUnit> getUnits() {
        return units;
    }

    public String getUnlockingClues() {
        return unlockingClues;
    }

    public User getUser() {
        return user;
    }

    public String getUserTaskItemType() {
        return userTaskItemType;
    }

    public List<String> getWorkflowTransitions() {
        return workflowTransitions;
    }

    public boolean isDisplayWhenLocked() {
        return displayWhenLocked;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFromFeaturedBlock() {
        return isFromFeaturedBlock;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setActionTitles(List<ActionTitle> actionTitles) {
        this.actionTitles = actionTitles;
    }

    public void setCooldownUntil(String cooldownUntil) {
        this.cooldownUntil = cooldownUntil;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public void setDisplayWhenLocked(boolean displayWhenLocked) {
        this.displayWhenLocked = displayWhenLocked;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * The setter drops the is prefix, so setFromFeaturedBlock writes isFromFeaturedBlock and
     * setRecurring writes isRecurring.
     */
    public void setFromFeaturedBlock(boolean fromFeaturedBlock) {
        isFromFeaturedBlock = fromFeaturedBlock;
    }

    public void setGlobalUserProgress(String globalUserProgress) {
        this.globalUserProgress = globalUserProgress;
    }

    public void setHistoryRecords(List<HistoryRecord> historyRecords) {
        this.historyRecords = historyRecords;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setMaxPointsForCompletion(int maxPointsForCompletion) {
        this.maxPointsForCompletion = maxPointsForCompletion;
    }

    public void setMinPointsForCompletion(int minPointsForCompletion) {
        this.minPointsForCompletion = minPointsForCompletion;
    }

    public void setPointsAwarded(int pointsAwarded) {
        this.pointsAwarded = pointsAwarded;
    }

    public void setProgressByUnits(int progressByUnits) {
        this.progressByUnits = progressByUnits;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setRecurringIntervalValue(String recurringIntervalValue) {
        this.recurringIntervalValue = recurringIntervalValue;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setShowUnlockingClues(Boolean showUnlockingClues) {
        this.showUnlockingClues = showUnlockingClues;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusTitles(List<StatusTitle> statusTitles) {
        this.statusTitles = statusTitles;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setTaskParticipantsCount(int taskParticipantsCount) {
        this.taskParticipantsCount = taskParticipantsCount;
    }

    public void setBraraNia(BraraNia braraNia) {
        this.braraNia = braraNia;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitResults(List<UnitResult> unitResults) {
        this.unitResults = unitResults;
    }

    public void setUnits(List<TaskUnit> units) {
        this.units = units;
    }

    public void setUnlockingClues(String unlockingClues) {
        this.unlockingClues = unlockingClues;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserTaskItemType(String userTaskItemType) {
        this.userTaskItemType = userTaskItemType;
    }

    public void setWorkflowTransitions(List<String> workflowTransitions) {
        this.workflowTransitions = workflowTransitions;
    }

    /**
     * Each call creates a new object from this one, so repeated calls give distinct instances.
     */
    public com.evrinex.core.task.refactor.model.UserTask toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.UserTask(this);
    }

    /**
     * Groups the four status values for lint at compile time only, since SOURCE retention leaves
     * nothing to check at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        STATUS_ACTIVE,
        STATUS_AVAILABLE,
        STATUS_COMPLETED,
        STATUS_FAILED
    })
    public @interface TaskStatus {
    }

    /**
     * Gives the same compile-time-only grouping for the three workflow values, while
     * FAIL_REASON_EXPIRED has no such group.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
        WF_START,
        WF_STOP,
        WF_COMPLETE
    })
    public @interface TaskWorkFlowStatus {
    }
}
