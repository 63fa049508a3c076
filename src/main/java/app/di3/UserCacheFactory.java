package app.di3;

import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.UserCacheImpl;

/**
 * Serves UserCache by passing the UserCacheImpl from its provider through
 * ApplicationModule.bindUserCache, which returns it unchanged.
 */
public final class UserCacheFactory implements ba.a_2<UserCache> {
  private final ApplicationModule module;

  private final ba.a_2<UserCacheImpl> userCacheImplProvider;

  public UserCacheFactory(ApplicationModule module, ba.a_2<UserCacheImpl> userCacheImplProvider) {

    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  public static UserCacheFactory create(
      ApplicationModule module, ba.a_2<UserCacheImpl> userCacheImplProvider) {
    return new UserCacheFactory(module, userCacheImplProvider);
  }

  public static UserCache provideUserCache(
      ApplicationModule instance, UserCacheImpl userCacheImpl) {
    return d9.b_2.e(instance.bindUserCache(userCacheImpl));
  }

  @Override
  public UserCache get() {
    return provideUserCache(module, userCacheImplProvider.get());
  }
}
