package com.evrinex.data.post.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import injection.InstanceProvider;

/**
 * Builds PostEntityCollectionDataMapper from two providers. commentEntityDataMapperProvider
 * supplies the PostEntityDataMapper. Each get() pulls from both providers and returns a new
 * collection mapper.
 */
public final class PostEntityCollectionDataMapper_Factory implements InstanceProvider {
  private final InstanceProvider<PostEntityDataMapper> commentEntityDataMapperProvider;

  private final InstanceProvider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public PostEntityCollectionDataMapper_Factory(
      InstanceProvider<PostEntityDataMapper> commentEntityDataMapperProvider,
      InstanceProvider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.commentEntityDataMapperProvider = commentEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public PostEntityCollectionDataMapper get() {
    // Java evaluates arguments left to right, so the item mapper is resolved before the pagination
    // mapper, matching the constructor order.
    return newInstance(commentEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Creates a factory for {@link PostEntityCollectionDataMapper}.
   */
  public static PostEntityCollectionDataMapper_Factory create(
      InstanceProvider<PostEntityDataMapper> commentEntityDataMapperProvider,
      InstanceProvider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new PostEntityCollectionDataMapper_Factory(commentEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Returns a new instance of {@link PostEntityCollectionDataMapper}.
   */
  public static PostEntityCollectionDataMapper newInstance(
      PostEntityDataMapper commentEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new PostEntityCollectionDataMapper(commentEntityDataMapper, paginationEntityDataMapper);
  }
}
