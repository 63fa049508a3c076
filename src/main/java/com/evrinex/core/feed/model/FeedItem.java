/*
 * Deprecated mutable model of one feed entry. Its type field holds a string that callers can
 * compare with the FEED_TYPE constants. The other fields hold the objects an entry refers to: a
 * badge, comment, user level, user task, discussion and user. No code here ties the type to which
 * of those fields are filled, so each is set through its setter and read back unchanged.
 */
package com.evrinex.core.feed.model;

import com.evrinex.core.badge.model.BadgeItem;
import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.discussions.model.Discussion;
import com.evrinex.core.level.model.UserLevel;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.user.model.User;

@Deprecated
public class FeedItem extends BaseHydraItem {
    /**
     * Keys to compare with getType; they are plain strings, so a match needs equals, not ==.
     */
    public static final String FEED_TYPE_USER_LEVEL = "ext.level.achieved";
    public static final String FEED_TYPE_BADGE_AWARDED = "ext.badge.awarded";
    public static final String FEED_TYPE_COMMENT_POST = "ext.post.comment.created";
    public static final String FEED_TYPE_COMMENT_TASK = "ext.task.comment.created";
    public static final String FEED_TYPE_POST_CREATED = "ext.post.created";

    public static final String FEED_TYPE_TASK_STARTED = "ext.task.started";
    public static final String FEED_TYPE_TASK_COMPLETED = "ext.task.completed";
    public static final String FEED_TYPE_POINTS_AWARDED = "ext.task.task_completion_points";

    private BadgeItem badge;
    private Comment comment;
    private UserLevel userLevel;
    private UserTask userTask;
    /**
     * Kept as the raw string it was set with, and no date parsing happens here.
     */
    private String cratedAt;
    private Discussion discussion;
    private String type;
    private User user;
    /**
     * Defaults to false and is exposed as isEmpty and setEmpty rather than a getIsEmpty pair.
     */
    private boolean isEmpty;

    public BadgeItem getBadge() {
        return badge;
    }

    public Comment getComment() {
        return comment;
    }

    public String getCratedAt() {
        return cratedAt;
    }

    public Discussion getDiscussion() {
        return discussion;
    }

    public String getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public UserTask getUserTask() {
        return userTask;
    }

    /**
     * Reports only the flag set through setEmpty, without checking whether the other fields are
     * null.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setBadge(BadgeItem badge) {
        this.badge = badge;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setCratedAt(String cratedAt) {
        this.cratedAt = cratedAt;
    }

    public void setDiscussion(Discussion discussion) {
        this.discussion = discussion;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserTask(UserTask userTask) {
        this.userTask = userTask;
    }
}
