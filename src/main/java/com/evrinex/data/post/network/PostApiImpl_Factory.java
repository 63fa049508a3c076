/*
 * Builds PostApiImpl instances for Dagger. It holds providers for the service creator and the base
 * URL, and each get() reads both and passes them through newInstance to the package-private
 * constructor, which lives in the same package.
 */
package com.evrinex.data.post.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostApiImpl_Factory implements Factory<PostApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public PostApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public PostApiImpl get() {
    // Both providers are read on every call, so each call yields a new PostApiImpl and a new
    // Retrofit-created service; any reuse has to come from the providers or the component's
    // scoping.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static PostApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new PostApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static PostApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new PostApiImpl(retrofitServiceCreator, baseUrl);
  }
}
