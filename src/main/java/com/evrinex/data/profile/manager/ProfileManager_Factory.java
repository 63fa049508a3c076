/*
 * A Dagger Factory that assembles ProfileManager from three providers: the database reader, the
 * serializer and the profile entity mapper. Each get() reads every provider once and forwards the
 * values to newInstance, which invokes the package-private constructor. create is a static
 * alternative to the public constructor and takes the providers in the same order.
 */
package com.evrinex.data.profile.manager;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.other.DBProfileReader;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<DBProfileReader> userReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ProfileEntityDataMapper> userEntityDataMapperProvider;

  public ProfileManager_Factory(Provider<DBProfileReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    this.userReaderProvider = userReaderProvider;
    this.serializerProvider = serializerProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  public static ProfileManager_Factory create(Provider<DBProfileReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    return new ProfileManager_Factory(userReaderProvider, serializerProvider, userEntityDataMapperProvider);
  }

  /**
   * This builds a manager directly from ready instances, for callers that do not use providers.
   */
  public static ProfileManager newInstance(DBProfileReader userReader, Serializer serializer,
      ProfileEntityDataMapper userEntityDataMapper) {
    return new ProfileManager(userReader, serializer, userEntityDataMapper);
  }

  @Override
  public ProfileManager get() {
    // The argument order here and in newInstance follows the constructor's parameters (reader,
    // serializer, mapper), not the order in which ProfileManager declares its fields.
    return newInstance(userReaderProvider.get(), serializerProvider.get(), userEntityDataMapperProvider.get());
  }
}
