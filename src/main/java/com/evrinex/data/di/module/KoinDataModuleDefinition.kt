package com.evrinex.data.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrinex.core.analytics.repository.EvrinexAnalytics
import com.evrinex.core.auth.bbodyAuth.repository.BBodyAuthRepository
import com.evrinex.core.auth.defaultAuth.repository.AuthRepository
import com.evrinex.core.auth.ssoAuth.repository.SSOAuthRepository
import com.evrinex.core.auth.yanbalAuth.repository.YanbalAuthRepository
import com.evrinex.core.badge.repository.BadgeRepository
import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.core.comment.repository.CommentRepository
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.community.repository.CommunitiesRepository
import com.evrinex.core.config.repository.ConfigurationRepository
import com.evrinex.core.device.refactor.repository.DeviceRepository
import com.evrinex.core.discussions.repository.DiscussionsRepository
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import com.evrinex.core.faq.repository.FAQRepository
import com.evrinex.core.feed.repository.FeedRepository
import com.evrinex.core.firebase.repository.FirebaseRepository
import com.evrinex.core.flag.repository.FlagRepository
import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.core.leaderboards.repository.LeaderboardsRepository
import com.evrinex.core.like.LikesRepository
import com.evrinex.core.members.reposittory.MembersRepository
import com.evrinex.core.navigation.repository.NavigationRepository
import com.evrinex.core.ncenter.repository.NCenterRepository
import com.evrinex.core.participants.repository.ParticipantsRepository
import com.evrinex.core.profile.repository.ProfileRepository
import com.evrinex.core.program.refactor.repository.TaskProgramsRepository
import com.evrinex.core.report.repository.ReportsRepository
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.security.repository.SecurityRepository
import com.evrinex.core.settings.NotificationConfigRepository
import com.evrinex.core.signup.repository.SignUpRepository
import com.evrinex.core.stats.repository.StatsRepository
import com.evrinex.core.tag.repository.TagsRepository
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import com.evrinex.core.translate.repository.CatalogueRepository
import com.evrinex.core.upload.refactor.repository.UploadRepository
import com.evrinex.core.user.repository.UserRepositoryNew
import com.evrinex.core.widget.repository.WidgetRepository
import com.evrinex.core.yanbal.repository.YanbalRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.badge.cache.BadgesCache
import com.evrinex.data.badge.cache.BadgesCacheDataParser
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.config.cache.ConfigCacheDataParser
import com.evrinex.data.config.cache.ConfigurationCache
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.NoAuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.UUIDInterceptor
import com.evrinex.data.di.module.interceptors.UserAgentInterceptor
import com.evrinex.data.flag.cache.FlagReasonCache
import com.evrinex.data.flag.cache.FlagReasonCacheDataParser
import com.evrinex.data.identity.refactor.cache.IdentityCache
import com.evrinex.data.identity.refactor.cache.IdentityCacheDataParser
import com.evrinex.data.navigation.cache.NavigationCache
import com.evrinex.data.navigation.cache.NavigationCacheDataParser
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.data.profile.refactor.ProfileCache
import com.evrinex.data.profile.refactor.ProfileDataParser
import com.evrinex.data.program.manager.BraraNiaManager
import com.evrinex.data.program.refactor.cache.BraraNiaCache
import com.evrinex.data.program.refactor.cache.BraraNiaCacheDataParser
import com.evrinex.data.settings.cache.NotificationCacheDataParser
import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.manager.NotificationsConfigManager
import com.evrinex.data.tag.cache.TagCache
import com.evrinex.data.tag.cache.TagCacheDataParser
import com.evrinex.data.task.refactor.cache.UserTaskCache
import com.evrinex.data.task.refactor.cache.UserTaskCacheDataParser
import com.evrinex.data.translate.cache.CatalogueCache
import com.evrinex.data.user.cache.RWUserCache
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.network.UserApiNew
import com.evrinex.data.user.refactor.entity.UserDataParser
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.di4.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Registers every data-layer dependency into the module's root scope. It is a Function1 so it can
 * be passed wherever a Module configuration lambda is expected. Each entry pairs a declared class
 * with a factory object of type Function2<Scope, ParametersHolder, T>, which the container
 * calls with the resolving scope and any call-site parameters when an instance is first needed.
 */
internal object KoinDataModuleDefinition : Function1<Module, Unit> {
  /**
   * Only definitions are saved here; no factory runs and no instance is built. Registration order
   * therefore does not have to match dependency order. Calling this twice on the same Module would
   * try to save every definition a second time.
   */
  public override operator fun invoke(module: Module) {
    // Every definition below follows this same pattern: the factory is typed to the exact class it
    // is saved under, so a factory returning a subtype still only answers lookups for that
    // declared class.
    val def: Function2<Scope, ParametersHolder, HttpLoggingInterceptor> =
        LoggingInterceptorDefinition
    // Kind.Single means one instance per root scope, kept for its lifetime and shared by every
    // consumer. The makeOptions(false, false) flags ask for neither override nor eager creation,
    // so the instance is built lazily on first lookup unless the module itself is marked
    // otherwise. secondaryTypes is empty, so this interceptor is not found by a lookup for a
    // supertype or interface, only for its own class.
    module.rootScope.save(BeanDefinition(module.rootScope,
        HttpLoggingInterceptor::class, kind = Kind.Single, secondaryTypes = emptyList(), definition = def,
        options = module.makeOptions(false, false)))
    // Registered under its concrete class like the other interceptors. Code that needs it must
    // request AuthHeaderInterceptor by name, not a generic interceptor type.
    val def_1: Function2<Scope, ParametersHolder, AuthHeaderInterceptor> =
        AuthHeaderInterceptorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, AuthHeaderInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_1,
        options = module.makeOptions(false, false)))
    // Single instance, so any state it holds is shared by every client that adds it.
    val def_2: Function2<Scope, ParametersHolder, UserAgentInterceptor> =
        UserAgentInterceptorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserAgentInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_2,
        options = module.makeOptions(false, false)))
    // Kept as a separate type from AuthHeaderInterceptor, so the two can be resolved independently
    // and never replace each other in the container.
    val def_3: Function2<Scope, ParametersHolder, NoAuthHeaderInterceptor> =
        NoAuthHeaderInterceptorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NoAuthHeaderInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_3,
        options = module.makeOptions(false, false)))
    // One shared instance; each consumer that adds it to a client receives the same object.
    val def_4: Function2<Scope, ParametersHolder, UUIDInterceptor> =
        UUIDInterceptorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UUIDInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_4,
        options = module.makeOptions(false, false)))
    // DBManager and DBCleaner are separate singletons. Swapping one for a factory kind would give
    // each consumer its own copy instead of a shared one.
    val def_5: Function2<Scope, ParametersHolder, DBManager> = DBManagerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, DBManager::class, kind = Kind.Single,
        secondaryTypes = emptyList(), definition = def_5, options = module.makeOptions(false, false)))
    val def_6: Function2<Scope, ParametersHolder, DBCleaner> = DBCleanerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, DBCleaner::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_6,
        options = module.makeOptions(false, false)))
    // One Serializer for the whole data layer; every consumer resolving Serializer gets the same
    // object.
    val def_7: Function2<Scope, ParametersHolder, Serializer> = SerializerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, Serializer::class, kind = Kind.Single, secondaryTypes = emptyList(), definition = def_7, options = module.makeOptions(false, false)))
    // The qualifier is part of the lookup key. A request for OkHttpClient without
    // named("OkHttpClient") will not find this definition, and a second unqualified OkHttpClient
    // could be registered alongside it without clashing.
    val qualifier: Qualifier? = named("OkHttpClient")
    val def_8: Function2<Scope, ParametersHolder, OkHttpClient> = OkHttpClientDefinition
    // Saved with the qualifier above, so consumers must ask with the same name. Renaming the
    // string here without changing every lookup breaks resolution at runtime, not at compile time.
    module.rootScope.save(BeanDefinition(module.rootScope, OkHttpClient::class, qualifier =
        qualifier, kind = Kind.Single, secondaryTypes = emptyList(), definition = def_8,
        options = module.makeOptions(false, false)))
    // Single, so one creator instance is shared by all consumers.
    val def_9: Function2<Scope, ParametersHolder, RetrofitServiceCreator> =
        RetrofitServiceCreatorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, RetrofitServiceCreator::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_9,
        options = module.makeOptions(false, false)))
    // One EvrinexService instance for the root scope; all consumers share it rather than getting
    // fresh copies.
    val def_10: Function2<Scope, ParametersHolder, EvrinexService> =
        EvrinexServiceDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, EvrinexService::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_10,
        options = module.makeOptions(false, false)))
    // The cache data parsers are registered as their own singletons, separate from the caches that
    // carry matching names.
    val def_11: Function2<Scope, ParametersHolder, TagCacheDataParser> =
        TagCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, TagCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_11,
        options = module.makeOptions(false, false)))
    val def_12: Function2<Scope, ParametersHolder, BraraNiaCacheDataParser> =
        BraraNiaCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_12,
        options = module.makeOptions(false, false)))
    val def_13: Function2<Scope, ParametersHolder, UserTaskCacheDataParser> =
        UserTaskCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_13,
        options = module.makeOptions(false, false)))
    val def_14: Function2<Scope, ParametersHolder, ConfigCacheDataParser> =
        ConfigCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_14,
        options = module.makeOptions(false, false)))
    // One PermissionsManager shared across the root scope, so state it keeps is seen by every
    // consumer.
    val def_15: Function2<Scope, ParametersHolder, PermissionsManager> =
        PermissionsManagerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, PermissionsManager::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_15,
        options = module.makeOptions(false, false)))
    val def_16: Function2<Scope, ParametersHolder, FAQRepository> =
        FaqRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FAQRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_16,
        options = module.makeOptions(false, false)))
    // ConfigurationCache and ConfigurationRepository are two independent definitions; each is
    // looked up only by its own declared type.
    val def_17: Function2<Scope, ParametersHolder, ConfigurationCache> =
        ConfigurationCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigurationCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_17,
        options = module.makeOptions(false, false)))
    val def_18: Function2<Scope, ParametersHolder, ConfigurationRepository> =
        ConfigurationRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigurationRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_18,
        options = module.makeOptions(false, false)))
    val def_19: Function2<Scope, ParametersHolder, CatalogueCache> =
        CatalogueCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, CatalogueCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_19,
        options = module.makeOptions(false, false)))
    val def_20: Function2<Scope, ParametersHolder, CatalogueRepository> =
        CatalogueRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, CatalogueRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_20,
        options = module.makeOptions(false, false)))
    // The four auth repositories below are each saved under a distinct type with no secondary
    // types, so none of them can be resolved through another's type and they coexist without
    // override.
    val def_21: Function2<Scope, ParametersHolder, AuthRepository> =
        AuthRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, AuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_21,
        options = module.makeOptions(false, false)))
    val def_22: Function2<Scope, ParametersHolder, YanbalAuthRepository> =
        YanbalAuthRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, YanbalAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_22,
        options = module.makeOptions(false, false)))
    val def_23: Function2<Scope, ParametersHolder, BBodyAuthRepository> =
        BBodyAuthRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BBodyAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_23,
        options = module.makeOptions(false, false)))
    val def_24: Function2<Scope, ParametersHolder, SSOAuthRepository> =
        SSOAuthRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, SSOAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_24,
        options = module.makeOptions(false, false)))
    // Saved under UserApiNew itself, so consumers must request this exact type.
    val def_25: Function2<Scope, ParametersHolder, UserApiNew> = UserApiNewDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserApiNew::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_25,
        options = module.makeOptions(false, false)))
    // RWUserCache and UserRepositoryNew are independent singletons; the order of these two saves
    // has no effect on which is created first.
    val def_26: Function2<Scope, ParametersHolder, RWUserCache> = RWUserCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, RWUserCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_26,
        options = module.makeOptions(false, false)))
    val def_27: Function2<Scope, ParametersHolder, UserRepositoryNew> =
        UserRepositoryNewDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserRepositoryNew::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_27,
        options = module.makeOptions(false, false)))
    val def_28: Function2<Scope, ParametersHolder, FirebaseRepository> =
        FirebaseRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FirebaseRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_28, options =
        module.makeOptions(false, false)))
    val def_29: Function2<Scope, ParametersHolder, TorvoViaRepository> =
        TorvoViaRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, TorvoViaRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_29, options =
        module.makeOptions(false, false)))
    val def_30: Function2<Scope, ParametersHolder, TagCache> = TagCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, TagCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_30,
        options = module.makeOptions(false, false)))
    val def_31: Function2<Scope, ParametersHolder, TagsRepository> =
        TagsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, TagsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_31, options =
        module.makeOptions(false, false)))
    val def_32: Function2<Scope, ParametersHolder, BraraNiaCache> =
        BraraNiaCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_32, options =
        module.makeOptions(false, false)))
    val def_33: Function2<Scope, ParametersHolder, TaskProgramsRepository> =
        TaskProgramsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, TaskProgramsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_33, options =
        module.makeOptions(false, false)))
    val def_34: Function2<Scope, ParametersHolder, UserTaskCache> = UserTaskCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_34,
        options = module.makeOptions(false, false)))
    val def_35: Function2<Scope, ParametersHolder, UserTaskRepository> =
        UserTaskRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_35, options =
        module.makeOptions(false, false)))
    val def_36: Function2<Scope, ParametersHolder, CommunitiesRepository> =
        CommunitiesRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, CommunitiesRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_36, options =
        module.makeOptions(false, false)))
    val def_37: Function2<Scope, ParametersHolder, DiscussionsRepository> =
        DiscussionsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, DiscussionsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_37, options =
        module.makeOptions(false, false)))
    val def_38: Function2<Scope, ParametersHolder, MembersRepository> =
        MembersRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, MembersRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_38, options =
        module.makeOptions(false, false)))
    // The library's FirebaseAnalytics class is bound directly, so every request for
    // FirebaseAnalytics in the root scope receives this one instance.
    val def_39: Function2<Scope, ParametersHolder, FirebaseAnalytics> =
        FirebaseAnalyticsDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FirebaseAnalytics::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_39, options =
        module.makeOptions(false, false)))
    // EvrinexAnalytics is saved separately from FirebaseAnalytics; resolving one never yields
    // the other.
    val def_40: Function2<Scope, ParametersHolder, EvrinexAnalytics> =
        EvrinexAnalyticsDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, EvrinexAnalytics::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_40, options =
        module.makeOptions(false, false)))
    val def_41: Function2<Scope, ParametersHolder, LeaderboardsRepository> =
        LeaderboardsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, LeaderboardsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_41, options =
        module.makeOptions(false, false)))
    val def_42: Function2<Scope, ParametersHolder, SignUpRepository> =
        SignUpRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, SignUpRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_42, options =
        module.makeOptions(false, false)))
    val def_43: Function2<Scope, ParametersHolder, SecurityRepository> =
        SecurityRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, SecurityRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_43, options =
        module.makeOptions(false, false)))
    val def_44: Function2<Scope, ParametersHolder, DeviceRepository> =
        DeviceRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, DeviceRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_44, options =
        module.makeOptions(false, false)))
    val def_45: Function2<Scope, ParametersHolder, YanbalRepository> =
        YanbalRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, YanbalRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_45, options =
        module.makeOptions(false, false)))
    val def_46: Function2<Scope, ParametersHolder, WidgetRepository> =
        WidgetRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, WidgetRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_46, options =
        module.makeOptions(false, false)))
    // Parser, cache and repository for badges are three separate singletons registered in this
    // order, but since creation is lazy the order is not what decides construction.
    val def_47: Function2<Scope, ParametersHolder, BadgesCacheDataParser> =
        BadgesCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BadgesCacheDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_47, options =
        module.makeOptions(false, false)))
    val def_48: Function2<Scope, ParametersHolder, BadgesCache> = BadgesCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BadgesCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_48,
        options = module.makeOptions(false, false)))
    val def_49: Function2<Scope, ParametersHolder, BadgeRepository> =
        BadgeRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BadgeRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_49, options =
        module.makeOptions(false, false)))
    // A single ThreadExecutor for the root scope, so all consumers resolving it share the same
    // executor.
    val def_50: Function2<Scope, ParametersHolder, ThreadExecutor> =
        ThreadExecutorDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ThreadExecutor::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_50, options =
        module.makeOptions(false, false)))
    // BraraNiaManager is saved after BraraNiaCache and TaskProgramsRepository, yet each is
    // only built when first requested.
    val def_51: Function2<Scope, ParametersHolder, BraraNiaManager> =
        BraraNiaManagerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaManager::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_51, options =
        module.makeOptions(false, false)))
    val def_52: Function2<Scope, ParametersHolder, ParticipantsRepository> =
        ParticipantsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ParticipantsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_52, options =
        module.makeOptions(false, false)))
    val def_53: Function2<Scope, ParametersHolder, ProfileDataParser> =
        ProfileDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_53, options =
        module.makeOptions(false, false)))
    // One CurrentProfileManager instance is shared by every consumer in the root scope.
    val def_54: Function2<Scope, ParametersHolder, CurrentProfileManager> =
        CurrentProfileManagerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, CurrentProfileManager::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_54, options =
        module.makeOptions(false, false)))
    // ProfileRepository is registered before ProfileCache. This is fine because no factory runs
    // during registration; lookups happen only after all saves complete.
    val def_55: Function2<Scope, ParametersHolder, ProfileRepository> =
        ProfileRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_55, options =
        module.makeOptions(false, false)))
    // Registered after ProfileRepository; moving it earlier or later here changes nothing about
    // resolution.
    val def_56: Function2<Scope, ParametersHolder, ProfileCache> = ProfileCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_56,
        options = module.makeOptions(false, false)))
    val def_57: Function2<Scope, ParametersHolder, UserDataParser> =
        UserDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UserDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_57, options =
        module.makeOptions(false, false)))
    val def_58: Function2<Scope, ParametersHolder, FeedRepository> =
        FeedRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FeedRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_58, options =
        module.makeOptions(false, false)))
    val def_59: Function2<Scope, ParametersHolder, UploadRepository> =
        UploadRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, UploadRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_59, options =
        module.makeOptions(false, false)))
    val def_60: Function2<Scope, ParametersHolder, StatsRepository> =
        StatsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, StatsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_60, options =
        module.makeOptions(false, false)))
    val def_61: Function2<Scope, ParametersHolder, ChatRepository> =
        ChatRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ChatRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_61, options =
        module.makeOptions(false, false)))
    val def_62: Function2<Scope, ParametersHolder, NCenterRepository> =
        NCenterRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NCenterRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_62, options =
        module.makeOptions(false, false)))
    // Navigation parser, cache and repository are each resolved by their own class; none is bound
    // under another's type.
    val def_63: Function2<Scope, ParametersHolder, NavigationCacheDataParser> =
        NavigationCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_63, options =
        module.makeOptions(false, false)))
    val def_64: Function2<Scope, ParametersHolder, NavigationCache> =
        NavigationCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_64, options =
        module.makeOptions(false, false)))
    val def_65: Function2<Scope, ParametersHolder, NavigationRepository> =
        NavigationRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_65, options =
        module.makeOptions(false, false)))
    val def_66: Function2<Scope, ParametersHolder, ReportsRepository> =
        ReportsRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, ReportsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_66, options =
        module.makeOptions(false, false)))
    val def_67: Function2<Scope, ParametersHolder, NotificationCacheDataParser> =
        NotificationCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_67, options =
        module.makeOptions(false, false)))
    // NotificationsConfigManager, NotificationConfigRepository and NotificationConfigCache are
    // three separate singletons. The cache is saved last, which works only because definitions are
    // resolved lazily.
    val def_68: Function2<Scope, ParametersHolder, NotificationsConfigManager> =
        NotificationsConfigManagerDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationsConfigManager::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_68, options =
        module.makeOptions(false, false)))
    val def_69: Function2<Scope, ParametersHolder, NotificationConfigRepository> =
        NotificationConfigRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationConfigRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_69, options =
        module.makeOptions(false, false)))
    val def_70: Function2<Scope, ParametersHolder, NotificationConfigCache> =
        NotificationConfigCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationConfigCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_70, options =
        module.makeOptions(false, false)))
    val def_71: Function2<Scope, ParametersHolder, IdentityCacheDataParser> =
        IdentityCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityCacheDataParser::class, kind
        = Kind.Single, secondaryTypes = emptyList(), definition = def_71, options =
        module.makeOptions(false, false)))
    // IdentityRepository comes before IdentityCache here, relying on the same lazy resolution as
    // the profile definitions.
    val def_72: Function2<Scope, ParametersHolder, IdentityRepository> =
        IdentityRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_72, options =
        module.makeOptions(false, false)))
    val def_73: Function2<Scope, ParametersHolder, IdentityCache> = IdentityCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_73,
        options = module.makeOptions(false, false)))
    val def_74: Function2<Scope, ParametersHolder, LikesRepository> =
        LikesRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, LikesRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_74, options =
        module.makeOptions(false, false)))
    // Flag reason parser and cache precede FlagRepository, though order plays no part in when each
    // is created.
    val def_75: Function2<Scope, ParametersHolder, FlagReasonCacheDataParser> =
        FlagReasonCacheDataParserDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FlagReasonCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = def_75, options =
        module.makeOptions(false, false)))
    val def_76: Function2<Scope, ParametersHolder, FlagReasonCache> =
        FlagReasonCacheDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FlagReasonCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_76, options =
        module.makeOptions(false, false)))
    val def_77: Function2<Scope, ParametersHolder, FlagRepository> =
        FlagRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, FlagRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_77, options =
        module.makeOptions(false, false)))
    val def_78: Function2<Scope, ParametersHolder, CommentRepository> =
        CommentRepositoryDefinition
    module.rootScope.save(BeanDefinition(module.rootScope, CommentRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = def_78, options =
        module.makeOptions(false, false)))
    // Last definition in the module. Adding a new one means saving it the same way, with a class
    // not already registered under the same qualifier, since override is off.
    val def_79: Function2<Scope, ParametersHolder, SearchRepository> =
        SearchRepositoryDefinition
    module.rootScope.save(
        BeanDefinition(module.rootScope, SearchRepository::class, kind = Kind.Single,
        secondaryTypes = emptyList(), definition = def_79, options = module.makeOptions(false, false)))
  }
}
