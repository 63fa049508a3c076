/*
 * Supplies IdentityRepository by pulling an IdentityDataRepository from its provider and widening
 * it through ApplicationModule.bindIdentityRepository. A null result is rejected with
 * NullPointerException.
 */
package app.di3;

import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.data.identity.repository.IdentityDataRepository;

public final class IdentityRepositoryFactory implements dagger.internal.Factory<IdentityRepository> {
  private final ApplicationModule module;

  /**
   * This is consulted anew on each get(). The factory itself holds no repository.
   */
  private final javax.inject.Provider<IdentityDataRepository> identityDataRepositoryProvider;

  public IdentityRepositoryFactory(
      ApplicationModule module,
      javax.inject.Provider<IdentityDataRepository> identityDataRepositoryProvider) {

    this.module = module;
    this.identityDataRepositoryProvider = identityDataRepositoryProvider;
  }

  public static IdentityRepositoryFactory create(
      ApplicationModule module,
      javax.inject.Provider<IdentityDataRepository> identityDataRepositoryProvider) {
    return new IdentityRepositoryFactory(module, identityDataRepositoryProvider);
  }

  /**
   * Call this directly when an IdentityDataRepository is already at hand. The module contributes
   * only the bind method.
   */
  public static IdentityRepository provideIdentityRepository(
      ApplicationModule instance, IdentityDataRepository identityDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIdentityRepository(identityDataRepository));
  }

  /**
   * Repeated calls share one repository only if the provider makes them do so.
   */
  @Override
  public IdentityRepository get() {
    return provideIdentityRepository(module, identityDataRepositoryProvider.get());
  }
}
