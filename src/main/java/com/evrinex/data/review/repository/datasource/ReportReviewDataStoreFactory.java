package com.evrinex.data.review.repository.datasource;

import com.evrinex.data.review.network.ReportReviewApi;

public class ReportReviewDataStoreFactory {

    private final ReportReviewApi reportReviewApi;

    ReportReviewDataStoreFactory(ReportReviewApi reportReviewApi) {
        this.reportReviewApi = reportReviewApi;
    }

    /**
     * Create the {@link ReportReviewDataStore} to use.
     */
    public ReportReviewDataStore create() {
        ReportReviewDataStore reportReviewDataStore;

        // The cloud is the only source, so create always returns a new cloud store that shares the
        // one API instance.
        reportReviewDataStore = createCloudDataStore();

        return reportReviewDataStore;
    }

    /**
     * Create {@link ReportReviewDataStore} to retrieve data from the Cloud.
     */
    public ReportReviewDataStore createCloudDataStore() {
        return new CloudReportReviewDataStore(reportReviewApi);
    }
}
