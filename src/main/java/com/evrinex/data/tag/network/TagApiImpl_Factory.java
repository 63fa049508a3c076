/*
 * Supplies TagApiImpl instances for dependency injection from two providers, a
 * RetrofitServiceCreator and a String base URL; get() resolves both and passes them to
 * newInstance, which calls the package-private constructor.
 */
package com.evrinex.data.tag.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagApiImpl_Factory implements Factory {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  /**
   * The base URL comes from its own provider and is read on every get(), so each new TagApiImpl
   * uses whatever URL that provider returns at that moment.
   */
  private final Provider<String> baseUrlProvider;

  public TagApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static TagApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new TagApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static TagApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new TagApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public TagApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
