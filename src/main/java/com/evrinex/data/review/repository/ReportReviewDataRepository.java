/*
 * Implements the core review repository on top of the data layer: each call obtains a data store
 * from the factory, delegates the network work to it, and converts between data entities and core
 * models. Report pages come back as entity collections and are mapped to core collections, a core
 * Withhold is mapped to a WithholdEntity before it is sent, and approvals pass through unchanged.
 * Beyond the three injected collaborators, no state is kept between calls.
 */
package com.evrinex.data.review.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.core.review.model.Withhold;
import com.evrinex.core.review.repository.ReportReviewRepository;
import com.evrinex.data.review.entity.mapper.ReportReviewCollectionDataMapper;
import com.evrinex.data.review.entity.mapper.WithholdReasonMapper;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStore;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStoreFactory;

import io.reactivex.Observable;

public class ReportReviewDataRepository implements ReportReviewRepository {

    private final ReportReviewDataStoreFactory reportReviewDataStoreFactory;
    private final ReportReviewCollectionDataMapper reportReviewCollectionDataMapper;
    private final WithholdReasonMapper withholdReasonMapper;

    ReportReviewDataRepository(ReportReviewDataStoreFactory reportReviewDataStoreFactory,
                               ReportReviewCollectionDataMapper reportReviewCollectionDataMapper,
                               WithholdReasonMapper withholdReasonMapper) {
        this.reportReviewDataStoreFactory = reportReviewDataStoreFactory;
        this.reportReviewCollectionDataMapper = reportReviewCollectionDataMapper;
        this.withholdReasonMapper = withholdReasonMapper;
    }

    @Override
    public Observable<BaseHydraCollection<ReportReview>> getReportsForReview(int page) {
        // The store is requested from the factory on every call rather than held in a field, so
        // whatever store the factory returns at that moment is the one used.
        final ReportReviewDataStore reportReviewDataStore = this.reportReviewDataStoreFactory.create();
        // The mapper runs on each emitted collection only after subscription and only on success;
        // an error from the store passes downstream unmapped.
        return reportReviewDataStore.getReportsForReview(page)
                .map(reportReviewCollectionDataMapper::transform);
    }

    @Override
    public Observable<EmptyResponse> approveReport(String reviewId) {
        final ReportReviewDataStore reportReviewDataStore = this.reportReviewDataStoreFactory.create();
        return reportReviewDataStore.approveReport(reviewId);
    }

    @Override
    public Observable<EmptyResponse> withholdReport(String reviewId, Withhold withhold) {
        final ReportReviewDataStore reportReviewDataStore = this.reportReviewDataStoreFactory.create();
        // The Withhold is converted when this method is called, before anyone subscribes, so a
        // mapping failure surfaces here rather than through the Observable.
        return reportReviewDataStore.withholdReport(reviewId, withholdReasonMapper.transform(withhold));
    }
}
