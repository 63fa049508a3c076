/*
 * A Dagger Factory for ProfileDataRepository that holds providers for the data-store factory, the
 * entity-to-model mapper and the model-to-update mapper. Each get() asks every provider for a
 * value and hands the values to newInstance, which calls the package-private constructor. The
 * providers must be given in the order store factory, entity mapper, update mapper, which matches
 * the constructor.
 */
package com.evrinex.data.profile.repository;

import com.evrinex.data.profile.entity.mapper.ProfileDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.profile.repository.datasource.ProfileDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataRepository_Factory implements Factory<ProfileDataRepository> {
  private final Provider<ProfileDataStoreFactory> profileDataStoreFactoryProvider;

  /**
   * Supplies the mapper that turns fetched ProfileEntity objects into Profile results.
   */
  private final Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  /**
   * Supplies the mapper that converts a Profile into the body of a profile update.
   */
  private final Provider<ProfileDataMapper> profileDataMapperProvider;

  public ProfileDataRepository_Factory(
      Provider<ProfileDataStoreFactory> profileDataStoreFactoryProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<ProfileDataMapper> profileDataMapperProvider) {
    this.profileDataStoreFactoryProvider = profileDataStoreFactoryProvider;
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
    this.profileDataMapperProvider = profileDataMapperProvider;
  }

  public static ProfileDataRepository_Factory create(
      Provider<ProfileDataStoreFactory> profileDataStoreFactoryProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<ProfileDataMapper> profileDataMapperProvider) {
    return new ProfileDataRepository_Factory(profileDataStoreFactoryProvider, profileEntityDataMapperProvider, profileDataMapperProvider);
  }

  /**
   * The parameters carry user prefixes, but their values land in the repository's profile fields
   * in exactly this order.
   */
  public static ProfileDataRepository newInstance(
      ProfileDataStoreFactory userDataStoreFactory, ProfileEntityDataMapper userEntityDataMapper,
      ProfileDataMapper profileDataMapper) {
    return new ProfileDataRepository(userDataStoreFactory, userEntityDataMapper, profileDataMapper);
  }

  @Override
  public ProfileDataRepository get() {
    // A new repository is built on every call, and whether its collaborators are shared depends on
    // the providers' scopes.
    return newInstance(profileDataStoreFactoryProvider.get(), profileEntityDataMapperProvider.get(), profileDataMapperProvider.get());
  }
}
