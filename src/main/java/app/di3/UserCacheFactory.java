/*
 * Produces UserCache values for injection: get() fetches a UserCacheImpl, the module returns it as
 * the interface, and checkNotNullFromProvides rejects null.
 */
package app.di3;

import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.UserCacheImpl;

public final class UserCacheFactory implements dagger.internal.Factory<UserCache> {
  private final ApplicationModule module;

  /**
   * This provider is the only source of caches here, and it is queried on each get().
   */
  private final javax.inject.Provider<UserCacheImpl> userCacheImplProvider;

  public UserCacheFactory(ApplicationModule module, javax.inject.Provider<UserCacheImpl> userCacheImplProvider) {

    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  public static UserCacheFactory create(
      ApplicationModule module, javax.inject.Provider<UserCacheImpl> userCacheImplProvider) {
    return new UserCacheFactory(module, userCacheImplProvider);
  }

  /**
   * The module is needed only for its package-private bind method, which returns the cache
   * unchanged.
   */
  public static UserCache provideUserCache(
      ApplicationModule instance, UserCacheImpl userCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserCache(userCacheImpl));
  }

  /**
   * Every call is a new lookup, and nothing is stored between calls.
   */
  @Override
  public UserCache get() {
    return provideUserCache(module, userCacheImplProvider.get());
  }
}
