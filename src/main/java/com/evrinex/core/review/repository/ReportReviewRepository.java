package com.evrinex.core.review.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.core.review.model.Withhold;

import io.reactivex.Observable;

/**
 * Review operations for reported content. Reports are addressed by a String id, while reviews use
 * an int id.
 */
public interface ReportReviewRepository {

    /**
     * Fetches all reports belonging to one review as a single collection.
     */
    Observable<BaseHydraCollection<ReportReview>> getReportsForReview(int reviewId);

    /**
     * Withhold the reported content
     *
     * @param report report id
     * @param body   with message explaining the reason
     */
    Observable<EmptyResponse> withholdReport(String report, Withhold body);

    /**
     * Approve the reported content
     *
     * @param report report id
     */
    Observable<EmptyResponse> approveReport(String report);
}
