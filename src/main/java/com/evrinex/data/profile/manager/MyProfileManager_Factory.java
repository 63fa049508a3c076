package com.evrinex.data.profile.manager;

import inject.Factory;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;

/**
 * Each get() builds a new MyProfileManager from whatever the three factories return at that
 * moment.
 */
public final class MyProfileManager_Factory implements Factory<MyProfileManager> {
  private final Factory<DBMyProfileReader> userReaderProvider;

  private final Factory<Serializer> serializerProvider;

  private final Factory<ProfileEntityDataMapper> userEntityDataMapperProvider;

  public MyProfileManager_Factory(Factory<DBMyProfileReader> userReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    this.userReaderProvider = userReaderProvider;
    this.serializerProvider = serializerProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  @Override
  public MyProfileManager get() {
    // Argument order matches the constructor: reader, serializer, mapper.
    return newInstance(userReaderProvider.get(), serializerProvider.get(), userEntityDataMapperProvider.get());
  }

  public static MyProfileManager_Factory create(Factory<DBMyProfileReader> userReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    return new MyProfileManager_Factory(userReaderProvider, serializerProvider, userEntityDataMapperProvider);
  }

  /**
   * The constructor is package-private, so callers outside the package that already hold the
   * dependencies build through this method.
   */
  public static MyProfileManager newInstance(DBMyProfileReader userReader, Serializer serializer,
      ProfileEntityDataMapper userEntityDataMapper) {
    return new MyProfileManager(userReader, serializer, userEntityDataMapper);
  }
}
