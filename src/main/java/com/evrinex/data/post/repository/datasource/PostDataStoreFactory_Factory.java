/*
 * Builds PostDataStoreFactory for Dagger from a single PostApi provider. get() resolves that
 * provider and calls newInstance each time, so every call returns a separate factory.
 */
package com.evrinex.data.post.repository.datasource;

import com.evrinex.data.post.network.PostApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostDataStoreFactory_Factory implements Factory<PostDataStoreFactory> {
  private final Provider<PostApi> postApiProvider;

  public PostDataStoreFactory_Factory(Provider<PostApi> postApiProvider) {
    this.postApiProvider = postApiProvider;
  }

  @Override
  public PostDataStoreFactory get() {
    return newInstance(postApiProvider.get());
  }

  public static PostDataStoreFactory_Factory create(Provider<PostApi> postApiProvider) {
    return new PostDataStoreFactory_Factory(postApiProvider);
  }

  /**
   * Public, so that code outside this package can reach the package-private constructor with an
   * already-resolved PostApi.
   */
  public static PostDataStoreFactory newInstance(PostApi postApi) {
    return new PostDataStoreFactory(postApi);
  }
}
