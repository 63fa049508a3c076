package com.evrinex.core.preferences.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository;

import n9.a_2;

/**
 * Builds UpdateNotification from three held providers. It caches nothing, so every get() call
 * returns a new object.
 */
public final class UpdateNotification_Factory implements a_2 {
  private final a_2<NotificationPreferencesRepository> notificationRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public UpdateNotification_Factory(
      a_2<NotificationPreferencesRepository> notificationRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UpdateNotification_Factory create(
      a_2<NotificationPreferencesRepository> notificationRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateNotification_Factory(notificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static UpdateNotification newInstance(
      NotificationPreferencesRepository notificationRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UpdateNotification(notificationRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UpdateNotification get() {
    return newInstance(notificationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
