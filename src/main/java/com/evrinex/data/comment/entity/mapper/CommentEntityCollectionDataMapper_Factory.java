/*
 * Dagger factory for CommentEntityCollectionDataMapper, holding providers for its two mapper
 * dependencies and resolving them when an instance is requested.
 */
package com.evrinex.data.comment.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentEntityCollectionDataMapper_Factory implements Factory {
  private final Provider<CommentEntityDataMapper> commentEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public CommentEntityCollectionDataMapper_Factory(
      Provider<CommentEntityDataMapper> commentEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.commentEntityDataMapperProvider = commentEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  public static CommentEntityCollectionDataMapper_Factory create(
      Provider<CommentEntityDataMapper> commentEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new CommentEntityCollectionDataMapper_Factory(
        commentEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Builds the mapper from ready-made dependencies; the mapper's constructor is package-private,
   * so it is called from this same package.
   */
  public static CommentEntityCollectionDataMapper newInstance(
      CommentEntityDataMapper commentEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new CommentEntityCollectionDataMapper(
        commentEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public CommentEntityCollectionDataMapper get() {
    // Both providers are asked on every call, so each get() returns a new mapper; whether the
    // inner mappers are shared depends on the providers.
    return newInstance(
        commentEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
