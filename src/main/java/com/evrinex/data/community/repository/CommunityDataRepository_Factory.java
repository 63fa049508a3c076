/*
 * Dagger factory for CommunityDataRepository: it holds four providers, and get() asks each for its
 * current instance in constructor order before calling newInstance, which reaches the
 * package-private constructor. create() and the constructor only store the providers, so no
 * dependency is resolved until get() runs.
 */
package com.evrinex.data.community.repository;

import com.evrinex.data.community.entity.mapper.CommunityEntityCollectionDataMapper;
import com.evrinex.data.community.entity.mapper.CommunityGroupEntityCollectionDataMapper;
import com.evrinex.data.community.entity.mapper.CommunityParticipationEntityDataMapper;
import com.evrinex.data.community.repository.datasource.CommunityDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityDataRepository_Factory implements Factory<CommunityDataRepository> {
  /**
   * Yields the store factory that every repository method calls for its data store.
   */
  private final Provider<CommunityDataStoreFactory> communityDataStoreFactoryProvider;

  /**
   * Yields the mapper used for every Community page result.
   */
  private final Provider<CommunityEntityCollectionDataMapper> communityEntityCollectionDataMapperProvider;

  /**
   * Yields the mapper used only for the community group listing.
   */
  private final Provider<CommunityGroupEntityCollectionDataMapper> communityGroupEntityCollectionDataMapperProvider;

  /**
   * Yields the mapper for participation status and join results.
   */
  private final Provider<CommunityParticipationEntityDataMapper> participationEntityDataMapperProvider;

  public CommunityDataRepository_Factory(
      Provider<CommunityDataStoreFactory> communityDataStoreFactoryProvider,
      Provider<CommunityEntityCollectionDataMapper> communityEntityCollectionDataMapperProvider,
      Provider<CommunityGroupEntityCollectionDataMapper> communityGroupEntityCollectionDataMapperProvider,
      Provider<CommunityParticipationEntityDataMapper> participationEntityDataMapperProvider) {
    this.communityDataStoreFactoryProvider = communityDataStoreFactoryProvider;
    this.communityEntityCollectionDataMapperProvider = communityEntityCollectionDataMapperProvider;
    this.communityGroupEntityCollectionDataMapperProvider = communityGroupEntityCollectionDataMapperProvider;
    this.participationEntityDataMapperProvider = participationEntityDataMapperProvider;
  }

  @Override
  public CommunityDataRepository get() {
    // Argument order must match the constructor's parameters; the four types differ, so a swap
    // would fail to compile rather than mis-wire.
    return newInstance(communityDataStoreFactoryProvider.get(), communityEntityCollectionDataMapperProvider.get(), communityGroupEntityCollectionDataMapperProvider.get(), participationEntityDataMapperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; both leave the providers unread.
   */
  public static CommunityDataRepository_Factory create(
      Provider<CommunityDataStoreFactory> communityDataStoreFactoryProvider,
      Provider<CommunityEntityCollectionDataMapper> communityEntityCollectionDataMapperProvider,
      Provider<CommunityGroupEntityCollectionDataMapper> communityGroupEntityCollectionDataMapperProvider,
      Provider<CommunityParticipationEntityDataMapper> participationEntityDataMapperProvider) {
    return new CommunityDataRepository_Factory(communityDataStoreFactoryProvider, communityEntityCollectionDataMapperProvider, communityGroupEntityCollectionDataMapperProvider, participationEntityDataMapperProvider);
  }

  /**
   * Builds a repository straight from ready values, skipping providers; public because the
   * constructor it calls is package-private.
   */
  public static CommunityDataRepository newInstance(
      CommunityDataStoreFactory communityDataStoreFactory,
      CommunityEntityCollectionDataMapper communityEntityCollectionDataMapper,
      CommunityGroupEntityCollectionDataMapper communityGroupEntityCollectionDataMapper,
      CommunityParticipationEntityDataMapper participationEntityDataMapper) {
    return new CommunityDataRepository(communityDataStoreFactory, communityEntityCollectionDataMapper, communityGroupEntityCollectionDataMapper, participationEntityDataMapper);
  }
}
