/*
 * A serializable bean for one step in a user task's history: an int id, the status and transition
 * as strings, and its creation time. toRefactoredModel hands the bean to the refactored
 * HistoryRecord's constructor.
 */
package com.evrinex.core.task.model;

import java.io.Serializable;

/**
 * Deprecated bean of one step of a user task's history; toRefactoredModel converts it.
 */
@Deprecated
public class HistoryRecord implements Serializable {

    /**
     * A primitive int, so it reads as 0 until it is set.
     */
    private int id;
    private String status;
    private String transition;
    /**
     * Kept as the raw string received; nothing here parses it into a date.
     */
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransition() {
        return transition;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public com.evrinex.core.task.refactor.model.HistoryRecord toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.HistoryRecord(this);
    }
}
