/*
 * Supplies MyProfileManager to Dagger from three providers: the profile reader, the serializer and
 * the profile mapper. get() fetches one value from each and builds a new manager through
 * newInstance, which calls the package-private constructor. create only wraps the providers.
 */
package com.evrinex.data.profile.manager;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;

public final class MyProfileManager_Factory implements Factory<MyProfileManager> {
  /**
   * Held as providers so a fresh lookup happens on each get().
   */
  private final Provider<DBMyProfileReader> userReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ProfileEntityDataMapper> userEntityDataMapperProvider;

  public MyProfileManager_Factory(Provider<DBMyProfileReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    this.userReaderProvider = userReaderProvider;
    this.serializerProvider = serializerProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  @Override
  public MyProfileManager get() {
    // Providers are queried in reader, serializer, mapper order, which is the constructor's
    // parameter order.
    return newInstance(userReaderProvider.get(), serializerProvider.get(), userEntityDataMapperProvider.get());
  }

  public static MyProfileManager_Factory create(Provider<DBMyProfileReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ProfileEntityDataMapper> userEntityDataMapperProvider) {
    // No manager is created here; construction waits until get() is called.
    return new MyProfileManager_Factory(userReaderProvider, serializerProvider, userEntityDataMapperProvider);
  }

  public static MyProfileManager newInstance(DBMyProfileReader userReader, Serializer serializer,
      ProfileEntityDataMapper userEntityDataMapper) {
    // Lives in the same package as MyProfileManager, so it can reach its package-private
    // constructor.
    return new MyProfileManager(userReader, serializer, userEntityDataMapper);
  }
}
