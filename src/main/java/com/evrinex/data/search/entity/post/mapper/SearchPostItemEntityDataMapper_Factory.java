/*
 * Dagger factory that builds SearchPostItemEntityDataMapper from a provider of
 * PostEntityDataMapper. create() wraps the provider, and get() asks it for a mapper on each call
 * and passes the result to newInstance.
 */
package com.evrinex.data.search.entity.post.mapper;

import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPostItemEntityDataMapper_Factory implements Factory<SearchPostItemEntityDataMapper> {
  private final Provider<PostEntityDataMapper> postEntityDataMapperProvider;

  public SearchPostItemEntityDataMapper_Factory(
      Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
    this.postEntityDataMapperProvider = postEntityDataMapperProvider;
  }

  @Override
  public SearchPostItemEntityDataMapper get() {
    // A new item mapper is made on each call; the provider decides whether the post mapper is
    // shared.
    return newInstance(postEntityDataMapperProvider.get());
  }

  public static SearchPostItemEntityDataMapper_Factory create(
      Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
    return new SearchPostItemEntityDataMapper_Factory(postEntityDataMapperProvider);
  }

  public static SearchPostItemEntityDataMapper newInstance(PostEntityDataMapper postEntityDataMapper) {
    return new SearchPostItemEntityDataMapper(postEntityDataMapper);
  }
}
