/*
 * Converts a collection of flag reason entities into the core BaseHydraCollection model. It copies
 * the ids and item count itself and hands the items and pagination to the two injected mappers; a
 * null input yields null.
 */
package com.evrinex.data.flag.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.flag.model.FlagReason;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.flag.entity.FlagReasonEntity;

public class FlagReasonEntityCollectionDataMapper {

    private final FlagReasonEntityDataMapper flagReasonEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    FlagReasonEntityCollectionDataMapper(FlagReasonEntityDataMapper flagReasonEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.flagReasonEntityDataMapper = flagReasonEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }


    /**
     * Example: a collection with items [a, null, b] and a total count of 3 becomes a model with
     * two FlagReason items and a total count still of 3, since the count is copied, not
     * recomputed.
     */
    public BaseHydraCollection<FlagReason> transform(BaseHydraEntityCollection<FlagReasonEntity> flagReasonEntityCollection) {
        BaseHydraCollection<FlagReason> flagReasonBaseHydraCollection = null;

        if (flagReasonEntityCollection != null) {
            flagReasonBaseHydraCollection = new BaseHydraCollection<>();
            flagReasonBaseHydraCollection.setHydraId(flagReasonEntityCollection.getHydraId());
            flagReasonBaseHydraCollection.setId(flagReasonEntityCollection.getId());
            // The list mapper returns an empty list when the entity items are null, so the value
            // passed in here is never null.
            flagReasonBaseHydraCollection.setHydraCollection(this.flagReasonEntityDataMapper.transform(flagReasonEntityCollection.getHydraCollection()));
            flagReasonBaseHydraCollection.setPagination(this.paginationEntityDataMapper.transform(flagReasonEntityCollection.getPagination()));
            flagReasonBaseHydraCollection.setTotalItemsCount(flagReasonEntityCollection.getTotalItemsCount());
        }

        return flagReasonBaseHydraCollection;
    }
}
