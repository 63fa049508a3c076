/*
 * Mutable review record for one submitted report. It extends BaseHydraItem with a profile, user
 * task, task unit, free-form data map, points, status, workflow steps, update time and an editable
 * flag. Each getter returns its field reference directly and each setter replaces it, so maps and
 * lists passed in or handed out are shared with the record.
 */
package com.evrinex.core.review.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.UserTask;

import java.util.List;
import java.util.Map;

public class ReportReview extends BaseHydraItem {

    /**
     * Possible status strings. The status field is an unrestricted String, and nothing in this
     * class ties it to these values.
     */
    public static final String APPROVE_BY_SYSTEM = "approve_by_system";
    public static final String REJECT_BY_SYSTEM = "reject_by_system";

    public Map<String, Object> getData() {
        return data;
    }

    public int getPoints() {
        return points;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getStatus() {
        return status;
    }

    public TaskUnit getTaskUnit() {
        return taskUnit;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public UserTask getUserTask() {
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

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskUnit(TaskUnit taskUnit) {
        this.taskUnit = taskUnit;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserTask(UserTask userTask) {
        this.userTask = userTask;
    }

    public void setWorkflow(List<String> workflow) {
        this.workflow = workflow;
    }

    private Profile profile;
    private UserTask userTask;
    private TaskUnit taskUnit;
    /**
     * Values are typed Object, so callers must cast each entry to the type they expect.
     */
    private Map<String, Object> data;
    /**
     * Primitive fields default to false and 0; object fields stay null until set.
     */
    private boolean editable;
    private int points;
    private String status;
    private List<String> workflow;
    private String updatedAt;
}
