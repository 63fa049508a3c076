/*
 * Converts a paged search response of user entities into the core BaseHydraCollection model.
 * Identifiers and the total count are copied across, items go to SearchUserItemEntityDataMapper,
 * and pagination goes to PaginationEntityDataMapper. A null response gives null, not an empty
 * collection.
 */
package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.user.SearchResultUserEntity;

public class SearchUserEntityCollectionDataMapper {

    private final SearchUserItemEntityDataMapper searchUserItemEntityDataMapper;
    private final PaginationEntityDataMapper      paginationEntityDataMapper;

    /**
     * Package-private; SearchUserEntityCollectionDataMapper_Factory in this package calls it.
     */
    SearchUserEntityCollectionDataMapper(
            SearchUserItemEntityDataMapper searchUserItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchUserItemEntityDataMapper = searchUserItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultUser> transform(
            BaseHydraEntityCollection<SearchResultUserEntity> collectionResponse) {
        BaseHydraCollection<SearchResultUser> collection2Return = null;
        if (collectionResponse != null) {
            collection2Return = new BaseHydraCollection();
            collection2Return.setHydraId(collectionResponse.getHydraId());
            collection2Return.setId(collectionResponse.getId());

            // The item mapper drops null entries, so this list may be shorter than the response's,
            // while totalItemsCount below is copied unchanged. A null collection from the response
            // makes that mapper's loop throw NullPointerException.
            collection2Return
                    .setHydraCollection(searchUserItemEntityDataMapper.transform(collectionResponse.getHydraCollection
                            ()));

            collection2Return.setPagination(paginationEntityDataMapper.transform(collectionResponse.getPagination()));
            collection2Return.setTotalItemsCount(collectionResponse.getTotalItemsCount());
        }

        return collection2Return;
    }
}
