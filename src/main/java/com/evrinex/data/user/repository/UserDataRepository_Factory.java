/*
 * Supplies UserDataRepository to dependency injection from four Providers: the data store factory
 * and three entity mappers. create() only keeps the providers. get() resolves all four on each
 * call and passes them to newInstance, so every get() yields a new repository. newInstance builds
 * from objects that are already resolved and reaches the repository's package-private constructor.
 */
package com.evrinex.data.user.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.user.entity.mapper.AttributeEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;
import com.evrinex.data.user.repository.datasource.UserDataStoreFactory;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  /**
   * Supplies the constructor's userDataStoreFactory argument, despite the shorter name.
   */
  private final Provider<UserDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<UserEntityCollectionDataMapper> userEntityCollectionDataMapperProvider;

  private final Provider<AttributeEntityCollectionDataMapper> customAttributesDataMapperProvider;

  public UserDataRepository_Factory(Provider<UserDataStoreFactory> dataStoreFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserEntityCollectionDataMapper> userEntityCollectionDataMapperProvider,
      Provider<AttributeEntityCollectionDataMapper> customAttributesDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.userEntityCollectionDataMapperProvider = userEntityCollectionDataMapperProvider;
    this.customAttributesDataMapperProvider = customAttributesDataMapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Arguments follow the constructor's order: store factory, single-user mapper, collection
    // mapper, attribute mapper. All four types differ, so a swapped argument fails to compile
    // instead of mis-wiring.
    return newInstance(dataStoreFactoryProvider.get(), userEntityDataMapperProvider.get(),
        userEntityCollectionDataMapperProvider.get(), customAttributesDataMapperProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<UserDataStoreFactory> dataStoreFactoryProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UserEntityCollectionDataMapper> userEntityCollectionDataMapperProvider,
      Provider<AttributeEntityCollectionDataMapper> customAttributesDataMapperProvider) {
    return new UserDataRepository_Factory(dataStoreFactoryProvider, userEntityDataMapperProvider,
        userEntityCollectionDataMapperProvider, customAttributesDataMapperProvider);
  }

  /**
   * Used by get() and open to callers that hold the four dependencies directly.
   */
  public static UserDataRepository newInstance(UserDataStoreFactory dataStoreFactory,
      UserEntityDataMapper userEntityDataMapper,
      UserEntityCollectionDataMapper userEntityCollectionDataMapper,
      AttributeEntityCollectionDataMapper customAttributesDataMapper) {
    return new UserDataRepository(dataStoreFactory, userEntityDataMapper,
        userEntityCollectionDataMapper, customAttributesDataMapper);
  }
}
