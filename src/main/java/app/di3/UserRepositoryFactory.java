package app.di3;

import com.evrinex.core.user.repository.UserRepository;
import com.evrinex.data.user.repository.UserDataRepository;

/**
 * Supplies a UserRepository backed by UserDataRepository. The module's bind method adds nothing,
 * and the value then goes through d9.b_2.e.
 */
public final class UserRepositoryFactory implements ba.a_2<UserRepository> {
  private final ApplicationModule module;

  private final ba.a_2<UserDataRepository> userDataRepositoryProvider;

  public UserRepositoryFactory(
      ApplicationModule module, ba.a_2<UserDataRepository> userDataRepositoryProvider) {

    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  public static UserRepositoryFactory create(
      ApplicationModule module, ba.a_2<UserDataRepository> userDataRepositoryProvider) {
    return new UserRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository provideUserRepository(
      ApplicationModule instance, UserDataRepository userDataRepository) {
    return d9.b_2.e(instance.bindUserRepository(userDataRepository));
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userDataRepositoryProvider.get());
  }
}
