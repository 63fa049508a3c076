/*
 * Wraps a Retrofit-built ReportReviewApi behind the same interface, so callers can depend on a
 * concrete class while each call is forwarded unchanged to the generated service. The service is
 * created once in the constructor from the injected creator and base URL, and each method returns
 * that service's Observable as is.
 */
package com.evrinex.data.review.network;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.review.entity.WithholdEntity;

import io.reactivex.Observable;

public class ReportReviewApiImpl implements ReportReviewApi {

    private final ReportReviewApi reportReviewApi;

    ReportReviewApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // Assigned only here, so every later call goes through this same service object.
        this.reportReviewApi = retrofitServiceCreator.createService(ReportReviewApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<ReportReviewEntity>> getReportsForReview(int page) {
        return reportReviewApi.getReportsForReview(page);
    }

    @Override
    public Observable<EmptyResponse> approveReport(String reviewId) {
        return reportReviewApi.approveReport(reviewId);
    }

    @Override
    public Observable<EmptyResponse> withholdReport(String reviewId, WithholdEntity withholdEntity) {
        return reportReviewApi.withholdReport(reviewId, withholdEntity);
    }
}
