package app.di3;

import com.evrinex.data.user.network.UserApi;
import com.evrinex.data.user.network.UserApiImpl;

/**
 * Exposes UserApiImpl as UserApi via ApplicationModule.bindUserApi, which returns its argument
 * unchanged.
 */
public final class UserApiFactory implements ba.a_2<UserApi> {
  private final ApplicationModule module;

  private final ba.a_2<UserApiImpl> userApiImplProvider;

  public UserApiFactory(ApplicationModule module, ba.a_2<UserApiImpl> userApiImplProvider) {

    this.module = module;
    this.userApiImplProvider = userApiImplProvider;
  }

  public static UserApiFactory create(
      ApplicationModule module, ba.a_2<UserApiImpl> userApiImplProvider) {
    return new UserApiFactory(module, userApiImplProvider);
  }

  public static UserApi provideUserApi(ApplicationModule instance, UserApiImpl userApiImpl) {
    return d9.b_2.e(instance.bindUserApi(userApiImpl));
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, userApiImplProvider.get());
  }
}
