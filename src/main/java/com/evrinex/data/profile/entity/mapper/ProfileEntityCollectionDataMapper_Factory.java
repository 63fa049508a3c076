/*
 * A Dagger Factory for ProfileEntityCollectionDataMapper that holds one provider for each mapper
 * the collection mapper needs. Each get() pulls a value from both providers and passes them to
 * newInstance, which calls the package-private constructor. create and the public constructor are
 * two ways of building the same factory from the same pair of providers.
 */
package com.evrinex.data.profile.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileEntityCollectionDataMapper_Factory
    implements Factory<ProfileEntityCollectionDataMapper> {
  private final Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

  public ProfileEntityCollectionDataMapper_Factory(
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
    this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
  }

  public static ProfileEntityCollectionDataMapper_Factory create(
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
    return new ProfileEntityCollectionDataMapper_Factory(profileEntityDataMapperProvider, paginationEntityDataMapperProvider);
  }

  /**
   * This lets callers build the mapper from instances they already hold, without going through
   * providers.
   */
  public static ProfileEntityCollectionDataMapper newInstance(
      ProfileEntityDataMapper profileEntityDataMapper,
      PaginationEntityDataMapper paginationEntityDataMapper) {
    return new ProfileEntityCollectionDataMapper(profileEntityDataMapper, paginationEntityDataMapper);
  }

  @Override
  public ProfileEntityCollectionDataMapper get() {
    // Both providers are queried on every call, in the constructor's order: the profile item
    // mapper first, then the pagination mapper. No instance is kept between calls.
    return newInstance(profileEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
  }
}
