/*
 * Carries a user's level as Gson reads it from JSON. It adds colour, a finished flag, a goal
 * title, a percent and a title to the fields of BaseHydraEntityItem. It is marked @Deprecated and
 * only stores and returns values.
 */
package com.evrinex.data.level.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

@Deprecated
public class UserLevelEntity extends BaseHydraEntityItem {

    /**
     * Kept as the raw JSON string; nothing here parses or validates it.
     */
    @SerializedName("color")
    private String color;
    /**
     * An absent finished key reads as false, and an absent percents key as 0.
     */
    @SerializedName("finished")
    private boolean finished;
    /**
     * The JSON key goal_title differs from the field name, so this annotation is the only link
     * between them. Renaming the field keeps the mapping, but changing the key breaks it.
     */
    @SerializedName("goal_title")
    private String goalTitle;
    @SerializedName("percents")
    private int percents;
    @SerializedName("title")
    private String title;

    public String getColor() {
        return color;
    }

    public String getGoalTitle() {
        return goalTitle;
    }

    public int getPercents() {
        return percents;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    public void setPercents(int percents) {
        this.percents = percents;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
