package app.di3;

import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.data.task.repository.UserTaskDataRepository;

/**
 * Links the core UserTaskRepository interface to UserTaskDataRepository in the data layer via
 * ApplicationModule.bindUserTaskRepository.
 */
public final class UserTaskRepositoryFactory implements ba.a_2<UserTaskRepository> {
  private final ApplicationModule module;

  private final ba.a_2<UserTaskDataRepository> userTaskDataRepositoryProvider;

  public UserTaskRepositoryFactory(
      ApplicationModule module,
      ba.a_2<UserTaskDataRepository> userTaskDataRepositoryProvider) {

    this.module = module;
    this.userTaskDataRepositoryProvider = userTaskDataRepositoryProvider;
  }

  public static UserTaskRepositoryFactory create(
      ApplicationModule module,
      ba.a_2<UserTaskDataRepository> userTaskDataRepositoryProvider) {
    return new UserTaskRepositoryFactory(module, userTaskDataRepositoryProvider);
  }

  public static UserTaskRepository provideUserTaskRepository(
      ApplicationModule instance, UserTaskDataRepository userTaskDataRepository) {
    return d9.b_2.e(
        instance.bindUserTaskRepository(userTaskDataRepository));
  }

  @Override
  public UserTaskRepository get() {
    return provideUserTaskRepository(module, userTaskDataRepositoryProvider.get());
  }
}
