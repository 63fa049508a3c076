/*
 * Converts a paged hydra entity collection of feed items into the core-layer collection model.
 * Each item goes through the feed item mapper and the pagination block through the shared
 * pagination mapper. The hydra id, id and total item count are copied unchanged.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.feed.entity.FeedItemEntity;

public class FeedItemEntityCollectionDataMapper {
    private final FeedItemEntityDataMapper feedItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    FeedItemEntityCollectionDataMapper(FeedItemEntityDataMapper feedItemEntityDataMapper,
                                       PaginationEntityDataMapper paginationEntityDataMapper) {
        this.feedItemEntityDataMapper = feedItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * A null collection gives null. The item list inside a non-null collection must be non-null,
     * since the item mapper loops over it directly.
     */
    public BaseHydraCollection<FeedItem> transform(BaseHydraEntityCollection<FeedItemEntity> feedList) {
        BaseHydraCollection<FeedItem> response = null;
        if (feedList != null) {
            response = new BaseHydraCollection<>();
            response.setHydraId(feedList.getHydraId());
            response.setId(feedList.getId());
            // Null entries are dropped during mapping, so this list can hold fewer items than the
            // source list.
            response.setHydraCollection(feedItemEntityDataMapper.transform(feedList.getHydraCollection()));
            // Pagination is mapped separately from the items, so paging data passes through even
            // when the item list is empty.
            response.setPagination(paginationEntityDataMapper.transform(feedList.getPagination()));
            response.setTotalItemsCount(feedList.getTotalItemsCount());
        }
        return response;
    }

}
