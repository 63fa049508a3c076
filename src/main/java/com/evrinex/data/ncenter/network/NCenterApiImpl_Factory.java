package com.evrinex.data.ncenter.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import injection.InstanceProvider;

/**
 * Nothing is cached here. Every get() resolves both providers and returns a new NCenterApiImpl.
 */
public final class NCenterApiImpl_Factory implements InstanceProvider {
  private final InstanceProvider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final InstanceProvider<String> baseUrlProvider;

  public NCenterApiImpl_Factory(
      InstanceProvider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      InstanceProvider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NCenterApiImpl get() {
    // The base URL is read from its provider on each call. If the provider's value changes, that
    // reaches only instances built after the change.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  /**
   * Creates a factory for {@link NCenterApiImpl}.
   */
  public static NCenterApiImpl_Factory create(
      InstanceProvider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      InstanceProvider<String> baseUrlProvider) {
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
