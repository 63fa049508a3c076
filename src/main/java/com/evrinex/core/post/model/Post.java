/*
 * Holds one post with its author, title, content, creation time, communities, counters for
 * comments, flags, likes and participants, and three boolean states. It is a plain mutable bean:
 * each field has a public getter and setter, and no method checks, copies or derives a value, so
 * every read returns exactly what the last setter stored.
 */
package com.evrinex.core.post.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.user.model.User;

import java.util.List;

public class Post extends BaseHydraItem {
    private User author;
    /**
     * Counters start at 0 and no setter rejects negative or inconsistent values, such as a
     * likesCount that disagrees with isLiked.
     */
    private int commentsCount;
    /**
     * Held by reference as given to setCommunities; it stays null until set because nothing
     * initialises it.
     */
    private List<Community> communities;
    private String content;
    /**
     * Kept as the raw string it was set with; nothing here parses or validates it as a date.
     */
    private String createdAt;
    private int flagsCount;
    /**
     * The boolean fields default to false until their setters run.
     */
    private boolean isFlagged;
    private boolean isHeaderEnabled;
    private boolean isLiked;
    private int likesCount;
    private int participantsCount;
    private String title;

    public User getAuthor() {
        return this.author;
    }

    public int getCommentsCount() {
        return this.commentsCount;
    }

    public List<Community> getCommunities() {
        return this.communities;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getFlagsCount() {
        return this.flagsCount;
    }

    public int getLikesCount() {
        return this.likesCount;
    }

    public int getParticipantsCount() {
        return this.participantsCount;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Boolean accessors follow the JavaBeans is/set pattern, so the property reads as "flagged"
     * with setFlagged as its setter, even though the field itself is named isFlagged.
     */
    public boolean isFlagged() {
        return this.isFlagged;
    }

    public boolean isHeaderEnabled() {
        return this.isHeaderEnabled;
    }

    public boolean isLiked() {
        return this.isLiked;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCommunities(List<Community> communities) {
        this.communities = communities;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFlagged(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    public void setFlagsCount(int flagsCount) {
        this.flagsCount = flagsCount;
    }

    public void setHeaderEnabled(boolean isHeaderEnabled) {
        this.isHeaderEnabled = isHeaderEnabled;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setParticipantsCount(int participantsCount) {
        this.participantsCount = participantsCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
