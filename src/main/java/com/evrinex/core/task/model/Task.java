/*
 * Keeps a task's title, comment count, action and status title lists and its BraraNia in plain
 * fields behind unchecked getters and setters. toRefactoredModel passes the whole object to the
 * constructor of the same-named class in the refactor model package.
 */
package com.evrinex.core.task.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.program.model.BraraNia;

import java.util.List;

@SuppressWarnings("ALL")
@Deprecated
public class Task extends BaseHydraItem {

    /**
     * The list setters keep the caller's list reference, so the caller and this object share one
     * list, and a null list is stored unchanged.
     */
    private List<ActionTitle> actionTitles;
    private int commentsCount;
    private List<StatusTitle> statusTitles;
    private BraraNia braraNia;
    private String title;

    public List<ActionTitle> getActionTitles() {
        return actionTitles;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<StatusTitle> getStatusTitles() {
        return statusTitles;
    }

    public BraraNia getBraraNia() {
        return braraNia;
    }

    public String getTitle() {
        return title;
    }

    public void setActionTitles(List<ActionTitle> actionTitles) {
        this.actionTitles = actionTitles;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setStatusTitles(List<StatusTitle> statusTitles) {
        this.statusTitles = statusTitles;
    }

    public void setBraraNia(BraraNia braraNia) {
        this.braraNia = braraNia;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public com.evrinex.core.task.refactor.model.Task toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.Task(this);
    }
}
