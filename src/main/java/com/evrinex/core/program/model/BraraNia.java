/*
 * A mutable list-filter item for a program, holding cover, description, title, timestamps, a
 * checked flag and a bookmark flag in private fields. It fills the CommonListFilterItem hooks from
 * those same fields, so the inherited item API and its own accessors see one title and one checked
 * state.
 */
package com.evrinex.core.program.model;

import com.evrinex.core.common.model.CommonListFilterItem;

/**
 * Deprecated. toRefactoredModel() converts it to the newer BraraNia type, which has the same
 * simple name.
 */
@Deprecated
public class BraraNia extends CommonListFilterItem {
    public String getCover() {
        return cover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads the same field as isChecked(), so both report whatever setChecked or setIsChecked last
     * wrote.
     */
    @Override
    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * Returns the title, the same value getTitle() gives.
     */
    @Override
    public String getItemTitle() {
        return title;
    }

    /**
     * Always null: this item reports no type.
     */
    @Override
    public String getItemType() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Each call returns a new object built from this instance; what carries over is decided by the
     * refactored type's constructor.
     */
    public com.evrinex.core.program.refactor.model.BraraNia toRefactoredModel() {
        return new com.evrinex.core.program.refactor.model.BraraNia(this);
    }

    private String cover;
    private String description;
    private String title;
    /**
     * Boxed, but it starts at false and is written only through primitive-boolean setters, so the
     * unboxing in the getters never meets null.
     */
    private Boolean isChecked = false;
    private String createdAt;
    private String updatedAt;
    private boolean bookmarked;
}
