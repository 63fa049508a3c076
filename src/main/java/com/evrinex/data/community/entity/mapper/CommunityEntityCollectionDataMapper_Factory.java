package com.evrinex.data.community.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Each get() builds a new mapper, fetching both inner mappers from their providers at that time.
 */
public final class CommunityEntityCollectionDataMapper_Factory implements a_2<CommunityEntityCollectionDataMapper> {
  private final a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider;

  private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public CommunityEntityCollectionDataMapper_Factory(
      a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.communityEntityDataMapperProvider = communityEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  @Override
  public CommunityEntityCollectionDataMapper get() {
    return newInstance(communityEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }

  /**
   * Only stores the providers; no mapper is built until get() is called.
   */
  public static CommunityEntityCollectionDataMapper_Factory create(
      a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider,
      a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new CommunityEntityCollectionDataMapper_Factory(communityEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * Bypasses the providers and wires the given mappers in directly; nulls are not checked here.
   */
  public static CommunityEntityCollectionDataMapper newInstance(
      CommunityEntityDataMapper communityEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new CommunityEntityCollectionDataMapper(communityEntityDataMapper, paginationEntityDataMapper);
  }
}
