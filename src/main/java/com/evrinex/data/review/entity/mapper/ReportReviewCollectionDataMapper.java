/*
 * Converts a paged collection of review entities into the domain BaseHydraCollection. The item
 * list goes through ReportReviewEntityDataMapper, pagination goes through
 * PaginationEntityDataMapper, and the ids and total count are copied unchanged.
 */
package com.evrinex.data.review.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.review.entity.ReportReviewEntity;

public class ReportReviewCollectionDataMapper {

    private final ReportReviewEntityDataMapper searchUserTaskItemEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    ReportReviewCollectionDataMapper(ReportReviewEntityDataMapper searchUserTaskItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        this.searchUserTaskItemEntityDataMapper = searchUserTaskItemEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * Returns null for a null collection rather than an empty one, so callers must check the
     * result before reading it.
     */
    public BaseHydraCollection<ReportReview> transform(BaseHydraEntityCollection<ReportReviewEntity> baseHydraEntityCollection) {
        BaseHydraCollection<ReportReview> reportReviewBaseHydraCollection = null;
        if (baseHydraEntityCollection != null) {
            reportReviewBaseHydraCollection = new BaseHydraCollection<>();

            reportReviewBaseHydraCollection.setHydraId(baseHydraEntityCollection.getHydraId());
            reportReviewBaseHydraCollection.setId(baseHydraEntityCollection.getId());
            // The list mapper drops null items, so the mapped list can be shorter than its source;
            // three entries with one null give two.
            reportReviewBaseHydraCollection.setHydraCollection(
                    this.searchUserTaskItemEntityDataMapper.transform(baseHydraEntityCollection.getHydraCollection()));
            reportReviewBaseHydraCollection.setPagination(this.paginationEntityDataMapper.transform(baseHydraEntityCollection.getPagination()));
            // The total is taken from the source, not recounted, so it still reports the source's
            // figure after nulls are dropped.
            reportReviewBaseHydraCollection.setTotalItemsCount(baseHydraEntityCollection.getTotalItemsCount());
        }
        return reportReviewBaseHydraCollection;
    }
}
