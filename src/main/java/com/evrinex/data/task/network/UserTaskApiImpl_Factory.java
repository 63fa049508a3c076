/*
 * Dagger Factory that builds UserTaskApiImpl from a RetrofitServiceCreator provider and a base URL
 * provider. Each get() asks both providers afresh and constructs a new instance, so every call
 * also creates a new service proxy. The static create and newInstance helpers build the factory or
 * the object directly.
 */
package com.evrinex.data.task.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class UserTaskApiImpl_Factory implements Factory<UserTaskApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public UserTaskApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserTaskApiImpl get() {
    // The providers are read only here, not in the constructor, so the dependencies are resolved
    // lazily, once per get.
    return newInstance(
        retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static UserTaskApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new UserTaskApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Skips the providers. Being in the same package lets it reach the package-private constructor.
   */
  public static UserTaskApiImpl newInstance(
      RetrofitServiceCreator serviceCreator, String baseUrl) {
    return new UserTaskApiImpl(serviceCreator, baseUrl);
  }
}
