/*
 * Carries one user's result for a deprecated task unit: its status, timestamps, free-form answer
 * data keyed by string, and the flags and counters a dashboard reads to show it. Status and
 * workflow actions are plain strings, with the STATUS_* and WF_* constants giving the known values
 * and two source-only annotations marking where they belong. The class only stores and returns
 * values, and toRefactoredModel hands it on to the refactor package's UnitResult.
 */
package com.evrinex.core.task.model.config;

import com.evrinex.core.task.model.DashboardUnitConfig;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

@Deprecated
public class UnitResult implements Serializable {

    private String status;
    /**
     * Both timestamps are kept as raw strings; nothing here parses them or checks their format.
     */
    private String updatedAt;
    private int id;
    private String createdAt;

    private Map<String, Object> data;
    private String userTaskHydraId;
    private DashboardUnitConfig dashboardUnitConfig;
    private List<String> workflowTransitions;

    private boolean isEditable;
    private boolean isCollapsed;
    /**
     * Boxed Integer, unlike points, so it can be null when no retry count was given; unboxing a
     * null into an int throws NullPointerException, so check before using it as a number.
     */
    private Integer retryAttemptsLeft;
    private int points;

    /**
     * These are plain string values, so comparisons must use equals, and an incoming value with
     * any other spelling matches none of them.
     */
    public static final String WF_SAVE_DRAFT = "save_draft";
    public static final String WF_SUBMIT = "submit";
    public static final String WF_APPROVE = "approve";
    public static final String WF_REJECT = "reject";
    public static final String WF_RETRY = "retry";
    public static final String WF_APPROVE_BY_CURRENT_USER = "approve_by_current_user";
    public static final String WF_REJECT_BY_CURRENT_USER = "reject_by_current_user";
    public static final String WF_REJECT_BY_TASK = "reject_by_task";

    // Marks values taken from the WF_* constants.
    @Retention(RetentionPolicy.SOURCE)
    public @interface WorkFlowStatus {
    }

    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_REJECTED = "rejected";
    /**
     * The name says PENDING but the stored text is "in_review", so a status from outside must
     * carry exactly that text to match.
     */
    public static final String STATUS_PENDING = "in_review";
    public static final String STATUS_NEW = "new";
    public static final String STATUS_DRAFT = "draft";

    // Marks values taken from the STATUS_* constants.
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitResultStatus {
    }

    /**
     * Source retention drops this annotation at compile time, so it documents the expected values
     * but nothing checks them at runtime; setStatus accepts any string, null included.
     */
    @UnitResultStatus
    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getUserTaskHydraId() {
        return userTaskHydraId;
    }

    public DashboardUnitConfig getDashboardUnitConfig() {
        return dashboardUnitConfig;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public List<String> getWorkflowTransitions() {
        return workflowTransitions;
    }

    public Integer getRetryAttemptsLeft() {
        return retryAttemptsLeft;
    }

    public int getPoints() {
        return points;
    }

    @UnitResultStatus
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setUserTaskHydraId(String userTaskHydraId) {
        this.userTaskHydraId = userTaskHydraId;
    }

    public void setDashboardUnitConfig(DashboardUnitConfig dashboardUnitConfig) {
        this.dashboardUnitConfig = dashboardUnitConfig;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setWorkflowTransitions(List<String> workflowTransitions) {
        this.workflowTransitions = workflowTransitions;
    }

    public void setRetryAttemptsLeft(Integer retryAttemptsLeft) {
        this.retryAttemptsLeft = retryAttemptsLeft;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Passes this whole object to the refactor package's UnitResult constructor and returns what
     * it builds.
     */
    public com.evrinex.core.task.refactor.model.config.UnitResult toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.config.UnitResult(this);
    }
}
