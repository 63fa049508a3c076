/*
 * Converts a paged collection of post search-hit entities into the core collection model. Hydra
 * id, id and total item count are copied as they are. Items pass through
 * SearchPostItemEntityDataMapper and pagination through PaginationEntityDataMapper; both mappers
 * are supplied to the package-private constructor. A null input gives null output instead of an
 * empty collection.
 */
package com.evrinex.data.search.entity.post.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.post.SearchResultPostEntity;

public class SearchPostEntityCollectionDataMapper {

    private final SearchPostItemEntityDataMapper searchPostItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so only code in this package, such as its Dagger factory, can build it.
     */
    SearchPostEntityCollectionDataMapper(SearchPostItemEntityDataMapper searchPostItemEntityDataMapper,
                                         PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchPostItemEntityDataMapper = searchPostItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<SearchResultPost> transform(BaseHydraEntityCollection<SearchResultPostEntity> searchResultPostEntity) {

        BaseHydraCollection<SearchResultPost> searchResultPostBaseHydraCollection = null;

        // Callers must handle a null result when the entity collection is null.
        if (searchResultPostEntity != null) {
            searchResultPostBaseHydraCollection = new BaseHydraCollection<>();
            searchResultPostBaseHydraCollection.setHydraId(searchResultPostEntity.getHydraId());
            searchResultPostBaseHydraCollection.setId(searchResultPostEntity.getId());
            // The item mapper drops null items, so the mapped list can hold fewer entries than the
            // source, while the total count below is copied unchanged.
            searchResultPostBaseHydraCollection.setHydraCollection(searchPostItemEntityDataMapper.transform(searchResultPostEntity.getHydraCollection()));
            searchResultPostBaseHydraCollection.setPagination(paginationEntityDataMapper.transform(searchResultPostEntity.getPagination()));
            searchResultPostBaseHydraCollection.setTotalItemsCount(searchResultPostEntity.getTotalItemsCount());
        }
        return searchResultPostBaseHydraCollection;
    }

}
