/*
 * Maps one page of search preview entities to the core model collection. Identifiers and the total
 * count are copied as they are, while the preview items and the pagination block go through the
 * two injected mappers.
 */
package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.search.model.SearchResultPreview;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.search.entity.preview.SearchPreviewEntity;

/**
 * Holds only its two final mappers and no per-call state, so one instance can serve repeated
 * transform calls.
 */
public class SearchPreviewEntityCollectionDataMapper {

    private final SearchPreviewItemEntityDataMapper searchPreviewItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * default ctor
     * @param searchPreviewItemEntityDataMapper
     *      data mapper
     * @param paginationEntityDataMapper
     *      data mapper
     */
    SearchPreviewEntityCollectionDataMapper(SearchPreviewItemEntityDataMapper searchPreviewItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchPreviewItemEntityDataMapper = searchPreviewItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * transform the entity collection
     * @param source
     *      entity collection
     * @return
     *      model collection
     */
    public BaseHydraCollection<SearchResultPreview> transform(BaseHydraEntityCollection<SearchPreviewEntity> source) {
        // Stays null when source is null, so callers get null back rather than an empty
        // collection.
        BaseHydraCollection<SearchResultPreview> result = null;
        if (source != null) {
            result = new BaseHydraCollection<>();
            result.setHydraId(source.getHydraId());
            result.setId(source.getId());
            // Each preview entity in the page is converted by the item mapper, which resolves that
            // entity's raw items by their provider code.
            result.setHydraCollection(searchPreviewItemEntityDataMapper.transform(source.getHydraCollection()));
            // Pagination data is converted by its own mapper rather than copied field by field
            // here.
            result.setPagination(paginationEntityDataMapper.transform(source.getPagination()));
            result.setTotalItemsCount(source.getTotalItemsCount());
        }
        return result;
    }
}
