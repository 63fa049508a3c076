/*
 * Assembles the application's object graph by wiring Dagger providers by hand: a Builder collects
 * two modules, the constructor creates one provider per binding, and the public accessors hand out
 * the finished objects. Every provider field except the combined task mapper is wrapped in
 * DoubleCheck, so each object is built lazily on the first get() and the same instance is returned
 * for the life of this component. Building a component creates only factories and wrappers, never
 * the objects themselves. Data flows bottom-up: context and HTTP settings feed a shared DBManager,
 * OkHttpClient and Retrofit creator, which feed per-feature APIs and caches, then data-store
 * factories, mappers and repositories. The data-layer step must run before the feature-layer step
 * because the second reads fields the first assigns.
 */
package app.dagger;

import android.content.Context;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.core.review.repository.ReportReviewRepository;
import com.evrinex.core.sharing.repository.SharingRepository;
import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.cache.DBManager_Factory;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper_Factory;
import com.evrinex.data.common.executor.JobExecutor_Factory;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.common.network.RetrofitServiceCreator_Factory;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.common.serializer.Serializer_Factory;
import com.evrinex.data.config.cache.DBConfigurationReader;
import com.evrinex.data.config.cache.DBConfigurationReader_Factory;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.config.manager.ConfigurationManager_Factory;
import com.evrinex.data.dashboard.network.DashboardApi;
import com.evrinex.data.dashboard.network.DashboardApiImpl;
import com.evrinex.data.dashboard.network.DashboardApiImpl_Factory;
import com.evrinex.data.dashboard.repository.DashboardDataRepository;
import com.evrinex.data.dashboard.repository.DashboardDataRepository_Factory;
import com.evrinex.data.dashboard.repository.datasource.DashboardDataStoreFactory;
import com.evrinex.data.dashboard.repository.datasource.DashboardDataStoreFactory_Factory;
import com.evrinex.data.device.entity.mapper.DeviceDataMapper;
import com.evrinex.data.device.entity.mapper.DeviceDataMapper_Factory;
import com.evrinex.data.device.network.DeviceApi;
import com.evrinex.data.device.network.DeviceApiImpl;
import com.evrinex.data.device.network.DeviceApiImpl_Factory;
import com.evrinex.data.device.repository.DeviceDataRepository;
import com.evrinex.data.device.repository.DeviceDataRepository_Factory;
import com.evrinex.data.device.repository.datasource.DeviceDataStoreFactory;
import com.evrinex.data.device.repository.datasource.DeviceDataStoreFactory_Factory;
import com.evrinex.data.di.module.AuthorizationHeaderInterceptor;
import com.evrinex.data.di.module.AuthorizationHeaderInterceptor_Factory;
import com.evrinex.data.di.module.BaseUrlBridge;
import com.evrinex.data.di.module.HttpClientModule;
import com.evrinex.data.di.module.HttpClientModule_ProvideBaseUrlBridgeFactory;
import com.evrinex.data.di.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evrinex.data.di.module.HttpClientModule_ProvideCacheFactory;
import com.evrinex.data.di.module.HttpClientModule_ProvideHttpLoggingInterceptorFactory;
import com.evrinex.data.di.module.HttpClientModule_ProvideOkHttpClientFactory;
import com.evrinex.data.di.module.UUIDHeaderInterceptor;
import com.evrinex.data.di.module.UUIDHeaderInterceptor_Factory;
import com.evrinex.data.di.module.UnauthorizedHeaderInterceptor;
import com.evrinex.data.di.module.UnauthorizedHeaderInterceptor_Factory;
import com.evrinex.data.download.network.DownloadApi;
import com.evrinex.data.download.network.DownloadApiImpl;
import com.evrinex.data.download.network.DownloadApiImpl_Factory;
import com.evrinex.data.download.repository.DownloadDataRepository;
import com.evrinex.data.download.repository.DownloadDataRepository_Factory;
import com.evrinex.data.download.repository.datastore.DownloadDataStoreFactory;
import com.evrinex.data.download.repository.datastore.DownloadDataStoreFactory_Factory;
import com.evrinex.data.identity.cache.DBIdentityReader;
import com.evrinex.data.identity.cache.DBIdentityReader_Factory;
import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.cache.IdentityCacheImpl;
import com.evrinex.data.identity.cache.IdentityCacheImpl_Factory;
import com.evrinex.data.identity.entity.mapper.BindIdentityBodyDataMapper;
import com.evrinex.data.identity.entity.mapper.BindIdentityBodyDataMapper_Factory;
import com.evrinex.data.identity.entity.mapper.IdentityDataEntityDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityDataEntityDataMapper_Factory;
import com.evrinex.data.identity.entity.mapper.IdentityEntityCollectionDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityCollectionDataMapper_Factory;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper_Factory;
import com.evrinex.data.identity.network.IdentityApi;
import com.evrinex.data.identity.network.IdentityApiImpl;
import com.evrinex.data.identity.network.IdentityApiImpl_Factory;
import com.evrinex.data.identity.repository.IdentityDataRepository;
import com.evrinex.data.identity.repository.IdentityDataRepository_Factory;
import com.evrinex.data.identity.repository.datasource.IdentityDataStoreFactory;
import com.evrinex.data.identity.repository.datasource.IdentityDataStoreFactory_Factory;
import com.evrinex.data.level.entity.mapper.UserLevelEntityDataMapper;
import com.evrinex.data.level.entity.mapper.UserLevelEntityDataMapper_Factory;
import com.evrinex.data.preferences.cache.DBNotificationReader;
import com.evrinex.data.preferences.cache.DBNotificationReader_Factory;
import com.evrinex.data.preferences.cache.NotificationCache;
import com.evrinex.data.preferences.cache.NotificationCacheImpl;
import com.evrinex.data.preferences.cache.NotificationCacheImpl_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.FrequencyDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.FrequencyDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationConfigDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationConfigDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationTypeDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.NotificationTypeDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.PreferencesDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.PreferencesDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.entity.TransportTypeDataMapper;
import com.evrinex.data.preferences.entity.mapper.entity.TransportTypeDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.FrequencyItemDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.FrequencyItemDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemConfigDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemConfigDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemTypeDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.NotificationItemTypeDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.PreferencesItemDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.PreferencesItemDataMapper_Factory;
import com.evrinex.data.preferences.entity.mapper.item.TransportItemTypeDataMapper;
import com.evrinex.data.preferences.entity.mapper.item.TransportItemTypeDataMapper_Factory;
import com.evrinex.data.preferences.network.NotificationApi;
import com.evrinex.data.preferences.network.NotificationApiImpl;
import com.evrinex.data.preferences.network.NotificationApiImpl_Factory;
import com.evrinex.data.preferences.repository.NotificationDataRepository;
import com.evrinex.data.preferences.repository.NotificationDataRepository_Factory;
import com.evrinex.data.preferences.repository.datasource.NotificationDataStoreFactory;
import com.evrinex.data.preferences.repository.datasource.NotificationDataStoreFactory_Factory;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.cache.my.DBMyProfileReader_Factory;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper_Factory;
import com.evrinex.data.profile.manager.MyProfileManager;
import com.evrinex.data.profile.manager.MyProfileManager_Factory;
import com.evrinex.data.program.cache.DBBraraNiaReader;
import com.evrinex.data.program.cache.DBBraraNiaReader_Factory;
import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.cache.BraraNiaCacheImpl;
import com.evrinex.data.program.cache.BraraNiaCacheImpl_Factory;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityCollectionDataMapper;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityCollectionDataMapper_Factory;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper_Factory;
import com.evrinex.data.program.manager.BraraNiaManager_Factory;
import com.evrinex.data.program.network.BraraNiaApi;
import com.evrinex.data.program.network.BraraNiaApiImpl;
import com.evrinex.data.program.network.BraraNiaApiImpl_Factory;
import com.evrinex.data.program.repository.BraraNiaDataRepository;
import com.evrinex.data.program.repository.BraraNiaDataRepository_Factory;
import com.evrinex.data.program.repository.datasource.BraraNiaDataStoreFactory;
import com.evrinex.data.program.repository.datasource.BraraNiaDataStoreFactory_Factory;
import com.evrinex.data.review.entity.mapper.ReportReviewCollectionDataMapper;
import com.evrinex.data.review.entity.mapper.ReportReviewCollectionDataMapper_Factory;
import com.evrinex.data.review.entity.mapper.ReportReviewEntityDataMapper;
import com.evrinex.data.review.entity.mapper.ReportReviewEntityDataMapper_Factory;
import com.evrinex.data.review.entity.mapper.WithholdReasonMapper;
import com.evrinex.data.review.entity.mapper.WithholdReasonMapper_Factory;
import com.evrinex.data.review.network.ReportReviewApi;
import com.evrinex.data.review.network.ReportReviewApiImpl;
import com.evrinex.data.review.network.ReportReviewApiImpl_Factory;
import com.evrinex.data.review.repository.ReportReviewDataRepository;
import com.evrinex.data.review.repository.ReportReviewDataRepository_Factory;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStoreFactory;
import com.evrinex.data.review.repository.datasource.ReportReviewDataStoreFactory_Factory;
import com.evrinex.data.sharing.entity.mapper.PayloadItemToEntityMapper;
import com.evrinex.data.sharing.entity.mapper.PayloadItemToEntityMapper_Factory;
import com.evrinex.data.sharing.entity.mapper.SharedEntityToItemMapper;
import com.evrinex.data.sharing.entity.mapper.SharedEntityToItemMapper_Factory;
import com.evrinex.data.sharing.network.SharingApi;
import com.evrinex.data.sharing.network.SharingApiImpl;
import com.evrinex.data.sharing.network.SharingApiImpl_Factory;
import com.evrinex.data.sharing.repository.SharingDataRepository;
import com.evrinex.data.sharing.repository.SharingDataRepository_Factory;
import com.evrinex.data.sharing.repository.datastore.SharingDataStoreFactory;
import com.evrinex.data.sharing.repository.datastore.SharingDataStoreFactory_Factory;
import com.evrinex.data.task.cache.DBUserTaskReader;
import com.evrinex.data.task.cache.DBUserTaskReader_Factory;
import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.cache.UserTaskCacheImpl;
import com.evrinex.data.task.cache.UserTaskCacheImpl_Factory;
import com.evrinex.data.task.entity.mapper.ActionTitleEntityDataMapper;
import com.evrinex.data.task.entity.mapper.ActionTitleEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.CombinedTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.CombinedTaskEntityCollectionDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.DashboardUnitConfigEntityDataMapper;
import com.evrinex.data.task.entity.mapper.DashboardUnitConfigEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.HistoryRecordEntityDataMapper;
import com.evrinex.data.task.entity.mapper.HistoryRecordEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.QuizEntityDataMapper;
import com.evrinex.data.task.entity.mapper.QuizEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.QuizOptionsEntityDataMapper;
import com.evrinex.data.task.entity.mapper.QuizOptionsEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.ReportEntityDataMapper;
import com.evrinex.data.task.entity.mapper.ReportEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.ReportOptionsEntityDataMapper;
import com.evrinex.data.task.entity.mapper.ReportOptionsEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.StatusTitleEntityDataMapper;
import com.evrinex.data.task.entity.mapper.StatusTitleEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.TaskEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.TaskUnitEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskUnitEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.UnitConfigEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitConfigEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.UnitResultBodyEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultBodyEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.UnitResultEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultEntityDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper_Factory;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper_Factory;
import com.evrinex.data.task.network.UserTaskApi;
import com.evrinex.data.task.network.UserTaskApiImpl;
import com.evrinex.data.task.network.UserTaskApiImpl_Factory;
import com.evrinex.data.task.repository.UserTaskDataRepository;
import com.evrinex.data.task.repository.UserTaskDataRepository_Factory;
import com.evrinex.data.task.repository.datasource.UserTaskDataStoreFactory;
import com.evrinex.data.task.repository.datasource.UserTaskDataStoreFactory_Factory;
import com.evrinex.data.translate.cache.DBCatalogueReader;
import com.evrinex.data.translate.cache.DBCatalogueReader_Factory;
import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.data.translate.manager.TranslationManager_Factory;
import com.evrinex.data.upload.entity.mapper.FileEntityDataMapper;
import com.evrinex.data.upload.entity.mapper.FileEntityDataMapper_Factory;
import com.evrinex.data.upload.entity.mapper.ProgressBodyDataMapper;
import com.evrinex.data.upload.entity.mapper.ProgressBodyDataMapper_Factory;
import com.evrinex.data.upload.network.FileApi;
import com.evrinex.data.upload.network.FileApiImpl;
import com.evrinex.data.upload.network.FileApiImpl_Factory;
import com.evrinex.data.upload.repository.FileDataRepository;
import com.evrinex.data.upload.repository.FileDataRepository_Factory;
import com.evrinex.data.upload.repository.datasource.FileDataStoreFactory;
import com.evrinex.data.upload.repository.datasource.FileDataStoreFactory_Factory;
import com.evrinex.data.user.cache.DBUserReader;
import com.evrinex.data.user.cache.DBUserReader_Factory;
import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.UserCacheImpl;
import com.evrinex.data.user.cache.UserCacheImpl_Factory;
import com.evrinex.data.user.cache.attributes.DBDataAttributesReader;
import com.evrinex.data.user.cache.attributes.DBDataAttributesReader_Factory;
import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCacheImpl;
import com.evrinex.data.user.cache.attributes.DataAttributesCacheImpl_Factory;
import com.evrinex.data.user.entity.mapper.AttributeEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.AttributeEntityCollectionDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.CountersDataMapper;
import com.evrinex.data.user.entity.mapper.CountersDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.CountersEntityDataMapper;
import com.evrinex.data.user.entity.mapper.CountersEntityDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.CustomAttributesEntityDataMapper;
import com.evrinex.data.user.entity.mapper.CustomAttributesEntityDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.UserDataMapper;
import com.evrinex.data.user.entity.mapper.UserDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.UserEntityCollectionDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityCollectionDataMapper_Factory;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper_Factory;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.data.user.manager.PermissionManager_Factory;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.data.user.manager.UserManager_Factory;
import com.evrinex.data.user.network.UserApi;
import com.evrinex.data.user.network.UserApiImpl;
import com.evrinex.data.user.network.UserApiImpl_Factory;
import com.evrinex.data.user.repository.UserDataRepository;
import com.evrinex.data.user.repository.UserDataRepository_Factory;
import com.evrinex.data.user.repository.datasource.UserDataStoreFactory;
import com.evrinex.data.user.repository.datasource.UserDataStoreFactory_Factory;

import app.ids.AndroidPostExecutionThread;
import app.ids.PostExecutionThreadFactory;

import app.di3.ApplicationModule;
import app.di3.ContextFactory;
import app.di3.ThreadExecutorFactory;
import app.di3.UploadRepositoryFactory;
import app.di3.UserApiFactory;
import app.di3.UserCacheFactory;
import app.di3.UserRepositoryFactory;
import app.di3.DashboardApiFactory;
import app.di3.UserTaskApiFactory;
import app.di3.DashboardRepositoryFactory;
import app.di3.UserTaskCacheFactory;
import app.di3.DataAttributesCacheFactory;
import app.di3.UserTaskRepositoryFactory;
import app.di3.DeviceApiFactory;
import app.di3.DeviceRepositoryFactory;
import app.di3.DownloadApiFactory;
import app.di3.DownloadRepositoryFactory;
import app.di3.FileApiFactory;
import app.di3.IdentityApiFactory;
import app.di3.IdentityCacheFactory;
import app.di3.IdentityRepositoryFactory;
import app.di3.NotificationApiFactory;
import app.di3.NotificationCacheModule;
import app.di3.NotificationRepositoryModule;
import app.di3.MainThreadModule;
import app.di3.ReportReviewApiModule;
import app.di3.ReportReviewRepositoryModule;
import app.di3.SharingApiModule;
import app.di3.SharingRepositoryModule;
import app.di3.BraraNiaApiModule;
import app.di3.BraraNiaCacheModule;
import app.di3.BraraNiaRepositoryModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each accessor returns an instance memoized by this component. Two components built from two
 * builders hold two separate graphs, with two DBManagers and two OkHttpClients, so objects are
 * shared across the app only when callers use the same component.
 */
public final class AppComponent implements AppDependencies {


    /**
     * Each call returns a fresh Builder. The Builder's constructor is private, so this is the only
     * way outside code can obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both modules are required and have no defaults. Setters can be called in either order, and
     * calling one again replaces the module it set earlier, as long as that happens before
     * build().
     */
    public static final class Builder {
        private ApplicationModule appModule;
        private HttpClientModule httpClientModule;

        private Builder() {
        }

        /**
         * The return type is AppDependencies rather than AppComponent, so callers see only the
         * accessor methods. Each call constructs a new, independent component. The builder keeps
         * its modules, so two calls yield two graphs that share the same module objects but none
         * of the scoped instances.
         */
        public AppDependencies build() {

            // checkBuilderRequirement throws IllegalStateException naming the module class when
            // the field is still null, which means applicationModule(...) was never called. The
            // checks run in this order, so a builder missing both modules reports
            // ApplicationModule first.
            Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);

            // This check is reached only after the application module has been supplied. It fails
            // the same way when httpClientModule(...) was never called.
            Preconditions.checkBuilderRequirement(httpClientModule, HttpClientModule.class);

            // The modules go straight into the constructor. They are not stored on the component;
            // they are only captured by the factories created during initialization.
            return new AppComponent(appModule, httpClientModule);
        }

        public Builder applicationModule(ApplicationModule module) {
            // checkNotNull throws NullPointerException at once for a null module, so the failure
            // appears at the setter call rather than later in build(). Returning this lets the
            // setters be chained, as in
            // builder().applicationModule(a).httpClientModule(h).build().
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder httpClientModule(HttpClientModule module) {
            // The same null check applies here. This module supplies the OkHttp disk cache, the
            // logging interceptor, the client itself, the base URL and the base URL bridge used
            // below.
            this.httpClientModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each provider field is assigned during construction and only read afterwards. The fields
     * cannot be final: Java lets a final field be assigned only directly in a constructor or
     * initializer, not inside a method the constructor calls. Fields typed with core interfaces
     * back the public accessors; the rest exist so that later bindings can depend on earlier ones.
     */
    private Provider<UserTaskRepository> userTaskRepositoryProvider;
    private Provider<SharingRepository> sharingRepositoryProvider;
    /**
     * This Context comes from ApplicationModule and feeds DBManager, the OkHttp disk cache and
     * TranslationManager. context() returns this same memoized instance.
     */
    private Provider<Context> contextProvider;
    private Provider<BaseUrlBridge> baseUrlBridgeProvider;
    private Provider<DownloadRepository> downloadRepositoryProvider;
    private Provider<ConfigurationManager> configurationManagerProvider;
    private Provider<DashboardRepository> dashboardRepositoryProvider;
    private Provider<IdentityRepository> identityRepositoryProvider;
    private Provider<MyProfileManager> myProfileManagerProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<TranslationManager> translationManagerProvider;
    private Provider<ReportReviewRepository> reportReviewRepositoryProvider;
    /**
     * This is the interface binding that MainThreadModule derives from the concrete
     * AndroidPostExecutionThread provider held in androidPostExecutionThreadProvider.
     */
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<UnauthorizedHeaderInterceptor> unauthorizedHeaderInterceptorProvider;
    private Provider<PermissionManager> permissionManagerProvider;
    private Provider<UUIDHeaderInterceptor> uuidHeaderInterceptorProvider;
    private Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider;
    private Provider<UploadRepository> uploadRepositoryProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<AndroidPostExecutionThread> androidPostExecutionThreadProvider;
    private Provider<DBManager> dbManagerProvider;
    private Provider<DBUserReader> dbUserReaderProvider;
    private Provider<Serializer> serializerProvider;
    private Provider<CountersDataMapper> countersDataMapperProvider;
    private Provider<UserDataMapper> userDataMapperProvider;
    private Provider<UserCacheImpl> userCacheImplProvider;
    private Provider<UserCache> userCacheProvider;
    /**
     * This is the okhttp3.Cache handed to the single OkHttpClient. The HTTP module builds it from
     * the Context.
     */
    private Provider<Cache> cacheProvider;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;
    /**
     * The String is computed once, on the first get(). From then on, every API impl that asks for
     * it receives that same value for the life of the component.
     */
    private Provider<String> baseUrlProvider;
    private Provider<UserApiImpl> userApiImplProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<DBDataAttributesReader> dbDataAttributesReaderProvider;
    private Provider<DataAttributesCacheImpl> dataAttributesCacheImplProvider;
    private Provider<DataAttributesCache> dataAttributesCacheProvider;
    private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;
    private Provider<CountersEntityDataMapper> countersEntityDataMapperProvider;
    private Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;
    private Provider<UserEntityCollectionDataMapper> userEntityCollectionDataMapperProvider;
    private Provider<CustomAttributesEntityDataMapper> customAttributesEntityDataMapperProvider;
    private Provider<AttributeEntityCollectionDataMapper> attributeEntityCollectionDataMapperProvider;
    private Provider<UserDataRepository> userDataRepositoryProvider;
    private Provider<DBUserTaskReader> dbUserTaskReaderProvider;
    private Provider<UserTaskCacheImpl> userTaskCacheImplProvider;
    private Provider<UserTaskCache> userTaskCacheProvider;
    private Provider<UserTaskApiImpl> userTaskApiImplProvider;
    private Provider<UserTaskApi> userTaskApiProvider;
    private Provider<UserTaskDataStoreFactory> userTaskDataStoreFactoryProvider;
    private Provider<ActionTitleEntityDataMapper> actionTitleEntityDataMapperProvider;
    private Provider<StatusTitleEntityDataMapper> statusTitleEntityDataMapperProvider;
    private Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;
    private Provider<TaskEntityDataMapper> taskEntityDataMapperProvider;
    private Provider<QuizOptionsEntityDataMapper> quizOptionsEntityDataMapperProvider;
    private Provider<QuizEntityDataMapper> quizEntityDataMapperProvider;
    private Provider<ReportOptionsEntityDataMapper> reportOptionsEntityDataMapperProvider;
    private Provider<ReportEntityDataMapper> reportEntityDataMapperProvider;
    private Provider<IdentityDataEntityDataMapper> identityDataEntityDataMapperProvider;
    private Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider;
    private Provider<UnitConfigEntityDataMapper> unitConfigEntityDataMapperProvider;
    private Provider<DashboardUnitConfigEntityDataMapper> dashboardUnitConfigEntityDataMapperProvider;
    private Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;
    private Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider;
    private Provider<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider;
    private Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;
    private Provider<UserTaskEntityCollectionDataMapper> userTaskEntityCollectionDataMapperProvider;
    private Provider<UnitResultBodyEntityDataMapper> unitResultBodyEntityDataMapperProvider;
    private Provider<CombinedTaskEntityCollectionDataMapper> combinedTaskEntityCollectionDataMapperProvider;
    private Provider<UserTaskDataRepository> userTaskDataRepositoryProvider;
    private Provider<BraraNiaApiImpl> braraNiaApiImplProvider;
    private Provider<BraraNiaApi> braraNiaApiProvider;
    private Provider<DBBraraNiaReader> dbBraraNiaReaderProvider;
    private Provider<BraraNiaCacheImpl> braraNiaCacheImplProvider;
    private Provider<BraraNiaCache> braraNiaCacheProvider;
    private Provider<BraraNiaDataStoreFactory> braraNiaDataStoreFactoryProvider;
    private Provider<BraraNiaEntityCollectionDataMapper> braraNiaEntityCollectionDataMapperProvider;
    private Provider<BraraNiaDataRepository> braraNiaDataRepositoryProvider;
    private Provider<FileApiImpl> fileApiImplProvider;
    private Provider<FileApi> fileApiProvider;
    private Provider<FileDataStoreFactory> fileDataStoreFactoryProvider;
    private Provider<FileEntityDataMapper> fileEntityDataMapperProvider;
    private Provider<ProgressBodyDataMapper> progressBodyDataMapperProvider;
    private Provider<FileDataRepository> fileDataRepositoryProvider;
    private Provider<IdentityApiImpl> identityApiImplProvider;
    private Provider<IdentityApi> identityApiProvider;
    private Provider<DBIdentityReader> dbIdentityReaderProvider;
    private Provider<IdentityCacheImpl> identityCacheImplProvider;
    private Provider<IdentityCache> identityCacheProvider;
    private Provider<IdentityDataStoreFactory> identityDataStoreFactoryProvider;
    private Provider<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider;
    private Provider<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider;
    private Provider<IdentityDataRepository> identityDataRepositoryProvider;
    private Provider<ReportReviewApiImpl> reportReviewApiImplProvider;
    private Provider<ReportReviewApi> reportReviewApiProvider;
    private Provider<ReportReviewDataStoreFactory> reportReviewDataStoreFactoryProvider;
    private Provider<UserLevelEntityDataMapper> userLevelEntityDataMapperProvider;
    private Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider;
    private Provider<ReportReviewEntityDataMapper> reportReviewEntityDataMapperProvider;
    private Provider<ReportReviewCollectionDataMapper> reportReviewCollectionDataMapperProvider;
    private Provider<WithholdReasonMapper> withholdReasonMapperProvider;
    private Provider<ReportReviewDataRepository> reportReviewDataRepositoryProvider;
    private Provider<DashboardApiImpl> dashboardApiImplProvider;
    private Provider<DashboardApi> dashboardApiProvider;
    private Provider<DashboardDataStoreFactory> dashboardDataStoreFactoryProvider;
    private Provider<DashboardDataRepository> dashboardDataRepositoryProvider;
    private Provider<DeviceApiImpl> deviceApiImplProvider;
    private Provider<DeviceApi> deviceApiProvider;
    private Provider<DeviceDataStoreFactory> deviceDataStoreFactoryProvider;
    private Provider<DeviceDataMapper> deviceDataMapperProvider;
    private Provider<DeviceDataRepository> deviceDataRepositoryProvider;
    private Provider<DBConfigurationReader> dbConfigurationReaderProvider;
    private Provider<NotificationApiImpl> notificationApiImplProvider;
    private Provider<NotificationApi> notificationApiProvider;
    private Provider<DBNotificationReader> dbNotificationReaderProvider;
    private Provider<NotificationCacheImpl> notificationCacheImplProvider;
    private Provider<NotificationCache> notificationCacheProvider;
    private Provider<NotificationDataStoreFactory> notificationDataStoreFactoryProvider;
    private Provider<TransportTypeDataMapper> transportTypeDataMapperProvider;
    private Provider<NotificationTypeDataMapper> notificationTypeDataMapperProvider;
    private Provider<FrequencyDataMapper> frequencyDataMapperProvider;
    private Provider<NotificationConfigDataMapper> notificationConfigDataMapperProvider;
    private Provider<NotificationDataMapper> notificationDataMapperProvider;
    private Provider<PreferencesDataMapper> preferencesDataMapperProvider;
    private Provider<TransportItemTypeDataMapper> transportItemTypeDataMapperProvider;
    private Provider<NotificationItemTypeDataMapper> notificationItemTypeDataMapperProvider;
    private Provider<FrequencyItemDataMapper> frequencyItemDataMapperProvider;
    private Provider<NotificationItemConfigDataMapper> notificationItemConfigDataMapperProvider;
    private Provider<NotificationItemDataMapper> notificationItemDataMapperProvider;
    private Provider<PreferencesItemDataMapper> preferencesItemDataMapperProvider;
    private Provider<NotificationDataRepository> notificationDataRepositoryProvider;
    private Provider<SharingApiImpl> sharingApiImplProvider;
    private Provider<SharingApi> sharingApiProvider;
    private Provider<SharingDataStoreFactory> sharingDataStoreFactoryProvider;
    private Provider<SharedEntityToItemMapper> sharedEntityToItemMapperProvider;
    private Provider<PayloadItemToEntityMapper> payloadItemToEntityMapperProvider;
    private Provider<SharingDataRepository> sharingDataRepositoryProvider;
    private Provider<DownloadApiImpl> downloadApiImplProvider;
    private Provider<DownloadApi> downloadApiProvider;
    private Provider<DownloadDataStoreFactory> downloadDataStoreFactoryProvider;
    private Provider<DownloadDataRepository> downloadDataRepositoryProvider;
    private Provider<DBCatalogueReader> dbCatalogueReaderProvider;
    private Provider<DBMyProfileReader> dbMyProfileReaderProvider;

    /**
     * Runs the two initialize steps in a fixed order. initializeFeatureLayer reads providers
     * assigned by initializeDataLayer, including dbManagerProvider, serializerProvider,
     * retrofitServiceCreatorProvider, baseUrlProvider, threadExecutorProvider,
     * dashboardDataStoreFactoryProvider, userTaskEntityCollectionDataMapperProvider and
     * profileEntityDataMapperProvider. Swapping the two calls would pass fields that are still
     * null into those factories. Nothing beyond factories and DoubleCheck wrappers is created
     * here.
     */
    private AppComponent(ApplicationModule appModule, HttpClientModule httpClientModule) {
        this.initializeDataLayer(appModule, httpClientModule);
        this.initializeFeatureLayer(appModule, httpClientModule);
    }

    /**
     * Assigns providers in dependency order, and each line may reference only fields set above it.
     * Java passes the field's current value into create(), so a factory captures the provider
     * reference that exists at that moment, not the field. Moving a line above one of its inputs
     * would capture null. Shared infrastructure comes first (context, HTTP, threads, DB,
     * serializer), followed by the per-feature chains for user, user task, BraraNia, file upload,
     * identity and report review, and finally the dashboard data store.
     */
    private void initializeDataLayer(ApplicationModule appModule, HttpClientModule httpClientModule) {

        // DoubleCheck.provider wraps the module factory. The first get() creates the object under
        // a lock and caches it, and every later get() returns the cached instance without calling
        // the module again. The same wrapping applies to nearly every line below.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
        // BaseUrlBridge comes from the HTTP module and is exposed only through baseUrlBridge(). No
        // other binding in this graph takes it as an input.
        this.baseUrlBridgeProvider = DoubleCheck.provider(HttpClientModule_ProvideBaseUrlBridgeFactory.create(httpClientModule));
        // The three header interceptors have no dependencies and are scoped. The instances the
        // OkHttpClient factory obtains from these providers are therefore the same objects
        // returned by authorizationHeaderInterceptor(), unauthorizedHeaderInterceptor() and
        // uuidHeaderInterceptor(). Any state one of them holds is shared between the client and
        // whoever calls its accessor.
        this.authorizationHeaderInterceptorProvider = DoubleCheck.provider(AuthorizationHeaderInterceptor_Factory.create());
        this.unauthorizedHeaderInterceptorProvider = DoubleCheck.provider(UnauthorizedHeaderInterceptor_Factory.create());
        this.uuidHeaderInterceptorProvider = DoubleCheck.provider(UUIDHeaderInterceptor_Factory.create());
        // JobExecutor_Factory is passed without its own DoubleCheck. The outer wrapper is what
        // limits ThreadExecutor to one instance per component. That single executor goes to every
        // cache impl and to BraraNiaManager, and threadExecutor() returns it.
        this.threadExecutorProvider = DoubleCheck.provider(ThreadExecutorFactory.create(appModule, JobExecutor_Factory.create()));
        // The concrete thread comes from a factory obtained through getInstance() rather than
        // create(). It is scoped separately from the interface binding on the next line, so
        // postExecutionThread() returns whatever MainThreadModule derives from this single
        // memoized concrete instance.
        this.androidPostExecutionThreadProvider = DoubleCheck.provider(PostExecutionThreadFactory.getInstance());
        // This binding takes the concrete provider assigned on the line above, so it must stay
        // after that line.
        this.postExecutionThreadProvider = DoubleCheck.provider(MainThreadModule.create(appModule, androidPostExecutionThreadProvider));
        // One DBManager is shared by every DB reader, every cache impl, TranslationManager and
        // BraraNiaManager. It depends only on contextProvider, so it must follow that line and
        // precede all of those.
        this.dbManagerProvider = DoubleCheck.provider(DBManager_Factory.create(contextProvider));
        // This reader needs only the shared DBManager, as do the other DB readers below.
        // UserManager reuses this same reader much later, in the feature layer.
        this.dbUserReaderProvider = DoubleCheck.provider(DBUserReader_Factory.create(dbManagerProvider));
        // One Serializer, with no dependencies, is shared by every cache impl,
        // ConfigurationManager, UserManager, TranslationManager and MyProfileManager.
        this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());
        this.countersDataMapperProvider = DoubleCheck.provider(CountersDataMapper_Factory.create());
        // This counters-to-user mapper pair is used only by the user cache impl. The entity-side
        // pair created later (CountersEntityDataMapper and UserEntityDataMapper) is the one given
        // to repositories, the file mapper and UserManager.
        this.userDataMapperProvider = DoubleCheck.provider(UserDataMapper_Factory.create(countersDataMapperProvider));
        // Like every cache impl here, this one takes the DBManager, its own reader, the shared
        // serializer and the shared executor. The user cache is the only one that also takes a
        // mapper. All of those providers must be assigned above this line.
        this.userCacheImplProvider = DoubleCheck.provider(UserCacheImpl_Factory.create(dbManagerProvider, dbUserReaderProvider, serializerProvider, threadExecutorProvider, userDataMapperProvider));
        // ApplicationModule decides, from the impl provider, which object backs the UserCache
        // interface. The same impl-then-interface pairing repeats for every API, cache and
        // repository below, so a different implementation is chosen in the module method rather
        // than in this wiring.
        this.userCacheProvider = DoubleCheck.provider(UserCacheFactory.create(appModule, userCacheImplProvider));
        // The disk cache needs the Context, which is why this line comes after the context
        // provider.
        this.cacheProvider = DoubleCheck.provider(HttpClientModule_ProvideCacheFactory.create(httpClientModule, contextProvider));
        this.httpLoggingInterceptorProvider = DoubleCheck.provider(HttpClientModule_ProvideHttpLoggingInterceptorFactory.create(httpClientModule));
        // This single OkHttpClient combines the disk cache, the logging interceptor and the three
        // header interceptors, so all five must be assigned before this line. Each API impl below
        // reaches the network through this one client, via the Retrofit creator on the next line.
        this.okHttpClientProvider = DoubleCheck.provider(HttpClientModule_ProvideOkHttpClientFactory.create(httpClientModule, cacheProvider, httpLoggingInterceptorProvider, authorizationHeaderInterceptorProvider, unauthorizedHeaderInterceptorProvider, uuidHeaderInterceptorProvider));
        this.retrofitServiceCreatorProvider = DoubleCheck.provider(RetrofitServiceCreator_Factory.create(okHttpClientProvider));
        // Each API impl below receives both the Retrofit creator and this base URL provider, so
        // all features share one client and one base URL.
        this.baseUrlProvider = DoubleCheck.provider(HttpClientModule_ProvideBaseUrlFactory.create(httpClientModule));
        // The user API follows the usual pattern: the impl is built from the Retrofit creator and
        // base URL, then bound to the UserApi interface through ApplicationModule.
        this.userApiImplProvider = DoubleCheck.provider(UserApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(appModule, userApiImplProvider));
        this.dbDataAttributesReaderProvider = DoubleCheck.provider(DBDataAttributesReader_Factory.create(dbManagerProvider));
        // The data attributes cache has the same shape as the user cache (DBManager, reader,
        // serializer, executor) but takes no mapper.
        this.dataAttributesCacheImplProvider = DoubleCheck.provider(DataAttributesCacheImpl_Factory.create(dbManagerProvider, dbDataAttributesReaderProvider, serializerProvider, threadExecutorProvider));
        this.dataAttributesCacheProvider = DoubleCheck.provider(DataAttributesCacheFactory.create(appModule, dataAttributesCacheImplProvider));
        // UserDataStoreFactory combines the user cache, the user API and the data attributes
        // cache. It is the only data store factory here that is given two caches.
        this.userDataStoreFactoryProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(userCacheProvider, userApiProvider, dataAttributesCacheProvider));
        this.countersEntityDataMapperProvider = DoubleCheck.provider(CountersEntityDataMapper_Factory.create());
        this.userEntityDataMapperProvider = DoubleCheck.provider(UserEntityDataMapper_Factory.create(countersEntityDataMapperProvider));
        // A single pagination mapper is reused by every collection mapper: user, attribute, user
        // task, combined task, BraraNia, identity and report review.
        this.paginationEntityDataMapperProvider = DoubleCheck.provider(PaginationEntityDataMapper_Factory.create());
        // The collection mapper reuses the single-user mapper from the previous line together with
        // the shared pagination mapper, so user items inside collections go through the same
        // mapper instance as single users.
        this.userEntityCollectionDataMapperProvider = DoubleCheck.provider(UserEntityCollectionDataMapper_Factory.create(userEntityDataMapperProvider, paginationEntityDataMapperProvider));
        this.customAttributesEntityDataMapperProvider = DoubleCheck.provider(CustomAttributesEntityDataMapper_Factory.create());
        this.attributeEntityCollectionDataMapperProvider = DoubleCheck.provider(AttributeEntityCollectionDataMapper_Factory.create(customAttributesEntityDataMapperProvider, paginationEntityDataMapperProvider));
        // The repository receives the store factory plus three mappers: single user, user
        // collection and attribute collection.
        this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userDataStoreFactoryProvider, userEntityDataMapperProvider, userEntityCollectionDataMapperProvider, attributeEntityCollectionDataMapperProvider));
        DoubleCheck.provider(UserRepositoryFactory.create(appModule, userDataRepositoryProvider));
        this.dbUserTaskReaderProvider = DoubleCheck.provider(DBUserTaskReader_Factory.create(dbManagerProvider));
        // The user task cache has the same four-input shape as the other cache impls.
        this.userTaskCacheImplProvider = DoubleCheck.provider(UserTaskCacheImpl_Factory.create(dbManagerProvider, dbUserTaskReaderProvider, serializerProvider, threadExecutorProvider));
        this.userTaskCacheProvider = DoubleCheck.provider(UserTaskCacheFactory.create(appModule, userTaskCacheImplProvider));
        this.userTaskApiImplProvider = DoubleCheck.provider(UserTaskApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.userTaskApiProvider = DoubleCheck.provider(UserTaskApiFactory.create(appModule, userTaskApiImplProvider));
        // The user task store factory takes the cache first and the API second. Other store
        // factories, such as BraraNia's and identity's, take the API first, so keep each factory's
        // create() parameter order when editing.
        this.userTaskDataStoreFactoryProvider = DoubleCheck.provider(UserTaskDataStoreFactory_Factory.create(userTaskCacheProvider, userTaskApiProvider));
        this.actionTitleEntityDataMapperProvider = DoubleCheck.provider(ActionTitleEntityDataMapper_Factory.create());
        this.statusTitleEntityDataMapperProvider = DoubleCheck.provider(StatusTitleEntityDataMapper_Factory.create());
        // The BraraNia entity mapper is created in the task section because TaskEntityDataMapper
        // on the next line and UserTaskEntityDataMapper both need it. The BraraNia collection
        // mapper and repository further down reuse this same instance.
        this.braraNiaEntityDataMapperProvider = DoubleCheck.provider(BraraNiaEntityDataMapper_Factory.create());
        // The task entity mapper is composed from the action title, status title and BraraNia
        // mappers, so those three must be assigned first.
        this.taskEntityDataMapperProvider = DoubleCheck.provider(TaskEntityDataMapper_Factory.create(actionTitleEntityDataMapperProvider, statusTitleEntityDataMapperProvider, braraNiaEntityDataMapperProvider));
        this.quizOptionsEntityDataMapperProvider = DoubleCheck.provider(QuizOptionsEntityDataMapper_Factory.create());
        this.quizEntityDataMapperProvider = DoubleCheck.provider(QuizEntityDataMapper_Factory.create(quizOptionsEntityDataMapperProvider));
        this.reportOptionsEntityDataMapperProvider = DoubleCheck.provider(ReportOptionsEntityDataMapper_Factory.create());
        this.reportEntityDataMapperProvider = DoubleCheck.provider(ReportEntityDataMapper_Factory.create(reportOptionsEntityDataMapperProvider));
        this.identityDataEntityDataMapperProvider = DoubleCheck.provider(IdentityDataEntityDataMapper_Factory.create());
        this.identityEntityDataMapperProvider = DoubleCheck.provider(IdentityEntityDataMapper_Factory.create(identityDataEntityDataMapperProvider));
        // UnitConfigEntityDataMapper composes the quiz, report and identity mappers, so the six
        // lines above must precede it. The identity entity mapper built here is the same instance
        // later given to the identity collection mapper and the identity repository.
        this.unitConfigEntityDataMapperProvider = DoubleCheck.provider(UnitConfigEntityDataMapper_Factory.create(quizEntityDataMapperProvider, reportEntityDataMapperProvider, identityEntityDataMapperProvider));
        this.dashboardUnitConfigEntityDataMapperProvider = DoubleCheck.provider(DashboardUnitConfigEntityDataMapper_Factory.create(unitConfigEntityDataMapperProvider));
        // The chain runs unit config → dashboard unit config → unit result → task unit.
        // UnitResultEntityDataMapper therefore depends indirectly on the quiz, report and identity
        // mappers, and every change to those flows through it.
        this.unitResultEntityDataMapperProvider = DoubleCheck.provider(UnitResultEntityDataMapper_Factory.create(dashboardUnitConfigEntityDataMapperProvider));
        this.taskUnitEntityDataMapperProvider = DoubleCheck.provider(TaskUnitEntityDataMapper_Factory.create(unitConfigEntityDataMapperProvider, unitResultEntityDataMapperProvider));
        this.historyRecordEntityDataMapperProvider = DoubleCheck.provider(HistoryRecordEntityDataMapper_Factory.create());
        // This is the widest mapper, with eight inputs, including the user entity mapper from the
        // user section, so that section must stay above. The same instance is reused by the user
        // task collection mapper, the combined mapper, the user task repository and the report
        // review entity mapper.
        this.userTaskEntityDataMapperProvider = DoubleCheck.provider(UserTaskEntityDataMapper_Factory.create(taskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, historyRecordEntityDataMapperProvider, userEntityDataMapperProvider, unitResultEntityDataMapperProvider, braraNiaEntityDataMapperProvider, actionTitleEntityDataMapperProvider, statusTitleEntityDataMapperProvider));
        this.userTaskEntityCollectionDataMapperProvider = DoubleCheck.provider(UserTaskEntityCollectionDataMapper_Factory.create(userTaskEntityDataMapperProvider, paginationEntityDataMapperProvider));
        this.unitResultBodyEntityDataMapperProvider = DoubleCheck.provider(UnitResultBodyEntityDataMapper_Factory.create());
        // Left unscoped: a new mapper per request
        this.combinedTaskEntityCollectionDataMapperProvider = CombinedTaskEntityCollectionDataMapper_Factory.create(userTaskEntityDataMapperProvider, paginationEntityDataMapperProvider);
        // The repository receives the store factory and five mappers, one of them unscoped. The
        // repository itself is scoped, so it is built once however many times userTaskRepository()
        // is called.
        this.userTaskDataRepositoryProvider = DoubleCheck.provider(UserTaskDataRepository_Factory.create(userTaskDataStoreFactoryProvider, userTaskEntityCollectionDataMapperProvider, userTaskEntityDataMapperProvider, unitResultBodyEntityDataMapperProvider, unitResultEntityDataMapperProvider, combinedTaskEntityCollectionDataMapperProvider));
        // ApplicationModule binds the concrete repository to the UserTaskRepository interface, and
        // this provider backs userTaskRepository().
        this.userTaskRepositoryProvider = DoubleCheck.provider(UserTaskRepositoryFactory.create(appModule, userTaskDataRepositoryProvider));
        this.braraNiaApiImplProvider = DoubleCheck.provider(BraraNiaApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.braraNiaApiProvider = DoubleCheck.provider(BraraNiaApiModule.create(appModule, braraNiaApiImplProvider));
        this.dbBraraNiaReaderProvider = DoubleCheck.provider(DBBraraNiaReader_Factory.create(dbManagerProvider));
        // The BraraNia cache has the same four-input shape as the other cache impls and shares the
        // one DBManager, serializer and executor.
        this.braraNiaCacheImplProvider = DoubleCheck.provider(BraraNiaCacheImpl_Factory.create(dbManagerProvider, dbBraraNiaReaderProvider, serializerProvider, threadExecutorProvider));
        this.braraNiaCacheProvider = DoubleCheck.provider(BraraNiaCacheModule.create(appModule, braraNiaCacheImplProvider));
        // The BraraNia store factory combines the API and the cache. Both are interface bindings
        // chosen by ApplicationModule, not the impls directly.
        this.braraNiaDataStoreFactoryProvider = DoubleCheck.provider(BraraNiaDataStoreFactory_Factory.create(braraNiaApiProvider, braraNiaCacheProvider));
        this.braraNiaEntityCollectionDataMapperProvider = DoubleCheck.provider(BraraNiaEntityCollectionDataMapper_Factory.create(braraNiaEntityDataMapperProvider, paginationEntityDataMapperProvider));
        // The repository takes the store factory, the BraraNia collection mapper and the
        // single-item mapper, which is the same instance the task mappers use.
        this.braraNiaDataRepositoryProvider = DoubleCheck.provider(BraraNiaDataRepository_Factory.create(braraNiaDataStoreFactoryProvider, braraNiaEntityCollectionDataMapperProvider, braraNiaEntityDataMapperProvider));
        DoubleCheck.provider(BraraNiaRepositoryModule.create(appModule, braraNiaDataRepositoryProvider));
        this.fileApiImplProvider = DoubleCheck.provider(FileApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.fileApiProvider = DoubleCheck.provider(FileApiFactory.create(appModule, fileApiImplProvider));
        // The file store factory receives only the API. No cache provider exists for this feature
        // in the graph.
        this.fileDataStoreFactoryProvider = DoubleCheck.provider(FileDataStoreFactory_Factory.create(fileApiProvider));
        // The file mapper reuses the user entity mapper, so user data embedded in file results is
        // mapped by the same instance as elsewhere.
        this.fileEntityDataMapperProvider = DoubleCheck.provider(FileEntityDataMapper_Factory.create(userEntityDataMapperProvider));
        this.progressBodyDataMapperProvider = DoubleCheck.provider(ProgressBodyDataMapper_Factory.create());
        this.fileDataRepositoryProvider = DoubleCheck.provider(FileDataRepository_Factory.create(fileDataStoreFactoryProvider, fileEntityDataMapperProvider, progressBodyDataMapperProvider));
        // The file repository is bound to the UploadRepository interface, which backs
        // uploadRepository(). It carries the file entity mapper and the progress body mapper
        // created just above.
        this.uploadRepositoryProvider = DoubleCheck.provider(UploadRepositoryFactory.create(appModule, fileDataRepositoryProvider));
        this.identityApiImplProvider = DoubleCheck.provider(IdentityApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.identityApiProvider = DoubleCheck.provider(IdentityApiFactory.create(appModule, identityApiImplProvider));
        this.dbIdentityReaderProvider = DoubleCheck.provider(DBIdentityReader_Factory.create(dbManagerProvider));
        // The identity cache has the same four-input shape as the other cache impls.
        this.identityCacheImplProvider = DoubleCheck.provider(IdentityCacheImpl_Factory.create(dbManagerProvider, dbIdentityReaderProvider, serializerProvider, threadExecutorProvider));
        this.identityCacheProvider = DoubleCheck.provider(IdentityCacheFactory.create(appModule, identityCacheImplProvider));
        // The identity store factory combines the API and the cache, API first.
        this.identityDataStoreFactoryProvider = DoubleCheck.provider(IdentityDataStoreFactory_Factory.create(identityApiProvider, identityCacheProvider));
        this.identityEntityCollectionDataMapperProvider = DoubleCheck.provider(IdentityEntityCollectionDataMapper_Factory.create(identityEntityDataMapperProvider, paginationEntityDataMapperProvider));
        this.bindIdentityBodyDataMapperProvider = DoubleCheck.provider(BindIdentityBodyDataMapper_Factory.create());
        // The repository takes the store factory, the identity collection mapper, the bind-body
        // mapper and the single identity mapper. The single mapper is the same one nested inside
        // the unit config mapper.
        this.identityDataRepositoryProvider = DoubleCheck.provider(IdentityDataRepository_Factory.create(identityDataStoreFactoryProvider, identityEntityCollectionDataMapperProvider, bindIdentityBodyDataMapperProvider, identityEntityDataMapperProvider));
        this.identityRepositoryProvider = DoubleCheck.provider(IdentityRepositoryFactory.create(appModule, identityDataRepositoryProvider));
        this.reportReviewApiImplProvider = DoubleCheck.provider(ReportReviewApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.reportReviewApiProvider = DoubleCheck.provider(ReportReviewApiModule.create(appModule, reportReviewApiImplProvider));
        // The report review store factory receives only the API, with no cache.
        this.reportReviewDataStoreFactoryProvider = DoubleCheck.provider(ReportReviewDataStoreFactory_Factory.create(reportReviewApiProvider));
        this.userLevelEntityDataMapperProvider = DoubleCheck.provider(UserLevelEntityDataMapper_Factory.create());
        // The profile mapper composes the counters entity, custom attributes entity and user level
        // mappers. It is also given to MyProfileManager in the feature layer, which is one reason
        // it must be assigned in this method.
        this.profileEntityDataMapperProvider = DoubleCheck.provider(ProfileEntityDataMapper_Factory.create(countersEntityDataMapperProvider, customAttributesEntityDataMapperProvider, userLevelEntityDataMapperProvider));
        // The report review entity mapper reuses the user task and task unit mappers from the task
        // section, along with the profile mapper above. This ties review mapping to the same
        // instances used for tasks.
        this.reportReviewEntityDataMapperProvider = DoubleCheck.provider(ReportReviewEntityDataMapper_Factory.create(userTaskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, profileEntityDataMapperProvider));
        this.reportReviewCollectionDataMapperProvider = DoubleCheck.provider(ReportReviewCollectionDataMapper_Factory.create(reportReviewEntityDataMapperProvider, paginationEntityDataMapperProvider));
        this.withholdReasonMapperProvider = DoubleCheck.provider(WithholdReasonMapper_Factory.create());
        // The report review repository takes the store factory, the collection mapper and the
        // withhold reason mapper, and is bound to ReportReviewRepository on the next line.
        this.reportReviewDataRepositoryProvider = DoubleCheck.provider(ReportReviewDataRepository_Factory.create(reportReviewDataStoreFactoryProvider, reportReviewCollectionDataMapperProvider, withholdReasonMapperProvider));
        this.reportReviewRepositoryProvider = DoubleCheck.provider(ReportReviewRepositoryModule.create(appModule, reportReviewDataRepositoryProvider));
        this.dashboardApiImplProvider = DoubleCheck.provider(DashboardApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.dashboardApiProvider = DoubleCheck.provider(DashboardApiFactory.create(appModule, dashboardApiImplProvider));
        // The dashboard store factory is built here, but the repository that uses it is created at
        // the start of initializeFeatureLayer. Moving the method calls out of order would give
        // that repository a null provider.
        this.dashboardDataStoreFactoryProvider = DoubleCheck.provider(DashboardDataStoreFactory_Factory.create(dashboardApiProvider));
    }

    /**
     * Wires the remaining chains: the dashboard repository, device, configuration, notification
     * preferences, sharing, download and the managers. The same top-down rule holds inside this
     * method. ConfigurationManager must precede TranslationManager and PermissionManager, and
     * UserManager must precede PermissionManager.
     */
    private void initializeFeatureLayer(ApplicationModule appModule, HttpClientModule httpClientModule) {

        // The dashboard repository reuses the user task collection mapper from the data layer, so
        // dashboard task lists go through the same mapper chain as user task lists.
        this.dashboardDataRepositoryProvider = DoubleCheck.provider(DashboardDataRepository_Factory.create(dashboardDataStoreFactoryProvider, userTaskEntityCollectionDataMapperProvider));
        this.dashboardRepositoryProvider = DoubleCheck.provider(DashboardRepositoryFactory.create(appModule, dashboardDataRepositoryProvider));
        this.deviceApiImplProvider = DoubleCheck.provider(DeviceApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.deviceApiProvider = DoubleCheck.provider(DeviceApiFactory.create(appModule, deviceApiImplProvider));
        this.deviceDataStoreFactoryProvider = DoubleCheck.provider(DeviceDataStoreFactory_Factory.create(deviceApiProvider));
        this.deviceDataMapperProvider = DoubleCheck.provider(DeviceDataMapper_Factory.create());
        this.deviceDataRepositoryProvider = DoubleCheck.provider(DeviceDataRepository_Factory.create(deviceDataStoreFactoryProvider, deviceDataMapperProvider));
        DoubleCheck.provider(DeviceRepositoryFactory.create(appModule, deviceDataRepositoryProvider));
        // Configuration is read from the database through the shared DBManager, like the other DB
        // readers.
        this.dbConfigurationReaderProvider = DoubleCheck.provider(DBConfigurationReader_Factory.create(dbManagerProvider));
        // ConfigurationManager combines the configuration reader with the shared serializer. This
        // one instance is later given to TranslationManager and PermissionManager and is returned
        // by configurationManager().
        this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(dbConfigurationReaderProvider, serializerProvider));
        this.notificationApiImplProvider = DoubleCheck.provider(NotificationApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.notificationApiProvider = DoubleCheck.provider(NotificationApiFactory.create(appModule, notificationApiImplProvider));
        this.dbNotificationReaderProvider = DoubleCheck.provider(DBNotificationReader_Factory.create(dbManagerProvider));
        // The notification cache has the same four-input shape as the other cache impls.
        this.notificationCacheImplProvider = DoubleCheck.provider(NotificationCacheImpl_Factory.create(dbManagerProvider, dbNotificationReaderProvider, serializerProvider, threadExecutorProvider));
        this.notificationCacheProvider = DoubleCheck.provider(NotificationCacheModule.create(appModule, notificationCacheImplProvider));
        // The notification store factory combines the API and the cache, API first.
        this.notificationDataStoreFactoryProvider = DoubleCheck.provider(NotificationDataStoreFactory_Factory.create(notificationApiProvider, notificationCacheProvider));
        // Two parallel mapper trees serve notification preferences. This entity tree builds
        // upward: transport, notification type and frequency feed config (type plus frequency),
        // config and transport feed the notification mapper, and that feeds the preferences
        // mapper.
        this.transportTypeDataMapperProvider = DoubleCheck.provider(TransportTypeDataMapper_Factory.create());
        this.notificationTypeDataMapperProvider = DoubleCheck.provider(NotificationTypeDataMapper_Factory.create());
        this.frequencyDataMapperProvider = DoubleCheck.provider(FrequencyDataMapper_Factory.create());
        this.notificationConfigDataMapperProvider = DoubleCheck.provider(NotificationConfigDataMapper_Factory.create(notificationTypeDataMapperProvider, frequencyDataMapperProvider));
        this.notificationDataMapperProvider = DoubleCheck.provider(NotificationDataMapper_Factory.create(transportTypeDataMapperProvider, notificationConfigDataMapperProvider));
        this.preferencesDataMapperProvider = DoubleCheck.provider(PreferencesDataMapper_Factory.create(notificationDataMapperProvider));
        this.transportItemTypeDataMapperProvider = DoubleCheck.provider(TransportItemTypeDataMapper_Factory.create());
        this.notificationItemTypeDataMapperProvider = DoubleCheck.provider(NotificationItemTypeDataMapper_Factory.create());
        this.frequencyItemDataMapperProvider = DoubleCheck.provider(FrequencyItemDataMapper_Factory.create());
        this.notificationItemConfigDataMapperProvider = DoubleCheck.provider(NotificationItemConfigDataMapper_Factory.create(notificationItemTypeDataMapperProvider, frequencyItemDataMapperProvider));
        this.notificationItemDataMapperProvider = DoubleCheck.provider(NotificationItemDataMapper_Factory.create(transportItemTypeDataMapperProvider, notificationItemConfigDataMapperProvider));
        this.preferencesItemDataMapperProvider = DoubleCheck.provider(PreferencesItemDataMapper_Factory.create(notificationItemDataMapperProvider));
        this.notificationDataRepositoryProvider = DoubleCheck.provider(NotificationDataRepository_Factory.create(notificationDataStoreFactoryProvider, preferencesDataMapperProvider, preferencesItemDataMapperProvider));
        DoubleCheck.provider(NotificationRepositoryModule.create(appModule, notificationDataRepositoryProvider));
        this.sharingApiImplProvider = DoubleCheck.provider(SharingApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.sharingApiProvider = DoubleCheck.provider(SharingApiModule.create(appModule, sharingApiImplProvider));
        this.sharingDataStoreFactoryProvider = DoubleCheck.provider(SharingDataStoreFactory_Factory.create(sharingApiProvider));
        this.sharedEntityToItemMapperProvider = DoubleCheck.provider(SharedEntityToItemMapper_Factory.create());
        this.payloadItemToEntityMapperProvider = DoubleCheck.provider(PayloadItemToEntityMapper_Factory.create());
        // The sharing repository takes the API-only store factory and two mappers, neither of
        // which has dependencies.
        this.sharingDataRepositoryProvider = DoubleCheck.provider(SharingDataRepository_Factory.create(sharingDataStoreFactoryProvider, sharedEntityToItemMapperProvider, payloadItemToEntityMapperProvider));
        this.sharingRepositoryProvider = DoubleCheck.provider(SharingRepositoryModule.create(appModule, sharingDataRepositoryProvider));
        this.downloadApiImplProvider = DoubleCheck.provider(DownloadApiImpl_Factory.create(retrofitServiceCreatorProvider, baseUrlProvider));
        this.downloadApiProvider = DoubleCheck.provider(DownloadApiFactory.create(appModule, downloadApiImplProvider));
        this.downloadDataStoreFactoryProvider = DoubleCheck.provider(DownloadDataStoreFactory_Factory.create(downloadApiProvider));
        // The download repository takes only its store factory. It is the only repository here
        // given no mapper.
        this.downloadDataRepositoryProvider = DoubleCheck.provider(DownloadDataRepository_Factory.create(downloadDataStoreFactoryProvider));
        this.downloadRepositoryProvider = DoubleCheck.provider(DownloadRepositoryFactory.create(appModule, downloadDataRepositoryProvider));
        // UserManager reads users through the same DBUserReader the user cache impl uses, along
        // with the shared serializer and the user entity mapper.
        this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.create(dbUserReaderProvider, serializerProvider, userEntityDataMapperProvider));
        this.dbCatalogueReaderProvider = DoubleCheck.provider(DBCatalogueReader_Factory.create(dbManagerProvider));
        // TranslationManager takes five inputs: the Context, the catalogue reader, the serializer,
        // the DBManager and ConfigurationManager. All of them are assigned above this line.
        this.translationManagerProvider = DoubleCheck.provider(TranslationManager_Factory.create(contextProvider, dbCatalogueReaderProvider, serializerProvider, dbManagerProvider, configurationManagerProvider));
        this.dbMyProfileReaderProvider = DoubleCheck.provider(DBMyProfileReader_Factory.create(dbManagerProvider));
        // MyProfileManager pairs its DB reader with the serializer and the profile mapper from the
        // data layer.
        this.myProfileManagerProvider = DoubleCheck.provider(MyProfileManager_Factory.create(dbMyProfileReaderProvider, serializerProvider, profileEntityDataMapperProvider));
        // PermissionManager combines UserManager and ConfigurationManager. Both are scoped, so it
        // shares their instances with userManager() and configurationManager().
        this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(userManagerProvider, configurationManagerProvider));
        DoubleCheck.provider(BraraNiaManager_Factory.create(threadExecutorProvider, dbManagerProvider));
    }

    @Override
    public SharingRepository sharingRepository() {
        // The first call builds the sharing repository, and the objects it needs are created on
        // demand through the memoized chain, which can reach back to the Retrofit creator,
        // OkHttpClient, disk cache and Context. Later calls return the same object.
        return this.sharingRepositoryProvider.get();
    }

    @Override
    public Context context() {
        // Returns the single Context from ApplicationModule, the same one DBManager, the HTTP
        // cache and TranslationManager receive.
        return this.contextProvider.get();
    }

    @Override
    public BaseUrlBridge baseUrlBridge() {
        // Returns the memoized BaseUrlBridge from the HTTP module. No other binding here consumes
        // it.
        return this.baseUrlBridgeProvider.get();
    }

    @Override
    public DownloadRepository downloadRepository() {
        // Returns the download repository interface binding, which is backed by the API-only
        // download chain.
        return this.downloadRepositoryProvider.get();
    }

    @Override
    public ConfigurationManager configurationManager() {
        // Returns the same ConfigurationManager instance that PermissionManager and
        // TranslationManager were given.
        return this.configurationManagerProvider.get();
    }

    @Override
    public DashboardRepository dashboardRepository() {
        // The first call can pull in the dashboard API chain and the user task collection mapper
        // tree. Later calls return the same repository.
        return this.dashboardRepositoryProvider.get();
    }

    @Override
    public IdentityRepository identityRepository() {
        // Returns the identity repository binding, which shares its identity mapper with the task
        // mappers.
        return this.identityRepositoryProvider.get();
    }

    @Override
    public MyProfileManager myProfileManager() {
        // Returns the memoized MyProfileManager, whose profile mapper is also nested in the report
        // review mapper.
        return this.myProfileManagerProvider.get();
    }

    @Override
    public UserManager userManager() {
        // Returns the same UserManager instance that PermissionManager holds.
        return this.userManagerProvider.get();
    }

    @Override
    public TranslationManager translationManager() {
        // Returns the single TranslationManager. The first call can create DBManager and
        // ConfigurationManager if nothing else has created them yet.
        return this.translationManagerProvider.get();
    }

    @Override
    public ReportReviewRepository reportReviewRepository() {
        // Returns the report review repository binding. It shares the user task and task unit
        // mappers with the user task repository.
        return this.reportReviewRepositoryProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        // Returns the interface binding derived from the single AndroidPostExecutionThread
        // instance.
        return this.postExecutionThreadProvider.get();
    }

    @Override
    public UnauthorizedHeaderInterceptor unauthorizedHeaderInterceptor() {
        // Returns the same interceptor object the OkHttpClient factory obtains, whichever of the
        // two asks first.
        return this.unauthorizedHeaderInterceptorProvider.get();
    }

    @Override
    public PermissionManager permissionManager() {
        // Returns the memoized PermissionManager. The first call can create UserManager and
        // ConfigurationManager.
        return this.permissionManagerProvider.get();
    }

    @Override
    public UUIDHeaderInterceptor uuidHeaderInterceptor() {
        // Returns the same UUID header interceptor object the OkHttpClient factory obtains.
        return this.uuidHeaderInterceptorProvider.get();
    }

    @Override
    public AuthorizationHeaderInterceptor authorizationHeaderInterceptor() {
        // Returns the same authorization header interceptor object the OkHttpClient factory
        // obtains, so any state it holds is seen by outgoing requests.
        return this.authorizationHeaderInterceptorProvider.get();
    }

    @Override
    public UserTaskRepository userTaskRepository() {
        // Repeated calls return one repository, although the combined task mapper inside it is
        // unscoped.
        return this.userTaskRepositoryProvider.get();
    }

    @Override
    public UploadRepository uploadRepository() {
        // Returns the UploadRepository binding backed by the file data repository, with its file
        // entity and progress body mappers.
        return this.uploadRepositoryProvider.get();
    }

    /**
     * Same executor instance that every cache impl and BraraNiaManager received.
     */
    @Override
    public ThreadExecutor threadExecutor() {
        // Calling this before any cache is used creates the executor early; the caches receive
        // that same instance later.
        return this.threadExecutorProvider.get();
    }
}
