/*
 * Supplies ProfileEntityDataMapper to Dagger. get() asks each of the three providers for a mapper
 * and passes them through newInstance to the package-private constructor. create wraps a set of
 * providers in a new factory, and newInstance builds a mapper directly from mappers the caller
 * already holds.
 */
package com.evrinex.data.profile.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.level.entity.mapper.UserLevelEntityDataMapper;
import com.evrinex.data.user.entity.mapper.CountersEntityDataMapper;
import com.evrinex.data.user.entity.mapper.CustomAttributesEntityDataMapper;

public final class ProfileEntityDataMapper_Factory implements Factory<ProfileEntityDataMapper> {
  /**
   * Providers are stored, not their values, so each get() asks them again; whether that yields
   * shared or fresh mappers depends on how they are bound.
   */
  private final Provider<CountersEntityDataMapper> countersEntityDataMapperProvider;

  private final Provider<CustomAttributesEntityDataMapper> customAttributesEntityDataMapperProvider;

  private final Provider<UserLevelEntityDataMapper> levelEntityDataMapperProvider;

  public ProfileEntityDataMapper_Factory(
      Provider<CountersEntityDataMapper> countersEntityDataMapperProvider,
      Provider<CustomAttributesEntityDataMapper> customAttributesEntityDataMapperProvider,
      Provider<UserLevelEntityDataMapper> levelEntityDataMapperProvider) {
    this.countersEntityDataMapperProvider = countersEntityDataMapperProvider;
    this.customAttributesEntityDataMapperProvider = customAttributesEntityDataMapperProvider;
    this.levelEntityDataMapperProvider = levelEntityDataMapperProvider;
  }

  @Override
  public ProfileEntityDataMapper get() {
    // Every call builds a new ProfileEntityDataMapper; the providers are queried in counters,
    // custom attributes, level order to match the constructor.
    return newInstance(countersEntityDataMapperProvider.get(), customAttributesEntityDataMapperProvider.get(), levelEntityDataMapperProvider.get());
  }

  public static ProfileEntityDataMapper_Factory create(
      Provider<CountersEntityDataMapper> countersEntityDataMapperProvider,
      Provider<CustomAttributesEntityDataMapper> customAttributesEntityDataMapperProvider,
      Provider<UserLevelEntityDataMapper> levelEntityDataMapperProvider) {
    // Only stores the providers; no mapper is built until get() is called.
    return new ProfileEntityDataMapper_Factory(countersEntityDataMapperProvider, customAttributesEntityDataMapperProvider, levelEntityDataMapperProvider);
  }

  public static ProfileEntityDataMapper newInstance(
      CountersEntityDataMapper countersEntityDataMapper,
      CustomAttributesEntityDataMapper customAttributesEntityDataMapper,
      UserLevelEntityDataMapper levelEntityDataMapper) {
    // The same package gives access to the package-private constructor, which is why construction
    // is routed through here.
    return new ProfileEntityDataMapper(countersEntityDataMapper, customAttributesEntityDataMapper, levelEntityDataMapper);
  }
}
