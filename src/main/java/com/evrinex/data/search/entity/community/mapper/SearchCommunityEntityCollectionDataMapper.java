/*
 * Converts a paged collection of community search results into the core BaseHydraCollection model.
 * transform copies the Hydra id, id and total count straight across. It hands the item list to the
 * item mapper and the pagination block to the pagination mapper, and returns null when given null.
 */
package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.community.SearchResultCommunityEntity;

public class SearchCommunityEntityCollectionDataMapper {

    /**
     * Package-private, so instances come from the factory in this package, which supplies both
     * mappers.
     */
    SearchCommunityEntityCollectionDataMapper(SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchCommunityItemEntityDataMapper = searchCommunityItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultCommunity> transform(BaseHydraEntityCollection<SearchResultCommunityEntity> searchCommunityItemEntityBaseHydraEntityCollection) {
        BaseHydraCollection<SearchResultCommunity> newBaseHydraCollection = null;
        // A null input yields null rather than an empty collection, so callers must check the
        // result.
        if (searchCommunityItemEntityBaseHydraEntityCollection != null) {
            newBaseHydraCollection = new BaseHydraCollection<>();
            newBaseHydraCollection.setHydraId(searchCommunityItemEntityBaseHydraEntityCollection.getHydraId());
            newBaseHydraCollection.setId(searchCommunityItemEntityBaseHydraEntityCollection.getId());
            // The item mapper drops entries that map to null, so this list can be shorter than the
            // source while totalItemsCount below keeps the copied count.
            newBaseHydraCollection.setHydraCollection(searchCommunityItemEntityDataMapper.transform(searchCommunityItemEntityBaseHydraEntityCollection.getHydraCollection()));
            newBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(searchCommunityItemEntityBaseHydraEntityCollection.getPagination()));
            newBaseHydraCollection.setTotalItemsCount(searchCommunityItemEntityBaseHydraEntityCollection.getTotalItemsCount());
        }
        return newBaseHydraCollection;
    }

    private final SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;
}
