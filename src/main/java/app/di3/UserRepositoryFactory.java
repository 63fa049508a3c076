/*
 * Connects the UserRepository interface to a provider of UserDataRepository, so injection sites
 * depend only on the interface. Either create or the public constructor wires the factory, and
 * get() does the lookup.
 */
package app.di3;

import com.evrinex.core.user.repository.UserRepository;
import com.evrinex.data.user.repository.UserDataRepository;

/**
 * Supplies a UserRepository backed by UserDataRepository. The module's bind method adds nothing,
 * and the value then goes through Preconditions.checkNotNullFromProvides.
 */
public final class UserRepositoryFactory implements dagger.internal.Factory<UserRepository> {
  private final ApplicationModule module;

  /**
   * This supplies the concrete repository on each get(). The factory stores no result of its own.
   */
  private final javax.inject.Provider<UserDataRepository> userDataRepositoryProvider;

  public UserRepositoryFactory(
      ApplicationModule module, javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {

    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  public static UserRepositoryFactory create(
      ApplicationModule module, javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserRepositoryFactory(module, userDataRepositoryProvider);
  }

  /**
   * This can be used without a factory instance when the repository is already at hand. A null
   * result raises NullPointerException.
   */
  public static UserRepository provideUserRepository(
      ApplicationModule instance, UserDataRepository userDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserRepository(userDataRepository));
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userDataRepositoryProvider.get());
  }
}
