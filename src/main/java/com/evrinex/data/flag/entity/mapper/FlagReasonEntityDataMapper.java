/*
 * Maps flag reason entities to core FlagReason models, either one at a time or a whole collection
 * at once.
 */
package com.evrinex.data.flag.entity.mapper;

import com.evrinex.core.flag.model.FlagReason;
import com.evrinex.data.flag.entity.FlagReasonEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FlagReasonEntityDataMapper {

    FlagReasonEntityDataMapper() {
    }

    /**
     * Transform a {@link FlagReasonEntity} into an
     * {@link FlagReason}
     *
     * @param flagReasonEntity the flag reason entity to transform into a flag reason model
     */
    public FlagReason transform(FlagReasonEntity flagReasonEntity) {
        // A null entity gives a null result; otherwise the five fields hydra id, hydra type, id,
        // title and description are copied unchanged.
        FlagReason flagReason = null;

        if (flagReasonEntity != null) {
            flagReason = new FlagReason();
            flagReason.setHydraId(flagReasonEntity.getHydraId());
            flagReason.setHydraType(flagReasonEntity.getHydraType());
            flagReason.setId(flagReasonEntity.getId());
            flagReason.setTitle(flagReasonEntity.getTitle());
            flagReason.setDescription(flagReasonEntity.getDescription());
        }

        return flagReason;
    }

    /**
     * Always returns a new list: a null collection gives an empty list, and null entries are
     * skipped, so [a, null, b] maps to a two-item list in iteration order.
     */
    public List<FlagReason> transform(Collection<FlagReasonEntity> flagReasonEntityCollection) {
        List<FlagReason> flagReasonList = new ArrayList<>();

        if (flagReasonEntityCollection != null) {
            for (FlagReasonEntity flagReasonEntity : flagReasonEntityCollection) {
                FlagReason flagReason = transform(flagReasonEntity);

                if (flagReason != null) {
                    flagReasonList.add(flagReason);
                }
            }
        }

        return flagReasonList;
    }
}
