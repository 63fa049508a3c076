/*
 * Dagger factory that builds a ReportReviewApiImpl from two providers, one for the
 * RetrofitServiceCreator and one for the base URL string. The providers are stored at construction
 * and read only in get(), so each get() asks both providers again and returns a new
 * ReportReviewApiImpl. newInstance lets callers pass ready values directly to the package-private
 * constructor.
 */
package com.evrinex.data.review.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class ReportReviewApiImpl_Factory implements Factory<ReportReviewApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public ReportReviewApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static ReportReviewApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new ReportReviewApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static ReportReviewApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new ReportReviewApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public ReportReviewApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
