/*
 * Maps the app's interface types to their concrete implementations and exposes the application as
 * a Context. Every bind method returns its argument unchanged, so the only work is widening the
 * declared type: for example, UserRepositoryFactory passes in a UserDataRepository and hands out a
 * UserRepository. The module creates nothing itself, because each argument is built elsewhere and
 * reaches it through a factory's provider. All methods are package-private, so only classes in
 * app.di3, such as the factories here, can call them.
 */
package app.di3;

import android.content.Context;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.device.repository.DeviceRepository;
import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.core.preferences.repository.NotificationPreferencesRepository;
import com.evrinex.core.program.repository.TaskProgramsRepository;
import com.evrinex.core.review.repository.ReportReviewRepository;
import com.evrinex.core.sharing.repository.SharingRepository;
import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.core.user.repository.UserRepository;
import com.evrinex.data.common.executor.JobExecutor;
import com.evrinex.data.dashboard.network.DashboardApi;
import com.evrinex.data.dashboard.network.DashboardApiImpl;
import com.evrinex.data.dashboard.repository.DashboardDataRepository;
import com.evrinex.data.device.network.DeviceApi;
import com.evrinex.data.device.network.DeviceApiImpl;
import com.evrinex.data.device.repository.DeviceDataRepository;
import com.evrinex.data.download.network.DownloadApi;
import com.evrinex.data.download.network.DownloadApiImpl;
import com.evrinex.data.download.repository.DownloadDataRepository;
import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.cache.IdentityCacheImpl;
import com.evrinex.data.identity.network.IdentityApi;
import com.evrinex.data.identity.network.IdentityApiImpl;
import com.evrinex.data.identity.repository.IdentityDataRepository;
import com.evrinex.data.preferences.cache.NotificationCache;
import com.evrinex.data.preferences.cache.NotificationCacheImpl;
import com.evrinex.data.preferences.network.NotificationApi;
import com.evrinex.data.preferences.network.NotificationApiImpl;
import com.evrinex.data.preferences.repository.NotificationDataRepository;
import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.cache.BraraNiaCacheImpl;
import com.evrinex.data.program.network.BraraNiaApi;
import com.evrinex.data.program.network.BraraNiaApiImpl;
import com.evrinex.data.program.repository.BraraNiaDataRepository;
import com.evrinex.data.review.network.ReportReviewApi;
import com.evrinex.data.review.network.ReportReviewApiImpl;
import com.evrinex.data.review.repository.ReportReviewDataRepository;
import com.evrinex.data.sharing.network.SharingApi;
import com.evrinex.data.sharing.network.SharingApiImpl;
import com.evrinex.data.sharing.repository.SharingDataRepository;
import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.cache.UserTaskCacheImpl;
import com.evrinex.data.task.network.UserTaskApi;
import com.evrinex.data.task.network.UserTaskApiImpl;
import com.evrinex.data.task.repository.UserTaskDataRepository;
import com.evrinex.data.upload.network.FileApi;
import com.evrinex.data.upload.network.FileApiImpl;
import com.evrinex.data.upload.repository.FileDataRepository;
import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.UserCacheImpl;
import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCacheImpl;
import com.evrinex.data.user.network.UserApi;
import com.evrinex.data.user.network.UserApiImpl;
import com.evrinex.data.user.repository.UserDataRepository;
import com.evrinex.evrinex.RWApplication;
import app.ids.AndroidPostExecutionThread;

public class ApplicationModule {
  /**
   * This is the module's only state. Because it is final, provideContext returns the same
   * application object for the module's whole life.
   */
  private final RWApplication application;

  /**
   * There is no null check here. A null application only fails later, when ContextFactory passes
   * it to checkNotNullFromProvides and gets a NullPointerException.
   */
  public ApplicationModule(RWApplication application) {
    this.application = application;
  }

  /**
   * Returns the RWApplication as a Context, which compiles only because RWApplication is a Context
   * subtype. ContextFactory calls this.
   */
  Context provideContext() {
    return application;
  }

  /**
   * The interface name, TaskProgramsRepository, does not match its implementation,
   * BraraNiaDataRepository. The method compiles only because BraraNiaDataRepository is a
   * TaskProgramsRepository, so search for that class when changing task programs.
   */
  TaskProgramsRepository bindTaskProgramsRepository(BraraNiaDataRepository taskProgramsRepository) {
    return taskProgramsRepository;
  }

  /**
   * BraraNiaApi and BraraNiaCache follow the same pattern: the Impl class is passed in and
   * returned as its interface, with no wrapping or copying.
   */
  BraraNiaApi bindBraraNiaApi(BraraNiaApiImpl braraNiaApi) {
    return braraNiaApi;
  }

  BraraNiaCache bindBraraNiaCache(BraraNiaCacheImpl braraNiaCache) {
    return braraNiaCache;
  }

  /**
   * UserCacheFactory, UserRepositoryFactory and UserApiFactory call the user binds in this module.
   */
  UserCache bindUserCache(UserCacheImpl userCache) {
    return userCache;
  }

  UserRepository bindUserRepository(UserDataRepository userRepository) {
    return userRepository;
  }

  /**
   * UserTaskApiFactory, UserTaskRepositoryFactory and UserTaskCacheFactory serve the three
   * user-task binds.
   */
  UserTaskApi bindUserTaskApi(UserTaskApiImpl userTaskApi) {
    return userTaskApi;
  }

  UserTaskRepository bindUserTaskRepository(UserTaskDataRepository userTaskRepository) {
    return userTaskRepository;
  }

  UserTaskCache bindUserTaskCache(UserTaskCacheImpl userTaskCache) {
    return userTaskCache;
  }

  /**
   * DashboardApiFactory, DashboardRepositoryFactory, DeviceApiFactory and DeviceRepositoryFactory
   * reach the dashboard and device binds.
   */
  DashboardApi bindDashboardApi(DashboardApiImpl dashboardApiImpl) {
    return dashboardApiImpl;
  }

  DeviceRepository bindDeviceRepository(DeviceDataRepository deviceDataRepository) {
    return deviceDataRepository;
  }

  DeviceApi bindDeviceApi(DeviceApiImpl deviceApiImpl) {
    return deviceApiImpl;
  }

  DashboardRepository bindDashboardRepository(DashboardDataRepository dashboardDataRepository) {
    return dashboardDataRepository;
  }

  /**
   * ThreadExecutorFactory uses this method. Consumers that ask for a ThreadExecutor get the
   * JobExecutor but see only the interface.
   */
  ThreadExecutor bindThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  /**
   * This implementation comes from app.ids, not from the data packages that supply the other
   * implementations.
   */
  PostExecutionThread bindPostExecutionThread(
      AndroidPostExecutionThread androidPostExecutionThread) {
    return androidPostExecutionThread;
  }

  UserApi bindUserApi(UserApiImpl userApiImpl) {
    return userApiImpl;
  }

  /**
   * DataAttributesCacheFactory calls this method. The cache lives under the user cache package but
   * has its own interface.
   */
  DataAttributesCache bindDataAttributesCache(
      DataAttributesCacheImpl dataAttributesCacheImpl) {
    return dataAttributesCacheImpl;
  }

  FileApi bindFileApi(FileApiImpl fileApiImpl) {
    return fileApiImpl;
  }

  /**
   * UploadRepository is served by FileDataRepository, whose name does not match the interface.
   * UploadRepositoryFactory and FileApiFactory cover the upload side.
   */
  UploadRepository bindUploadRepository(FileDataRepository fileDataRepository) {
    return fileDataRepository;
  }

  NotificationCache bindNotificationCache(NotificationCacheImpl notificationCacheImpl) {
    return notificationCacheImpl;
  }

  NotificationApi bindNotificationApi(NotificationApiImpl notificationApiImpl) {
    return notificationApiImpl;
  }

  /**
   * NotificationPreferencesRepository is backed by NotificationDataRepository.
   * NotificationApiFactory uses the API bind above this method.
   */
  NotificationPreferencesRepository bindNotificationPreferencesRepository(
      NotificationDataRepository notificationDataRepository) {
    return notificationDataRepository;
  }

  SharingApi bindSharingApi(SharingApiImpl sharingApiImpl) {
    return sharingApiImpl;
  }

  SharingRepository bindSharingRepository(SharingDataRepository sharingDataRepository) {
    return sharingDataRepository;
  }

  /**
   * IdentityCacheFactory, IdentityApiFactory and IdentityRepositoryFactory use these three
   * identity binds.
   */
  IdentityCache bindIdentityCache(IdentityCacheImpl identityCacheImpl) {
    return identityCacheImpl;
  }

  IdentityApi bindIdentityApi(IdentityApiImpl identityApiImpl) {
    return identityApiImpl;
  }

  IdentityRepository bindIdentityRepository(IdentityDataRepository identityDataRepository) {
    return identityDataRepository;
  }

  /**
   * DownloadApiFactory and DownloadRepositoryFactory call the download binds.
   */
  DownloadApi bindDownloadApi(DownloadApiImpl downloadApiImpl) {
    return downloadApiImpl;
  }

  DownloadRepository bindDownloadRepository(DownloadDataRepository downloadDataRepository) {
    return downloadDataRepository;
  }

  ReportReviewRepository bindReportReviewRepository(
      ReportReviewDataRepository reportReviewDataRepository) {
    return reportReviewDataRepository;
  }

  ReportReviewApi bindReportReviewApi(ReportReviewApiImpl reportReviewApiImpl) {
    return reportReviewApiImpl;
  }

}
