/*
 * Converts a paged collection of FAQ search-hit entities into the core collection model. The
 * header fields (hydra id, id and total item count) are copied straight across. The item list goes
 * to the per-item FAQ mapper, and the pagination block goes to the pagination mapper; both mappers
 * are injected through the package-private constructor. A null input gives null, not an empty
 * collection.
 */
package com.evrinex.data.search.entity.faq.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.faq.SearchResultFAQEntity;

public class SearchFAQCollectionDataMapper {

    private final SearchFAQEntityDataMapper searchBadgeItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so only code in this package, such as its Dagger factory, can construct it.
     */
    SearchFAQCollectionDataMapper(SearchFAQEntityDataMapper searchBadgeItemEntityDataMapper,
                                  PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchBadgeItemEntityDataMapper = searchBadgeItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultFAQ> transform(BaseHydraEntityCollection<SearchResultFAQEntity> searchResultFAQEntity) {

        BaseHydraCollection<SearchResultFAQ> searchResultFAQBaseHydraCollection = null;

        // Null in gives null out, so callers must check the result before reading it.
        if (searchResultFAQEntity != null) {
            searchResultFAQBaseHydraCollection = new BaseHydraCollection<>();
            searchResultFAQBaseHydraCollection.setHydraId(searchResultFAQEntity.getHydraId());
            searchResultFAQBaseHydraCollection.setId(searchResultFAQEntity.getId());
            // The item mapper drops null entries, so this list can be shorter than the source
            // collection, while the total count below is copied unchanged.
            searchResultFAQBaseHydraCollection.setHydraCollection(searchBadgeItemEntityDataMapper.transform(searchResultFAQEntity.getHydraCollection()));
            searchResultFAQBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(searchResultFAQEntity.getPagination()));
            searchResultFAQBaseHydraCollection.setTotalItemsCount(searchResultFAQEntity.getTotalItemsCount());
        }
        return searchResultFAQBaseHydraCollection;
    }

}
