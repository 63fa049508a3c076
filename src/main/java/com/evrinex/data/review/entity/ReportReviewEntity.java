/*
 * Gson-mapped form of one report review. Each field is bound to the JSON key named in its
 * annotation, and ReportReviewEntityDataMapper copies every field through its getter into the
 * domain ReportReview, converting the nested user task, unit and profile objects with their own
 * mappers.
 */
package com.evrinex.data.review.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.task.entity.TaskUnitEntity;
import com.evrinex.data.task.entity.UserTaskEntity;

import java.util.List;
import java.util.Map;

public class ReportReviewEntity extends BaseHydraEntityItem {

    @SerializedName("user_task") private UserTaskEntity userTask;
    /**
     * The JSON key unit_config lands in taskUnit, so the field name and the JSON name differ here.
     */
    @SerializedName("unit_config") private TaskUnitEntity taskUnit;
    /**
     * Untyped map: with Gson's default handling the values are nested maps, lists, strings,
     * booleans or Double numbers, never int or long.
     */
    @SerializedName("data") private Map<String, Object> data;
    @SerializedName("user") private ProfileEntity profile;
    @SerializedName("status") private String status;
    /**
     * points and editable are primitives, so they read as 0 and false when their keys are missing,
     * never null.
     */
    @SerializedName("points") private int points;
    @SerializedName("editable") private boolean editable;
    /**
     * The key starts with @, so only the annotation ties this list to the JSON.
     */
    @SerializedName("@workflow_transitions") private List<String> workflow;
    @SerializedName("updated_at") private String updatedAt;

    public Map<String, Object> getData() {
        return data;
    }

    public int getPoints() {
        return points;
    }

    public ProfileEntity getProfile() {
        return profile;
    }

    public String getStatus() {
        return status;
    }

    public TaskUnitEntity getTaskUnit() {
        return taskUnit;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public UserTaskEntity getUserTask() {
        return userTask;
    }

    public List<String> getWorkflow() {
        return workflow;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProfile(ProfileEntity profile) {
        this.profile = profile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskUnit(TaskUnitEntity taskUnit) {
        this.taskUnit = taskUnit;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserTask(UserTaskEntity userTask) {
        this.userTask = userTask;
    }

    public void setWorkflow(List<String> workflow) {
        this.workflow = workflow;
    }
}
