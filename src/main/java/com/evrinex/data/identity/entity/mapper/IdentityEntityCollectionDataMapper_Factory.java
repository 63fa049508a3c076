/*
 * Builds IdentityEntityCollectionDataMapper instances for dependency injection from two providers,
 * one for the item mapper and one for the pagination mapper.
 */
package com.evrinex.data.identity.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class IdentityEntityCollectionDataMapper_Factory
		implements Factory<IdentityEntityCollectionDataMapper> {
  /**
   * Both providers are stored unresolved and read only when get runs, so each get asks them for
   * its dependencies anew.
   */
  private final Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public IdentityEntityCollectionDataMapper_Factory(
      Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  /**
   * Calls each provider once and passes the results to newInstance, giving a new mapper per call.
   */
  @Override
  public IdentityEntityCollectionDataMapper get() {
    return newInstance(identityEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Unlike the shared factories for dependency-free mappers, this returns a new factory on every
   * call, since each one must carry the given providers.
   */
  public static IdentityEntityCollectionDataMapper_Factory create(
      Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new IdentityEntityCollectionDataMapper_Factory(identityEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static IdentityEntityCollectionDataMapper newInstance(
      IdentityEntityDataMapper identityEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new IdentityEntityCollectionDataMapper(identityEntityDataMapper, paginationEntityDataMapper);
  }
}
