/*
 * Builds IdentityApiImpl instances for dependency injection from a provider of the service creator
 * and a provider of the base URL string.
 */
package com.evrinex.data.identity.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class IdentityApiImpl_Factory implements Factory<IdentityApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public IdentityApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Reads both providers on every call, so each get builds a new IdentityApiImpl and creates its
   * service proxy afresh.
   */
  @Override
  public IdentityApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static IdentityApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new IdentityApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * This is the direct construction path that get uses, and it can also be called when both values
   * are already resolved.
   */
  public static IdentityApiImpl newInstance(RetrofitServiceCreator serviceCreator,
      String baseUrl) {
    return new IdentityApiImpl(serviceCreator, baseUrl);
  }
}
