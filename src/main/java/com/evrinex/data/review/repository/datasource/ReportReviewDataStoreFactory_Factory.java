package com.evrinex.data.review.repository.datasource;

import ba.a_2;

import com.evrinex.data.review.network.ReportReviewApi;

/**
 * Builds a new data store factory on every get, reading the API provider again each time.
 */
public final class ReportReviewDataStoreFactory_Factory implements a_2<ReportReviewDataStoreFactory> {
  private final a_2<ReportReviewApi> reportReviewApiProvider;

  public ReportReviewDataStoreFactory_Factory(a_2<ReportReviewApi> reportReviewApiProvider) {
    this.reportReviewApiProvider = reportReviewApiProvider;
  }

  public static ReportReviewDataStoreFactory_Factory create(
      a_2<ReportReviewApi> reportReviewApiProvider) {
    return new ReportReviewDataStoreFactory_Factory(reportReviewApiProvider);
  }

  /**
   * Lets a caller build the factory directly from an API instance, without a provider.
   */
  public static ReportReviewDataStoreFactory newInstance(ReportReviewApi reportReviewApi) {
    return new ReportReviewDataStoreFactory(reportReviewApi);
  }

  @Override
  public ReportReviewDataStoreFactory get() {
    return newInstance(reportReviewApiProvider.get());
  }
}
