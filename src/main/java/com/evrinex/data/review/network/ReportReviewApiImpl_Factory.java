package com.evrinex.data.review.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Builds a new ReportReviewApiImpl on every get, reading both providers each time.
 */
public final class ReportReviewApiImpl_Factory implements a_2<ReportReviewApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public ReportReviewApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static ReportReviewApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new ReportReviewApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static ReportReviewApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new ReportReviewApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public ReportReviewApiImpl get() {
    // Nothing is cached, so every get also builds a new service from the creator.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
