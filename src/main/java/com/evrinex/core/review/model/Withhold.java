package com.evrinex.core.review.model;

/**
 * Body of a withheld (rejected) report: the reviewer's reason.
 */
public class Withhold {

    private String rejectReason;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
