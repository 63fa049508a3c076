/*
 * Turns a domain Withhold into the WithholdEntity body by copying its reject reason; null input
 * gives null, not an empty entity.
 */
package com.evrinex.data.review.entity.mapper;

import com.evrinex.core.review.model.Withhold;
import com.evrinex.data.review.entity.WithholdEntity;

public class WithholdReasonMapper {

    WithholdReasonMapper() {
    }

    public WithholdEntity transform(Withhold withhold) {
        WithholdEntity entity = null;
        if (withhold != null) {
            entity = new WithholdEntity();
            entity.setRejectReason(withhold.getRejectReason());
        }
        return entity;
    }
}
