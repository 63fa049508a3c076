/*
 * Builds IdentityEntityDataMapper instances for dependency injection, resolving the identity-data
 * mapper through its provider each time get is called.
 */
package com.evrinex.data.identity.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityEntityDataMapper_Factory implements Factory<IdentityEntityDataMapper> {
  private final Provider<IdentityDataEntityDataMapper> identityDataEntityDataMapperProvider;

  public IdentityEntityDataMapper_Factory(
      Provider<IdentityDataEntityDataMapper> identityDataEntityDataMapperProvider) {
    this.identityDataEntityDataMapperProvider = identityDataEntityDataMapperProvider;
  }

  @Override
  public IdentityEntityDataMapper get() {
    return newInstance(identityDataEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on every call because each one holds its own provider; newInstance skips
   * the provider when the dependency is already at hand.
   */
  public static IdentityEntityDataMapper_Factory create(
      Provider<IdentityDataEntityDataMapper> identityDataEntityDataMapperProvider) {
    return new IdentityEntityDataMapper_Factory(identityDataEntityDataMapperProvider);
  }

  public static IdentityEntityDataMapper newInstance(
      IdentityDataEntityDataMapper identityDataEntityDataMapper) {
    return new IdentityEntityDataMapper(identityDataEntityDataMapper);
  }
}
