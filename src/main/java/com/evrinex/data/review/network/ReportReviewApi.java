/*
 * Declares the Retrofit endpoints for reviewing reports: a paged GET of reviewable unit results,
 * and PUT calls that approve or reject one item addressed by its identifier. Each call returns an
 * RxJava Observable of the decoded response.
 */
package com.evrinex.data.review.network;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.review.entity.ReportReviewEntity;
import com.evrinex.data.review.entity.WithholdEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportReviewApi {

    @GET("api/unit_results/reviewable")
    Observable<BaseHydraEntityCollection<ReportReviewEntity>> getReportsForReview(@Query("page") int page);

    @PUT("{hydra_id}/approve")
    Observable<EmptyResponse> approveReport(@Path("hydra_id") String reviewId);

    /**
     * The reject call carries the WithholdEntity as its request body, while approve sends no body.
     */
    @PUT("{hydra_id}/reject")
    Observable<EmptyResponse> withholdReport(@Path("hydra_id") String reviewId, @Body WithholdEntity withholdEntity);
}
