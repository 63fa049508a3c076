/*
 * Builds UpdateNotification instances for Dagger from providers of the notification preferences
 * repository, the thread executor and the post-execution thread. create() only stores the
 * providers. Each get() call reads all three providers in constructor order and hands the values
 * to newInstance. Because nothing is cached, each get() call yields a fresh UpdateNotification,
 * and sharing of the dependencies is decided by the providers alone.
 */
package com.evrinex.core.preferences.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateNotification_Factory implements Factory {
  private final Provider<NotificationPreferencesRepository> notificationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateNotification_Factory(
      Provider<NotificationPreferencesRepository> notificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UpdateNotification_Factory create(
      Provider<NotificationPreferencesRepository> notificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateNotification_Factory(notificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from dependencies that are already resolved; get() delegates here, so
   * both paths build it the same way.
   */
  public static UpdateNotification newInstance(
      NotificationPreferencesRepository notificationRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UpdateNotification(notificationRepository, threadExecutor, postExecutionThread);
  }

  /**
   * If any provider throws, the exception propagates and no instance is created.
   */
  @Override
  public UpdateNotification get() {
    return newInstance(notificationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
