/*
 * Turns a paged Hydra collection of badge search entities into the core BaseHydraCollection model.
 * The ids and the total count are copied directly. The item list goes to
 * SearchBadgeItemEntityDataMapper and the pagination block to PaginationEntityDataMapper, so each
 * nested part is converted by its own mapper.
 */
package com.evrinex.data.search.entity.badge.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.badge.SearchResultBadgeEntity;

public class SearchBadgeCollectionDataMapper {

    private final SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    SearchBadgeCollectionDataMapper(SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper,
                                    PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchBadgeItemEntityDataMapper = searchBadgeItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultBadge> transform(BaseHydraEntityCollection<SearchResultBadgeEntity> searchResultBadgeEntityBaseHydraEntityCollection) {
        BaseHydraCollection<SearchResultBadge> badgeBaseHydraCollection = null;
        // A null collection returns null, not an empty collection, so callers must check the
        // result.
        if (searchResultBadgeEntityBaseHydraEntityCollection != null) {

            badgeBaseHydraCollection = new BaseHydraCollection<>();
            badgeBaseHydraCollection.setHydraId(searchResultBadgeEntityBaseHydraEntityCollection.getHydraId());
            badgeBaseHydraCollection.setId(searchResultBadgeEntityBaseHydraEntityCollection.getId());
            // The list overload of the item mapper drops entries that map to null, so the list can
            // be shorter than the source: three entities with one null give two badges.
            badgeBaseHydraCollection.setHydraCollection(searchBadgeItemEntityDataMapper.transform(searchResultBadgeEntityBaseHydraEntityCollection.getHydraCollection()));
            badgeBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(searchResultBadgeEntityBaseHydraEntityCollection.getPagination()));
            // The count is taken from the source as is, so it can differ from the size of the
            // mapped list once null items are dropped.
            badgeBaseHydraCollection.setTotalItemsCount(searchResultBadgeEntityBaseHydraEntityCollection.getTotalItemsCount());
        }
        return badgeBaseHydraCollection;
    }
}
