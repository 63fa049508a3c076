/*
 * Converts a paged hydra entity collection of feed filter items into the core-layer collection
 * model. The items go through the per-item filter mapper and the pagination block through the
 * shared pagination mapper. The hydra id, id and total item count are copied unchanged.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;

public class FeedFilterItemEntityCollectionDataMapper {
    private final FeedFilterItemEntityDataMapper feedFilterItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    FeedFilterItemEntityCollectionDataMapper(FeedFilterItemEntityDataMapper feedFilterItemEntityDataMapper,
                                             PaginationEntityDataMapper paginationEntityDataMapper) {
        this.feedFilterItemEntityDataMapper = feedFilterItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * A null collection gives null. The item list inside a non-null collection must itself be
     * non-null, because the item mapper iterates it directly.
     */
    public BaseHydraCollection<FeedFilterItem> transform(BaseHydraEntityCollection<FeedFilterItemEntity> filterList) {
        BaseHydraCollection<FeedFilterItem> response = null;
        if (filterList != null) {
            response = new BaseHydraCollection<>();
            response.setHydraId(filterList.getHydraId());
            response.setId(filterList.getId());
            // Null entries in the entity list are dropped, so the mapped list can be shorter than
            // the source list while totalItemsCount is still copied from the source.
            response.setHydraCollection(feedFilterItemEntityDataMapper.transform(filterList.getHydraCollection()));
            response.setPagination(paginationEntityDataMapper.transform(filterList.getPagination()));
            response.setTotalItemsCount(filterList.getTotalItemsCount());
        }
        return response;
    }

}
