/*
 * Outgoing body that carries only a reject reason, written by Gson under reject_reason;
 * WithholdReasonMapper fills it from the domain Withhold.
 */
package com.evrinex.data.review.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithholdEntity implements Serializable {

    @SerializedName("reject_reason") private String rejectReason;

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
