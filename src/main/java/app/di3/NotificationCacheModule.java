/*
 * get() pulls a NotificationCacheImpl from its provider on every call and passes it through
 * ApplicationModule.bindNotificationCache. Callers that already hold the module and the
 * implementation can use the static provideNotificationCache. A null return from the module method
 * throws through checkNotNullFromProvides instead of reaching the consumer.
 */
package app.di3;

import com.evrinex.data.preferences.cache.NotificationCache;
import com.evrinex.data.preferences.cache.NotificationCacheImpl;

/**
 * Supplies NotificationCache as NotificationCacheImpl; the module method returns its argument unchanged.
 */
public final class NotificationCacheModule implements dagger.internal.Factory<NotificationCache> {
  private final ApplicationModule module;

  private final javax.inject.Provider<NotificationCacheImpl> notificationCacheImplProvider;

  public NotificationCacheModule(
      ApplicationModule module, javax.inject.Provider<NotificationCacheImpl> notificationCacheImplProvider) {

    this.module = module;
    this.notificationCacheImplProvider = notificationCacheImplProvider;
  }

  public static NotificationCacheModule create(
      ApplicationModule module, javax.inject.Provider<NotificationCacheImpl> notificationCacheImplProvider) {
    return new NotificationCacheModule(module, notificationCacheImplProvider);
  }

  public static NotificationCache provideNotificationCache(
      ApplicationModule instance, NotificationCacheImpl notificationCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindNotificationCache(notificationCacheImpl));
  }

  @Override
  public NotificationCache get() {
    // Repeated calls share one cache only when the provider is scoped.
    return provideNotificationCache(module, notificationCacheImplProvider.get());
  }
}
