package app.di3;

import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.cache.UserTaskCacheImpl;

/**
 * Supplies UserTaskCache backed by UserTaskCacheImpl; bindUserTaskCache returns the implementation
 * unchanged.
 */
public final class UserTaskCacheFactory implements ba.a_2<UserTaskCache> {
  private final ApplicationModule module;

  private final ba.a_2<UserTaskCacheImpl> userTaskCacheImplProvider;

  public UserTaskCacheFactory(
      ApplicationModule module, ba.a_2<UserTaskCacheImpl> userTaskCacheImplProvider) {

    this.module = module;
    this.userTaskCacheImplProvider = userTaskCacheImplProvider;
  }

  public static UserTaskCacheFactory create(
      ApplicationModule module, ba.a_2<UserTaskCacheImpl> userTaskCacheImplProvider) {
    return new UserTaskCacheFactory(module, userTaskCacheImplProvider);
  }

  public static UserTaskCache provideUserTaskCache(
      ApplicationModule instance, UserTaskCacheImpl userTaskCacheImpl) {
    return d9.b_2.e(instance.bindUserTaskCache(userTaskCacheImpl));
  }

  @Override
  public UserTaskCache get() {
    return provideUserTaskCache(module, userTaskCacheImplProvider.get());
  }
}
