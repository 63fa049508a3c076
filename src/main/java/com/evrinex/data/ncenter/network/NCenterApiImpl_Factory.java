/*
 * Builds NCenterApiImpl for Dagger from two providers, one for the RetrofitServiceCreator and one
 * for a String base URL. Each get() asks both providers again and passes their values to
 * newInstance, so the result depends on how those providers are scoped.
 */
package com.evrinex.data.ncenter.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterApiImpl_Factory implements Factory {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public NCenterApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NCenterApiImpl get() {
    // The creator is fetched before the base URL, in the constructor's parameter order, and each
    // call yields a new NCenterApiImpl.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  /**
   * Creates a factory for {@link NCenterApiImpl}.
   */
  public static NCenterApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new NCenterApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Returns a new instance of {@link NCenterApiImpl}.
   */
  public static NCenterApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new NCenterApiImpl(retrofitServiceCreator, baseUrl);
  }
}
