package app.di3;

import com.evrinex.data.preferences.network.NotificationApi;
import com.evrinex.data.preferences.network.NotificationApiImpl;

/**
 * Supplies NotificationApi, from the preferences network package, as NotificationApiImpl; the
 * module method returns its argument unchanged.
 */
public final class NotificationApiFactory implements ba.a_2<NotificationApi> {
  private final ApplicationModule module;

  private final ba.a_2<NotificationApiImpl> notificationApiImplProvider;

  public NotificationApiFactory(
      ApplicationModule module, ba.a_2<NotificationApiImpl> notificationApiImplProvider) {

    this.module = module;
    this.notificationApiImplProvider = notificationApiImplProvider;
  }

  public static NotificationApiFactory create(
      ApplicationModule module, ba.a_2<NotificationApiImpl> notificationApiImplProvider) {
    return new NotificationApiFactory(module, notificationApiImplProvider);
  }

  public static NotificationApi provideNotificationApi(
      ApplicationModule instance, NotificationApiImpl notificationApiImpl) {
    return d9.b_2.e(instance.bindNotificationApi(notificationApiImpl));
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, notificationApiImplProvider.get());
  }
}
