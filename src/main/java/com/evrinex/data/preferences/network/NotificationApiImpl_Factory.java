/*
 * Builds NotificationApiImpl objects for Dagger from two providers, one for the
 * RetrofitServiceCreator and one for the base URL string. get() asks each provider for a value on
 * every call and passes both to newInstance, which calls the constructor directly. create() only
 * wraps the two providers in a new factory.
 */
package com.evrinex.data.preferences.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class NotificationApiImpl_Factory implements Factory<NotificationApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public NotificationApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NotificationApiImpl get() {
    // Both providers are read on each call, so whether the API object or its inputs are shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static NotificationApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new NotificationApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static NotificationApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new NotificationApiImpl(retrofitServiceCreator, baseUrl);
  }
}
