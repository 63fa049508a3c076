/*
 * Data store that serves every review operation straight from the network API it is given, with no
 * caching or local fallback. It passes entity types through without mapping, leaving conversion to
 * core models to the repository above it, and returns the API's Observables as they are.
 */
package com.evrinex.data.review.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.review.entity.WithholdEntity;
import com.evrinex.data.review.network.ReportReviewApi;

import io.reactivex.Observable;

public class CloudReportReviewDataStore implements ReportReviewDataStore {

    private final ReportReviewApi reportReviewApi;

    CloudReportReviewDataStore(ReportReviewApi reportReviewApi) {
        this.reportReviewApi = reportReviewApi;
    }

    @Override
    public Observable<BaseHydraEntityCollection<ReportReviewEntity>> getReportsForReview(int page) {
        return this.reportReviewApi.getReportsForReview(page);
    }

    @Override
    public Observable<EmptyResponse> approveReport(String reviewId) {
        return this.reportReviewApi.approveReport(reviewId);
    }

    @Override
    public Observable<EmptyResponse> withholdReport(String reviewId, WithholdEntity withholdEntity) {
        return this.reportReviewApi.withholdReport(reviewId, withholdEntity);
    }
}
