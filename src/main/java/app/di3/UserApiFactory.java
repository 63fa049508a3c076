/*
 * Turns a UserApiImpl provider into a Dagger factory for UserApi. Each fetched implementation goes
 * through ApplicationModule.bindUserApi and a null check before it is returned.
 */
package app.di3;

import com.evrinex.data.user.network.UserApi;
import com.evrinex.data.user.network.UserApiImpl;

public final class UserApiFactory implements dagger.internal.Factory<UserApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<UserApiImpl> userApiImplProvider;

  public UserApiFactory(ApplicationModule module, javax.inject.Provider<UserApiImpl> userApiImplProvider) {

    this.module = module;
    this.userApiImplProvider = userApiImplProvider;
  }

  public static UserApiFactory create(
      ApplicationModule module, javax.inject.Provider<UserApiImpl> userApiImplProvider) {
    return new UserApiFactory(module, userApiImplProvider);
  }

  /**
   * This is static so a caller with an implementation can skip the provider. It throws
   * NullPointerException if the bind returns null.
   */
  public static UserApi provideUserApi(ApplicationModule instance, UserApiImpl userApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserApi(userApiImpl));
  }

  /**
   * This asks userApiImplProvider on every call. Any sharing of one implementation comes from that
   * provider.
   */
  @Override
  public UserApi get() {
    return provideUserApi(module, userApiImplProvider.get());
  }
}
