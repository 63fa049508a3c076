package com.evrinex.data.flag.entity.mapper;

import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.data.flag.entity.FlagBodyEntity;

public class FlagBodyDataMapper {

    FlagBodyDataMapper() {
    }

    /**
     * Transform a {@link FlagBody} into an
     * {@link FlagBodyEntity}
     *
     * @param flagBody the flag body to transform into a flag body entity
     */
    public FlagBodyEntity transform(FlagBody flagBody) {
        FlagBodyEntity flagBodyEntity = null;

        // A null body gives a null entity, not an empty one; only the other reason and the reason
        // id are copied.
        if (flagBody != null) {
            flagBodyEntity = new FlagBodyEntity();
            flagBodyEntity.setOtherReason(flagBody.getComment());
            flagBodyEntity.setReasonHydraId(flagBody.getReason());
        }

        return flagBodyEntity;
    }
}
