/*
 * Produces UserTaskCache values for injection: get() fetches a UserTaskCacheImpl, the module
 * returns it as the interface, and checkNotNullFromProvides throws NullPointerException on null.
 */
package app.di3;

import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.cache.UserTaskCacheImpl;

public final class UserTaskCacheFactory implements dagger.internal.Factory<UserTaskCache> {
  private final ApplicationModule module;

  /**
   * This provider is the factory's only source of caches, and it is queried on every get().
   */
  private final javax.inject.Provider<UserTaskCacheImpl> userTaskCacheImplProvider;

  public UserTaskCacheFactory(
      ApplicationModule module, javax.inject.Provider<UserTaskCacheImpl> userTaskCacheImplProvider) {

    this.module = module;
    this.userTaskCacheImplProvider = userTaskCacheImplProvider;
  }

  public static UserTaskCacheFactory create(
      ApplicationModule module, javax.inject.Provider<UserTaskCacheImpl> userTaskCacheImplProvider) {
    return new UserTaskCacheFactory(module, userTaskCacheImplProvider);
  }

  /**
   * The module argument exists only to reach its package-private bind method. The method adds no
   * state and performs no conversion.
   */
  public static UserTaskCache provideUserTaskCache(
      ApplicationModule instance, UserTaskCacheImpl userTaskCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUserTaskCache(userTaskCacheImpl));
  }

  /**
   * Each call is a new provider lookup, and the factory keeps nothing between calls.
   */
  @Override
  public UserTaskCache get() {
    return provideUserTaskCache(module, userTaskCacheImplProvider.get());
  }
}
