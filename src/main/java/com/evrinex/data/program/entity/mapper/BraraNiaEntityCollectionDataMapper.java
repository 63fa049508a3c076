package com.evrinex.data.program.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.program.entity.BraraNiaEntity;

/**
 * Maps a paged entity collection to the core collection model. Items go through
 * BraraNiaEntityDataMapper and pagination goes through PaginationEntityDataMapper.
 */
@Deprecated
public class BraraNiaEntityCollectionDataMapper {

    private final BraraNiaEntityDataMapper braraNiaEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so instances are built inside this package, as
     * BraraNiaEntityCollectionDataMapper_Factory does.
     */
    BraraNiaEntityCollectionDataMapper(BraraNiaEntityDataMapper braraNiaEntityDataMapper,
                                          PaginationEntityDataMapper paginationEntityDataMapper) {
        this.braraNiaEntityDataMapper = braraNiaEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * Transform a {@link BaseHydraEntityCollection} into an {@link BaseHydraCollection}.
     *
     * @param braraNiaEntityCollection Object to be transformed.
     * @return {@link BaseHydraCollection} of {@link BraraNia} if the collection is not null, otherwise null.
     */
    public BaseHydraCollection<BraraNia> transform(
            BaseHydraEntityCollection<BraraNiaEntity> braraNiaEntityCollection) {
        BaseHydraCollection<BraraNia> publicationHydraCollection = null;

        // A null input gives null, not an empty collection, so callers must handle null.
        if (braraNiaEntityCollection != null) {
            publicationHydraCollection = new BaseHydraCollection<>();

            publicationHydraCollection.setHydraId(braraNiaEntityCollection.getHydraId());
            publicationHydraCollection.setId(braraNiaEntityCollection.getId());
            // The item mapper drops null entries, so this list can be shorter than the source.
            // totalItemsCount is still copied unchanged and may then differ from the list size.
            publicationHydraCollection
                    .setHydraCollection(braraNiaEntityDataMapper.transform(braraNiaEntityCollection.getHydraCollection()));
            publicationHydraCollection.setPagination(paginationEntityDataMapper.transform(braraNiaEntityCollection.getPagination()));
            publicationHydraCollection.setTotalItemsCount(braraNiaEntityCollection.getTotalItemsCount());

        }
        return publicationHydraCollection;
    }
}
