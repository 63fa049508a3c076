/*
 * Bridges a UserTaskApiImpl provider to the UserTaskApi interface. Each get() fetches an
 * implementation, passes it through ApplicationModule.bindUserTaskApi and a null check, and
 * returns it.
 */
package app.di3;

import com.evrinex.data.task.network.UserTaskApi;
import com.evrinex.data.task.network.UserTaskApiImpl;

public final class UserTaskApiFactory implements dagger.internal.Factory<UserTaskApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<UserTaskApiImpl> userTaskApiImplProvider;

  public UserTaskApiFactory(
      ApplicationModule module, javax.inject.Provider<UserTaskApiImpl> userTaskApiImplProvider) {

    this.module = module;
    this.userTaskApiImplProvider = userTaskApiImplProvider;
  }

  public static UserTaskApiFactory create(
      ApplicationModule module, javax.inject.Provider<UserTaskApiImpl> userTaskApiImplProvider) {
    return new UserTaskApiFactory(module, userTaskApiImplProvider);
  }

  /**
   * This is static so a caller holding an implementation can bypass the provider. It throws
   * NullPointerException when the bind yields null.
   */
  public static UserTaskApi provideUserTaskApi(
      ApplicationModule instance, UserTaskApiImpl userTaskApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserTaskApi(userTaskApiImpl));
  }

  /**
   * There is no caching here, so userTaskApiImplProvider decides whether one instance is reused.
   */
  @Override
  public UserTaskApi get() {
    return provideUserTaskApi(module, userTaskApiImplProvider.get());
  }
}
