/*
 * Models a stored unit result parsed by Gson, including timestamps, points, status, retry count,
 * available workflow transitions, a keyed data map, the nested dashboard unit config and an
 * editable flag. All members are plain getters and setters with no validation, and the class is
 * marked deprecated.
 */
package com.evrinex.data.task.entity.config;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.task.entity.DashboardUnitConfigEntity;

import java.util.List;
import java.util.Map;

@Deprecated
public class UnitResultEntity {
    /**
     * Timestamps are kept as raw strings. No parsing or format check happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("points")
    private int points;

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String status;

    /**
     * This is a boxed Integer, so it is null when the key is missing, unlike the primitive points
     * and id. Unboxing it into an int in that case throws NullPointerException.
     */
    @SerializedName("retry_attempts_left")
    private Integer retryAttemptsLeft;

    /**
     * The leading "@" is a literal part of the JSON key and must be kept for the list to be
     * filled.
     */
    @SerializedName("@workflow_transitions")
    private List<String> workflowTransitions;

    /**
     * Gson fills Object values with generic types. For example, a JSON number 3 arrives as the
     * Double 3.0, not an Integer.
     */
    @SerializedName("data")
    private Map<String, Object> data;

    /**
     * Under the same key "unit_config", UnitResultBodyEntity expects a plain string, while this
     * class expects a nested object. The two classes therefore match different JSON shapes.
     */
    @SerializedName("unit_config")
    private DashboardUnitConfigEntity dashboardUnitConfigEntity;

    @SerializedName("user_task")
    private String userTaskHydraId;

    /**
     * The field is isEditable but the JSON key is "editable". The accessors are isEditable() and
     * setEditable().
     */
    @SerializedName("editable")
    private boolean isEditable;

    public String getCreatedAt() {
        return createdAt;
    }

    public DashboardUnitConfigEntity getDashboardUnitConfigEntity() {
        return dashboardUnitConfigEntity;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }

    public Integer getRetryAttemptsLeft() {
        return retryAttemptsLeft;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserTaskHydraId() {
        return userTaskHydraId;
    }

    public List<String> getWorkflowTransitions() {
        return workflowTransitions;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDashboardUnitConfigEntity(DashboardUnitConfigEntity dashboardUnitConfigEntity) {
        this.dashboardUnitConfigEntity = dashboardUnitConfigEntity;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRetryAttemptsLeft(Integer retryAttemptsLeft) {
        this.retryAttemptsLeft = retryAttemptsLeft;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserTaskHydraId(String userTaskHydraId) {
        this.userTaskHydraId = userTaskHydraId;
    }

    public void setWorkflowTransitions(List<String> workflowTransitions) {
        this.workflowTransitions = workflowTransitions;
    }
}
