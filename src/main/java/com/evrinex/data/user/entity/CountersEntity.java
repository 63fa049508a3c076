/*
 * Holds three integer counts for a user (new posts, new messages and new available tasks) as
 * Gson-mapped fields. CountersEntityDataMapper and CountersDataMapper convert it to and from the
 * core Counters model.
 */
package com.evrinex.data.user.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class CountersEntity implements Serializable {
    /**
     * Each count stays 0 when its key is missing from the JSON, because Gson leaves an unset int
     * field at the Java default.
     */
    @SerializedName("new_posts")
    private int newPosts;
    @SerializedName("new_messages")
    private int newMessages;
    @SerializedName("new_available_tasks")
    private int newAvailableTasks;

    public CountersEntity() {
    }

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
}
