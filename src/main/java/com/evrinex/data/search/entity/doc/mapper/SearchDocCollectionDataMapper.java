/*
 * Converts a paged collection of document search hits into BaseHydraCollection<SearchResultDoc>.
 * The ids and total count are copied directly. The item list goes through the
 * SearchDocItemEntityDataMapper held in searchBadgeItemEntityDataMapper, and pagination goes
 * through PaginationEntityDataMapper. A null input gives null.
 */
package com.evrinex.data.search.entity.doc.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.doc.SearchResultDocEntity;

public class SearchDocCollectionDataMapper {

    /**
     * Package-private, so the factory in this package is the construction path.
     */
    SearchDocCollectionDataMapper(SearchDocItemEntityDataMapper searchDocItemEntityDataMapper,
                                  PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchBadgeItemEntityDataMapper = searchDocItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultDoc> transform(BaseHydraEntityCollection<SearchResultDocEntity> searchDocEntityBaseHydraEntityCollection) {
        BaseHydraCollection<SearchResultDoc> newBaseHydraCollection = null;
        // Null in gives null out, so callers must handle a null collection result.
        if (searchDocEntityBaseHydraEntityCollection != null) {
            newBaseHydraCollection = new BaseHydraCollection<>();
            newBaseHydraCollection.setHydraId(searchDocEntityBaseHydraEntityCollection.getHydraId());
            newBaseHydraCollection.setId(searchDocEntityBaseHydraEntityCollection.getId());
            // Entries whose mapping yields null are dropped, so this list may hold fewer items
            // than totalItemsCount suggests.
            newBaseHydraCollection.setHydraCollection(searchBadgeItemEntityDataMapper.transform(searchDocEntityBaseHydraEntityCollection.getHydraCollection()));
            newBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(searchDocEntityBaseHydraEntityCollection.getPagination()));
            newBaseHydraCollection.setTotalItemsCount(searchDocEntityBaseHydraEntityCollection.getTotalItemsCount());
        }
        return newBaseHydraCollection;
    }

    private final SearchDocItemEntityDataMapper searchBadgeItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;
}
