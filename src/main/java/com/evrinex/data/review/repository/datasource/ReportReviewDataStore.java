package com.evrinex.data.review.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.review.entity.WithholdEntity;

import io.reactivex.l_2;

/**
 * Works at entity level only. Converting entities to core models is left to the repository.
 */
public interface ReportReviewDataStore {

    l_2<BaseHydraEntityCollection<ReportReviewEntity>> getReportsForReview(int page);

    l_2<EmptyResponse> approveReport(String reviewId);

    l_2<EmptyResponse> withholdReport(String reviewId, WithholdEntity withholdEntity);
}
