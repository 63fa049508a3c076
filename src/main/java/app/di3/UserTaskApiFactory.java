package app.di3;

import com.evrinex.data.task.network.UserTaskApi;
import com.evrinex.data.task.network.UserTaskApiImpl;

/**
 * Supplies UserTaskApi as the UserTaskApiImpl from its provider; ApplicationModule.bindUserTaskApi
 * only changes the declared type.
 */
public final class UserTaskApiFactory implements ba.a_2<UserTaskApi> {
  private final ApplicationModule module;

  private final ba.a_2<UserTaskApiImpl> userTaskApiImplProvider;

  public UserTaskApiFactory(
      ApplicationModule module, ba.a_2<UserTaskApiImpl> userTaskApiImplProvider) {

    this.module = module;
    this.userTaskApiImplProvider = userTaskApiImplProvider;
  }

  public static UserTaskApiFactory create(
      ApplicationModule module, ba.a_2<UserTaskApiImpl> userTaskApiImplProvider) {
    return new UserTaskApiFactory(module, userTaskApiImplProvider);
  }

  public static UserTaskApi provideUserTaskApi(
      ApplicationModule instance, UserTaskApiImpl userTaskApiImpl) {
    return d9.b_2.e(instance.bindUserTaskApi(userTaskApiImpl));
  }

  @Override
  public UserTaskApi get() {
    return provideUserTaskApi(module, userTaskApiImplProvider.get());
  }
}
