/*
 * Deprecated mutable holder of three counts of new items, for available tasks, messages and posts,
 * each starting at zero until set; toRefactoredModel hands this object to the Counters constructor
 * in the refactor package.
 */
package com.evrinex.core.user.model;

@Deprecated
public class Counters {
    private int newAvailableTasks;
    private int newMessages;
    private int newPosts;

    public int getNewAvailableTasks() {
        return newAvailableTasks;
    }

    public int getNewMessages() {
        return newMessages;
    }

    public int getNewPosts() {
        return newPosts;
    }

    public void setNewAvailableTasks(int newAvailableTasks) {
        this.newAvailableTasks = newAvailableTasks;
    }

    public void setNewMessages(int newMessages) {
        this.newMessages = newMessages;
    }

    public void setNewPosts(int newPosts) {
        this.newPosts = newPosts;
    }

    public com.evrinex.core.user.refactor.model.Counters toRefactoredModel() {
        return new com.evrinex.core.user.refactor.model.Counters(this);
    }
}
