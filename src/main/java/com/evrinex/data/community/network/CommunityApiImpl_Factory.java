/*
 * Dagger factory for CommunityApiImpl: get() reads a RetrofitServiceCreator and a base URL string
 * from its providers and calls newInstance, so each get() creates a fresh service object through
 * createService.
 */
package com.evrinex.data.community.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityApiImpl_Factory implements Factory<CommunityApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  /**
   * Which URL arrives here depends on how the String binding is provided; this factory does not
   * check it.
   */
  private final Provider<String> baseUrlProvider;

  public CommunityApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CommunityApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static CommunityApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new CommunityApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Public entry point to the package-private constructor for callers that already hold the
   * creator and URL.
   */
  public static CommunityApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new CommunityApiImpl(retrofitServiceCreator, baseUrl);
  }
}
