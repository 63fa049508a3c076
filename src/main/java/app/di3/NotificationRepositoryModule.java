/*
 * Resolves NotificationPreferencesRepository: get() obtains a NotificationDataRepository from the
 * provider each time and runs it through ApplicationModule.bindNotificationPreferencesRepository.
 * The static provideNotificationPreferencesRepository gives the same result to callers that
 * already hold both parts. checkNotNullFromProvides turns a null from the module method into a
 * thrown exception, so the interface is never supplied as null.
 */
package app.di3;

import com.evrinex.data.preferences.repository.NotificationDataRepository;
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository;

/**
 * Supplies NotificationPreferencesRepository as NotificationDataRepository; the module method returns its argument unchanged.
 */
public final class NotificationRepositoryModule implements dagger.internal.Factory<NotificationPreferencesRepository> {
  private final ApplicationModule module;

  private final javax.inject.Provider<NotificationDataRepository> notificationDataRepositoryProvider;

  public NotificationRepositoryModule(
      ApplicationModule module, javax.inject.Provider<NotificationDataRepository> notificationDataRepositoryProvider) {

    this.module = module;
    this.notificationDataRepositoryProvider = notificationDataRepositoryProvider;
  }

  public static NotificationRepositoryModule create(
      ApplicationModule module, javax.inject.Provider<NotificationDataRepository> notificationDataRepositoryProvider) {
    return new NotificationRepositoryModule(module, notificationDataRepositoryProvider);
  }

  public static NotificationPreferencesRepository provideNotificationPreferencesRepository(
      ApplicationModule instance, NotificationDataRepository notificationDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindNotificationPreferencesRepository(notificationDataRepository));
  }

  @Override
  public NotificationPreferencesRepository get() {
    // One repository is shared across calls only if the provider is scoped; otherwise each call
    // may get a new one.
    return provideNotificationPreferencesRepository(module, notificationDataRepositoryProvider.get());
  }
}
