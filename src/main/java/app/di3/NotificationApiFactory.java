/*
 * Adapts a NotificationApiImpl provider to the NotificationApi interface. Each get() passes the
 * fetched implementation through ApplicationModule.bindNotificationApi, which returns it
 * unchanged, and then through a null check.
 */
package app.di3;

import com.evrinex.data.preferences.network.NotificationApi;
import com.evrinex.data.preferences.network.NotificationApiImpl;

public final class NotificationApiFactory implements dagger.internal.Factory<NotificationApi> {
  private final ApplicationModule module;

  /**
   * This provider is the factory's only source of implementations, and it is queried on every
   * get().
   */
  private final javax.inject.Provider<NotificationApiImpl> notificationApiImplProvider;

  public NotificationApiFactory(
      ApplicationModule module, javax.inject.Provider<NotificationApiImpl> notificationApiImplProvider) {

    this.module = module;
    this.notificationApiImplProvider = notificationApiImplProvider;
  }

  public static NotificationApiFactory create(
      ApplicationModule module, javax.inject.Provider<NotificationApiImpl> notificationApiImplProvider) {
    return new NotificationApiFactory(module, notificationApiImplProvider);
  }

  /**
   * This is static so it works without a factory instance. A null value from the bind throws
   * NullPointerException.
   */
  public static NotificationApi provideNotificationApi(
      ApplicationModule instance, NotificationApiImpl notificationApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindNotificationApi(notificationApiImpl));
  }

  /**
   * Nothing is cached here, so whether implementations are reused depends on
   * notificationApiImplProvider.
   */
  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, notificationApiImplProvider.get());
  }
}
