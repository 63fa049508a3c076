package com.evrinex.data.identity.entity.mapper;

import ba.a_2;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class IdentityEntityCollectionDataMapper_Factory
		implements a_2<IdentityEntityCollectionDataMapper> {
  private final a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public IdentityEntityCollectionDataMapper_Factory(
      a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Calls get() on both stored dependencies and passes the results to newInstance, so each call
   * builds a new collection mapper.
   */
  @Override
  public IdentityEntityCollectionDataMapper get() {
    return newInstance(identityEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Makes a new factory on every call, unlike the no-argument mapper factories, which return one
   * shared instance.
   */
  public static IdentityEntityCollectionDataMapper_Factory create(
      a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new IdentityEntityCollectionDataMapper_Factory(identityEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Uses none of the stored dependencies; the caller supplies both mappers directly.
   */
  public static IdentityEntityCollectionDataMapper newInstance(
      IdentityEntityDataMapper identityEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new IdentityEntityCollectionDataMapper(identityEntityDataMapper, paginationEntityDataMapper);
  }
}
