/*
 * A Dagger Factory that builds ProfileDataMapper from a provider of the custom-attribute mapper.
 * Both create and the public constructor wrap that provider. Each get() asks the provider for a
 * mapper and passes it to newInstance, which can reach the package-private constructor because it
 * lives in the same package.
 */
package com.evrinex.data.profile.entity.mapper;

import com.evrinex.data.user.entity.mapper.CustomAttributesDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataMapper_Factory implements Factory<ProfileDataMapper> {
  private final Provider<CustomAttributesDataMapper> customAttributesEntityDataMapperProvider;

  public ProfileDataMapper_Factory(
      Provider<CustomAttributesDataMapper> customAttributesEntityDataMapperProvider) {
    this.customAttributesEntityDataMapperProvider = customAttributesEntityDataMapperProvider;
  }

  public static ProfileDataMapper_Factory create(
      Provider<CustomAttributesDataMapper> customAttributesEntityDataMapperProvider) {
    return new ProfileDataMapper_Factory(customAttributesEntityDataMapperProvider);
  }

  public static ProfileDataMapper newInstance(
      CustomAttributesDataMapper customAttributesEntityDataMapper) {
    return new ProfileDataMapper(customAttributesEntityDataMapper);
  }

  @Override
  public ProfileDataMapper get() {
    // The provider is called on every get() and nothing is cached here, so whether the attribute
    // mapper is shared depends on the provider's scope.
    return newInstance(customAttributesEntityDataMapperProvider.get());
  }
}
