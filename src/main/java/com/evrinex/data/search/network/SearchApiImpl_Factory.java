/*
 * Supplies SearchApiImpl instances through javax.inject.Provider and resolves the creator and base
 * URL from their own providers each time get() runs. Nothing is cached here, so every get() call
 * builds a new SearchApiImpl and, with it, asks for a new service. newInstance gives code outside
 * the package a way past the package-private constructor.
 */
package com.evrinex.data.search.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import javax.inject.Provider;

public final class SearchApiImpl_Factory implements Provider<SearchApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public SearchApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SearchApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static SearchApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new SearchApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static SearchApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new SearchApiImpl(retrofitServiceCreator, baseUrl);
  }
}
