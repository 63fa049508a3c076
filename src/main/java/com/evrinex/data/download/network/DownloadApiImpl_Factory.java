/*
 * Supplies DownloadApiImpl objects for dependency injection. get() reads a RetrofitServiceCreator
 * and a base URL string from the two stored providers and passes them to newInstance, which calls
 * the constructor directly. create only wraps the providers, and newInstance serves callers that
 * already hold both arguments.
 */
package com.evrinex.data.download.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class DownloadApiImpl_Factory implements Factory<DownloadApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public DownloadApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DownloadApiImpl get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static DownloadApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new DownloadApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static DownloadApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new DownloadApiImpl(retrofitServiceCreator, baseUrl);
  }
}
