/*
 * Dagger factory for CommunityGroupEntityCollectionDataMapper, whose package-private constructor
 * this same-package class can reach. get resolves the item and pagination mapper providers on each
 * call, in constructor order, and passes them to newInstance. create only stores the providers.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityGroupEntityCollectionDataMapper_Factory implements Factory<CommunityGroupEntityCollectionDataMapper> {
  /**
   * Both providers are held unresolved until get is called.
   */
  private final Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public CommunityGroupEntityCollectionDataMapper_Factory(
      Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.communityGroupEntityDataMapperProvider = communityGroupEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public CommunityGroupEntityCollectionDataMapper get() {
    // A new collection mapper is built per call; whether the inner mappers are shared depends on
    // what the providers return.
    return newInstance(communityGroupEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  public static CommunityGroupEntityCollectionDataMapper_Factory create(
      Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new CommunityGroupEntityCollectionDataMapper_Factory(communityGroupEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  public static CommunityGroupEntityCollectionDataMapper newInstance(
      CommunityGroupEntityDataMapper communityGroupEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new CommunityGroupEntityCollectionDataMapper(communityGroupEntityDataMapper, paginationEntityDataMapper);
  }
}
