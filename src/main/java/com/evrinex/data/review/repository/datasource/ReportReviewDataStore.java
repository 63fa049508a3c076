/*
 * Contract for a source of review data at the entity level: fetch a page of reviewable reports,
 * approve one by identifier, or withhold one with a WithholdEntity body.
 */
package com.evrinex.data.review.repository.datasource;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.review.entity.WithholdEntity;

import io.reactivex.Observable;

public interface ReportReviewDataStore {

    Observable<BaseHydraEntityCollection<ReportReviewEntity>> getReportsForReview(int page);

    Observable<EmptyResponse> approveReport(String reviewId);

    Observable<EmptyResponse> withholdReport(String reviewId, WithholdEntity withholdEntity);
}
