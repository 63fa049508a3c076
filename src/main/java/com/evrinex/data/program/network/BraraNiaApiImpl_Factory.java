/*
 * Supplies BraraNiaApiImpl to the injector from a provider of RetrofitServiceCreator and a
 * provider of the base URL string; create() only wraps them, and newInstance() reaches the
 * package-private constructor from within the same package.
 */
package com.evrinex.data.program.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Every get() builds a new BraraNiaApiImpl, which also creates a new Retrofit service proxy.
 */
public final class BraraNiaApiImpl_Factory implements Factory<BraraNiaApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public BraraNiaApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static BraraNiaApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new BraraNiaApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static BraraNiaApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new BraraNiaApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public BraraNiaApiImpl get() {
    // Both providers are read on each call, so the base URL they supply at that moment decides
    // which server the new API instance targets.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
