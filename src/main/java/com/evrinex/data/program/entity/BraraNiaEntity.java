/*
 * A mutable bean that Gson fills for a task program, with a plain getter and setter for each
 * field. Its identity fields come from BaseHydraEntityItem.
 */
package com.evrinex.data.program.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

/**
 * A task program as the older data layer reads it.
 */
@Deprecated
public class BraraNiaEntity extends BaseHydraEntityItem {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("cover")
    private String cover;

    /**
     * The creation and update times are kept as the raw strings the server sends and are never
     * parsed.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * A primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("bookmarked")
    private boolean bookmarked;

    private boolean isChecked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Boolean getters use the is prefix rather than get.
     */
    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The setter is named setChecked while the field is isChecked, which pairs it with the
     * isChecked getter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
