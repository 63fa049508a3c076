/*
 * Maps a task's JSON record: its title, its action and status title lists, a comment count, and a
 * nested object under the "task_program" key. It appears nested inside UserTaskEntity under the
 * "task" key, and neither object copies or syncs its fields into the other.
 */
package com.evrinex.data.task.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.program.entity.BraraNiaEntity;
import com.evrinex.data.task.refactor.entity.ActionTitleEntity;
import com.evrinex.data.task.refactor.entity.StatusTitleEntity;

import java.util.List;

@Deprecated
public class TaskEntity extends BaseHydraEntityItem {
    @SerializedName("action_titles")
    private List<ActionTitleEntity> actionTitles;
    /**
     * No setter exists for this count, so in this class only deserialization or reflection sets
     * it; absent keys leave 0.
     */
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("status_titles")
    private List<StatusTitleEntity> statusTitles;
    @SerializedName("task_program")
    private BraraNiaEntity braraNiaEntity;
    @SerializedName("title")
    private String title;

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * entity.
     */
    public List<ActionTitleEntity> getActionTitles() {
        return actionTitles;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<StatusTitleEntity> getStatusTitles() {
        return statusTitles;
    }

    public BraraNiaEntity getBraraNiaEntity() {
        return braraNiaEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setActionTitles(List<ActionTitleEntity> actionTitles) {
        this.actionTitles = actionTitles;
    }

    public void setStatusTitles(List<StatusTitleEntity> statusTitles) {
        this.statusTitles = statusTitles;
    }

    public void setBraraNiaEntity(BraraNiaEntity braraNiaEntity) {
        this.braraNiaEntity = braraNiaEntity;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
