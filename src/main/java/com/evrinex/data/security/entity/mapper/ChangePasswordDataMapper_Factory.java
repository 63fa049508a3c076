/*
 * Supplies ChangePasswordDataMapper instances for Dagger, pulling a NewPasswordEntityDataMapper
 * from its provider on each get(), so each call returns a new mapper.
 */
package com.evrinex.data.security.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordDataMapper_Factory implements Factory<ChangePasswordDataMapper> {
  private final Provider<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider;

  public ChangePasswordDataMapper_Factory(
      Provider<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider) {
    this.newPasswordEntityDataMapperProvider = newPasswordEntityDataMapperProvider;
  }

  @Override
  public ChangePasswordDataMapper get() {
    return newInstance(newPasswordEntityDataMapperProvider.get());
  }

  public static ChangePasswordDataMapper_Factory create(
      Provider<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider) {
    return new ChangePasswordDataMapper_Factory(newPasswordEntityDataMapperProvider);
  }

  /**
   * Lets callers build the mapper directly. This class can call the package-private constructor
   * because it sits in the same package.
   */
  public static ChangePasswordDataMapper newInstance(
      NewPasswordEntityDataMapper newPasswordEntityDataMapper) {
    return new ChangePasswordDataMapper(newPasswordEntityDataMapper);
  }
}
