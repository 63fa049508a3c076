package com.evrinex.core.flag.model;

import com.evrinex.core.common.model.BaseHydraItem;

/**
 * A reason a user may give when flagging a discussion or a comment.
 */
public class FlagReason extends BaseHydraItem {

    private String title;
    private String description;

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
}
