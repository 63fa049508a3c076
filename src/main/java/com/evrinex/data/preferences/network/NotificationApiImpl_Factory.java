package com.evrinex.data.preferences.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Builds NotificationApiImpl from two supplied values. It holds the suppliers, not the values, so
 * each get() reads both afresh.
 */
public final class NotificationApiImpl_Factory implements a_2<NotificationApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public NotificationApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NotificationApiImpl get() {
    // Every call makes a new NotificationApiImpl. Nothing is kept between calls.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static NotificationApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new NotificationApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static NotificationApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new NotificationApiImpl(retrofitServiceCreator, baseUrl);
  }
}
