/*
 * Builds PostEntityCollectionDataMapper for Dagger from a PostEntityDataMapper provider and a
 * PaginationEntityDataMapper provider. create() keeps the providers unresolved, and each get()
 * asks both once. It passes the results to newInstance, which reaches the mapper's package-private
 * constructor from within the same package.
 */
package com.evrinex.data.post.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostEntityCollectionDataMapper_Factory implements Factory {
  private final Provider<PostEntityDataMapper> commentEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public PostEntityCollectionDataMapper_Factory(
      Provider<PostEntityDataMapper> commentEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.commentEntityDataMapperProvider = commentEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public PostEntityCollectionDataMapper get() {
    // Each call yields a new collection mapper. Whether its two inner mappers are shared with
    // other objects depends on how their providers are scoped.
    return newInstance(commentEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Creates a factory for {@link PostEntityCollectionDataMapper}.
   */
  public static PostEntityCollectionDataMapper_Factory create(
      Provider<PostEntityDataMapper> commentEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new PostEntityCollectionDataMapper_Factory(commentEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Returns a new instance of {@link PostEntityCollectionDataMapper}.
   */
  public static PostEntityCollectionDataMapper newInstance(
      PostEntityDataMapper commentEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    // Arguments keep the constructor order: post mapper first, pagination mapper second.
    return new PostEntityCollectionDataMapper(commentEntityDataMapper, paginationEntityDataMapper);
  }
}
