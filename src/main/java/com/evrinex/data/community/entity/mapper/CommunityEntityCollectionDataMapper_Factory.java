/*
 * Dagger factory for CommunityEntityCollectionDataMapper, whose package-private constructor this
 * same-package class can reach. get resolves both mapper providers on each call, in constructor
 * order, and passes them to newInstance. create only stores the providers.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityEntityCollectionDataMapper_Factory implements Factory<CommunityEntityCollectionDataMapper> {
  /**
   * Both providers are held unresolved until get is called.
   */
  private final Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public CommunityEntityCollectionDataMapper_Factory(
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.communityEntityDataMapperProvider = communityEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public CommunityEntityCollectionDataMapper get() {
    // A new collection mapper is built per call; whether the two inner mappers are shared depends
    // on what the providers return.
    return newInstance(communityEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static CommunityEntityCollectionDataMapper_Factory create(
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new CommunityEntityCollectionDataMapper_Factory(communityEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static CommunityEntityCollectionDataMapper newInstance(
      CommunityEntityDataMapper communityEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new CommunityEntityCollectionDataMapper(communityEntityDataMapper, paginationEntityDataMapper);
  }
}
