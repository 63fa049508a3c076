package com.evrinex.data.sharing.network;

import ba.a_2;

import com.evrinex.data.common.network.RetrofitServiceCreator;

/**
 * Builds a SharingApiImpl from two injected sources. Each get() call creates a new instance and
 * reads both sources again.
 */
public final class SharingApiImpl_Factory implements a_2<SharingApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public SharingApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SharingApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static SharingApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new SharingApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Static entry point that skips the sources, for callers that already hold the service creator
   * and base URL.
   */
  public static SharingApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new SharingApiImpl(retrofitServiceCreator, baseUrl);
  }
}
