/*
 * Dagger factory that builds a ReportReviewDataStoreFactory from a provider of ReportReviewApi.
 * create wraps the provider, newInstance calls the package-private constructor with a ready API,
 * and get() reads the provider each time and returns a new factory around whatever API it yields.
 */
package com.evrinex.data.review.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.review.network.ReportReviewApi;

public final class ReportReviewDataStoreFactory_Factory implements Factory<ReportReviewDataStoreFactory> {
  private final Provider<ReportReviewApi> reportReviewApiProvider;

  public ReportReviewDataStoreFactory_Factory(Provider<ReportReviewApi> reportReviewApiProvider) {
    this.reportReviewApiProvider = reportReviewApiProvider;
  }

  public static ReportReviewDataStoreFactory_Factory create(
      Provider<ReportReviewApi> reportReviewApiProvider) {
    return new ReportReviewDataStoreFactory_Factory(reportReviewApiProvider);
  }

  public static ReportReviewDataStoreFactory newInstance(ReportReviewApi reportReviewApi) {
    return new ReportReviewDataStoreFactory(reportReviewApi);
  }

  @Override
  public ReportReviewDataStoreFactory get() {
    return newInstance(reportReviewApiProvider.get());
  }
}
