package com.evrinex.data.security.entity.mapper;

import n9.a_2;

/**
 * Provider for ChangePasswordDataMapper. Each get() builds a new mapper around whatever
 * NewPasswordEntityDataMapper the provider supplies at that moment.
 */
public final class ChangePasswordDataMapper_Factory implements a_2<ChangePasswordDataMapper> {
  private final a_2<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider;

  public ChangePasswordDataMapper_Factory(
      a_2<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider) {
    this.newPasswordEntityDataMapperProvider = newPasswordEntityDataMapperProvider;
  }

  @Override
  public ChangePasswordDataMapper get() {
    return newInstance(newPasswordEntityDataMapperProvider.get());
  }

  public static ChangePasswordDataMapper_Factory create(
      a_2<NewPasswordEntityDataMapper> newPasswordEntityDataMapperProvider) {
    return new ChangePasswordDataMapper_Factory(newPasswordEntityDataMapperProvider);
  }

  /**
   * Static entry point for callers that already hold a NewPasswordEntityDataMapper and need no
   * provider.
   */
  public static ChangePasswordDataMapper newInstance(
      NewPasswordEntityDataMapper newPasswordEntityDataMapper) {
    return new ChangePasswordDataMapper(newPasswordEntityDataMapper);
  }
}
