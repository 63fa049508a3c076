/*
 * Dagger Factory that builds a FileEntityDataMapper from a Provider of UserEntityDataMapper. The
 * create method wraps the provider, and every get call asks it for a mapper and constructs a new
 * FileEntityDataMapper through newInstance.
 */
package com.evrinex.data.upload.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

public final class FileEntityDataMapper_Factory implements Factory<FileEntityDataMapper> {
  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  public FileEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
  }

  public static FileEntityDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    return new FileEntityDataMapper_Factory(userEntityDataMapperProvider);
  }

  /**
   * Constructs the mapper directly from a dependency already in hand, without going through a
   * Provider.
   */
  public static FileEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper) {
    return new FileEntityDataMapper(userEntityDataMapper);
  }

  @Override
  public FileEntityDataMapper get() {
    return newInstance(userEntityDataMapperProvider.get());
  }
}
