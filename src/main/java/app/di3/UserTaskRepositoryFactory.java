/*
 * Supplies UserTaskRepository by pulling a UserTaskDataRepository from its provider and widening
 * it through ApplicationModule.bindUserTaskRepository. A null result is rejected with
 * NullPointerException.
 */
package app.di3;

import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.data.task.repository.UserTaskDataRepository;

public final class UserTaskRepositoryFactory implements dagger.internal.Factory<UserTaskRepository> {
  private final ApplicationModule module;

  /**
   * This is consulted anew on each get(). The factory itself holds no repository.
   */
  private final javax.inject.Provider<UserTaskDataRepository> userTaskDataRepositoryProvider;

  public UserTaskRepositoryFactory(
      ApplicationModule module,
      javax.inject.Provider<UserTaskDataRepository> userTaskDataRepositoryProvider) {

    this.module = module;
    this.userTaskDataRepositoryProvider = userTaskDataRepositoryProvider;
  }

  public static UserTaskRepositoryFactory create(
      ApplicationModule module,
      javax.inject.Provider<UserTaskDataRepository> userTaskDataRepositoryProvider) {
    return new UserTaskRepositoryFactory(module, userTaskDataRepositoryProvider);
  }

  /**
   * Call this directly when a UserTaskDataRepository is already at hand. The module supplies only
   * the bind method.
   */
  public static UserTaskRepository provideUserTaskRepository(
      ApplicationModule instance, UserTaskDataRepository userTaskDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.bindUserTaskRepository(userTaskDataRepository));
  }

  /**
   * Repeated calls share one repository only if the provider makes them do so.
   */
  @Override
  public UserTaskRepository get() {
    return provideUserTaskRepository(module, userTaskDataRepositoryProvider.get());
  }
}
