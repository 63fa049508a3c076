/*
 * Builds UserApiImpl for dependency injection from two Providers, one for the
 * RetrofitServiceCreator and one for the base URL string. create() only stores the providers, and
 * nothing is resolved until get() is called. newInstance() skips the providers and builds directly
 * from objects that are already resolved, reaching UserApiImpl's package-private constructor.
 */
package com.evrinex.data.user.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class UserApiImpl_Factory implements Factory<UserApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public UserApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserApiImpl get() {
    // Both providers are read on every get(), so each call builds a new UserApiImpl and calls
    // createService again.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static UserApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new UserApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static UserApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new UserApiImpl(retrofitServiceCreator, baseUrl);
  }
}
