/*
 * Converts a paged search response of task entities into the core BaseHydraCollection model.
 * Identifiers and the total count are copied straight across, the item list goes to the item
 * mapper, and pagination goes to the pagination mapper. A null response yields null rather than an
 * empty collection.
 */
package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.task.SearchResultUserTaskEntity;

public class SearchUserTaskCollectionDataMapper {

    private final SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper;
    private final PaginationEntityDataMapper        paginationEntityDataMapper;

    /**
     * Package-private; SearchUserTaskCollectionDataMapper_Factory, in the same package, calls it.
     */
    SearchUserTaskCollectionDataMapper(
            SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchUserTaskItemEntityDataMapper = searchUserTaskItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultUserTask> transform(
            BaseHydraEntityCollection<SearchResultUserTaskEntity> collectionResponse) {
        BaseHydraCollection<SearchResultUserTask> collection2Return = null;
        if (collectionResponse != null) {
            collection2Return = new BaseHydraCollection();
            collection2Return.setHydraId(collectionResponse.getHydraId());
            collection2Return.setId(collectionResponse.getId());

            // The item mapper drops null entries, so this list can be shorter than the response's
            // collection, while the total count below is copied from the response unchanged. If
            // getHydraCollection() returns null, the item mapper's loop throws
            // NullPointerException.
            collection2Return
                    .setHydraCollection(
                            searchUserTaskItemEntityDataMapper.transform(collectionResponse.getHydraCollection()));

            collection2Return.setPagination(paginationEntityDataMapper.transform(collectionResponse.getPagination()));
            collection2Return.setTotalItemsCount(collectionResponse.getTotalItemsCount());
        }

        return collection2Return;
    }
}
