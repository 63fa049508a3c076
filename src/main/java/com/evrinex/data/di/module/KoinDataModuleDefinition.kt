/*
 * Registers the data layer's interceptors, HTTP client, storage helpers, caches, parsers, managers
 * and repositories as single-kind definitions in a Koin module's root scope. The one method,
 * invoke, receives a Module and makes one save call per type. Each call pairs the class used as
 * the lookup key with a separately declared definition object, plus the same kind, an empty
 * secondary-type list and options from module.makeOptions(false, false). Only the OkHttpClient
 * entry carries a qualifier. invoke never calls a definition object itself; it only hands each one
 * to the scope, so any wiring between these objects lives in those definition objects, not in this
 * method.
 */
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
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Registers every data-layer dependency into the module's root scope. It is a Function1 so it can
 * be passed wherever a Module configuration lambda is expected. Each entry pairs a declared class
 * with a factory object of type Function2<Scope, ParametersHolder, T>, which the container
 * calls with the resolving scope and any call-site parameters when an instance is first needed.
 */
internal object KoinDataModuleDefinition : Function1<Module, Unit> {
  /**
   * The method's only effect is on module.rootScope; it returns Unit and builds no instance. All
   * entries pass the same two false arguments to makeOptions, so changing options for one type
   * means editing that entry's arguments alone; a shared change means editing every entry.
   */
  public override operator fun invoke(module: Module) {
    // Every definition below follows this same pattern: the factory is typed to the exact class it
    // is saved under, so a factory returning a subtype still only answers lookups for that
    // declared class.
    // Kind.Single means one instance per root scope, kept for its lifetime and shared by every
    // consumer. The makeOptions(false, false) flags ask for neither override nor eager creation,
    // so the instance is built lazily on first lookup unless the module itself is marked
    // otherwise. secondaryTypes is empty, so this interceptor is not found by a lookup for a
    // supertype or interface, only for its own class.
    module.rootScope.save(BeanDefinition(module.rootScope,
        HttpLoggingInterceptor::class, kind = Kind.Single, secondaryTypes = emptyList(), definition = LoggingInterceptorDefinition,
        options = module.makeOptions(false, false)))
    // The four interceptors from this point to the UUID one are each keyed by their own concrete
    // class. Code that needs them must ask for each class by name, since none of them is also
    // saved under a shared interceptor type.
    module.rootScope.save(BeanDefinition(module.rootScope, AuthHeaderInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = AuthHeaderInterceptorDefinition,
        options = module.makeOptions(false, false)))
    // UserAgentInterceptor gets its own single entry. A consumer that wants both it and the auth
    // header interceptor has to resolve the two separately.
    module.rootScope.save(BeanDefinition(module.rootScope, UserAgentInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = UserAgentInterceptorDefinition,
        options = module.makeOptions(false, false)))
    // NoAuthHeaderInterceptor and AuthHeaderInterceptor are distinct keys. Resolving one class
    // never returns the other, so the caller's choice of class decides which header behaviour it
    // gets.
    module.rootScope.save(BeanDefinition(module.rootScope, NoAuthHeaderInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NoAuthHeaderInterceptorDefinition,
        options = module.makeOptions(false, false)))
    // UUIDInterceptor is a separate single under its own class, held for the root scope's lifetime
    // like the other interceptors.
    module.rootScope.save(BeanDefinition(module.rootScope, UUIDInterceptor::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = UUIDInterceptorDefinition,
        options = module.makeOptions(false, false)))
    // DBManager and DBCleaner are saved as two independent singles. Each lookup of either class
    // returns the one instance the root scope holds for that class.
    module.rootScope.save(BeanDefinition(module.rootScope, DBManager::class, kind = Kind.Single,
        secondaryTypes = emptyList(), definition = DBManagerDefinition, options = module.makeOptions(false, false)))
    // DBCleaner is keyed only by its own class, with no qualifier. Every consumer therefore shares
    // the same cleaner instance that the root scope keeps.
    module.rootScope.save(BeanDefinition(module.rootScope, DBCleaner::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = DBCleanerDefinition,
        options = module.makeOptions(false, false)))
    // Serializer is a single shared instance. Any cache or parser whose definition asks for it
    // receives the same object.
    module.rootScope.save(BeanDefinition(module.rootScope, Serializer::class, kind = Kind.Single, secondaryTypes = emptyList(), definition = SerializerDefinition, options = module.makeOptions(false, false)))
    // The qualifier is declared nullable but is always set here. Combined with the class, it forms
    // the lookup key, so a lookup site must pass named with the exact same string, "OkHttpClient".
    // Koin does not match an unqualified request for OkHttpClient to a qualified definition.
    val qualifier: Qualifier? = named("OkHttpClient")
    // OkHttpClient is the only entry in this method given a qualifier. Renaming the qualifier
    // string here without renaming it at every lookup site would leave those lookups unresolved.
    module.rootScope.save(BeanDefinition(module.rootScope, OkHttpClient::class, qualifier =
        qualifier, kind = Kind.Single, secondaryTypes = emptyList(), definition = OkHttpClientDefinition,
        options = module.makeOptions(false, false)))
    // RetrofitServiceCreator is saved without a qualifier. Unlike the HTTP client above, it is
    // found by class alone.
    module.rootScope.save(BeanDefinition(module.rootScope, RetrofitServiceCreator::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = RetrofitServiceCreatorDefinition,
        options = module.makeOptions(false, false)))
    // One EvrinexService instance for the root scope; all consumers share it rather than getting
    // fresh copies.
    module.rootScope.save(BeanDefinition(module.rootScope, EvrinexService::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = EvrinexServiceDefinition,
        options = module.makeOptions(false, false)))
    // Parsers get their own singles, separate from the caches that use them. TagCacheDataParser
    // here pairs with TagCache, which is saved further down.
    module.rootScope.save(BeanDefinition(module.rootScope, TagCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = TagCacheDataParserDefinition,
        options = module.makeOptions(false, false)))
    // BraraNiaCacheDataParser is saved apart from BraraNiaCache, which is registered later.
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = BraraNiaCacheDataParserDefinition,
        options = module.makeOptions(false, false)))
    // UserTaskCacheDataParser pairs with UserTaskCache, registered further down. Both are shared
    // singles.
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = UserTaskCacheDataParserDefinition,
        options = module.makeOptions(false, false)))
    // ConfigCacheDataParser sits just before the ConfigurationCache and ConfigurationRepository
    // entries. All three are independent keys.
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = ConfigCacheDataParserDefinition,
        options = module.makeOptions(false, false)))
    // PermissionsManager is keyed by its data-package class, so lookups must use that class
    // directly.
    module.rootScope.save(BeanDefinition(module.rootScope, PermissionsManager::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = PermissionsManagerDefinition,
        options = module.makeOptions(false, false)))
    // The key is the core FAQRepository type, while the definition object is spelled
    // FaqRepositoryDefinition. Only the key class matters to lookups; the object's name does not.
    module.rootScope.save(BeanDefinition(module.rootScope, FAQRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = FaqRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // ConfigurationCache and the ConfigurationRepository that follows are two separate singles.
    // Each is resolved by its own class.
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigurationCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = ConfigurationCacheDefinition,
        options = module.makeOptions(false, false)))
    // ConfigurationRepository is keyed by the core-package type. Code in the core layer asks for
    // that type, not for any data-layer class.
    module.rootScope.save(BeanDefinition(module.rootScope, ConfigurationRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = ConfigurationRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // CatalogueCache and CatalogueRepository form another cache and repository pair, each with its
    // own definition object.
    module.rootScope.save(BeanDefinition(module.rootScope, CatalogueCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = CatalogueCacheDefinition,
        options = module.makeOptions(false, false)))
    // CatalogueRepository is keyed by its type from the core translate package.
    module.rootScope.save(BeanDefinition(module.rootScope, CatalogueRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = CatalogueRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // The four auth repositories from here on are distinct keys, each with its own definition
    // object. Supporting another auth flow means adding another save call with its own definition
    // object.
    module.rootScope.save(BeanDefinition(module.rootScope, AuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = AuthRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // YanbalAuthRepository is saved separately from YanbalRepository, registered later. The two
    // classes never resolve to each other.
    module.rootScope.save(BeanDefinition(module.rootScope, YanbalAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = YanbalAuthRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // BBodyAuthRepository is a single under its own core-package class.
    module.rootScope.save(BeanDefinition(module.rootScope, BBodyAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = BBodyAuthRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // SSOAuthRepository is the last of the auth repositories and is likewise found only by its own
    // class.
    module.rootScope.save(BeanDefinition(module.rootScope, SSOAuthRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = SSOAuthRepositoryDefinition,
        options = module.makeOptions(false, false)))
    // UserApiNew is keyed by its data-layer network class. It is kept as one shared instance, like
    // EvrinexService above.
    module.rootScope.save(BeanDefinition(module.rootScope, UserApiNew::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UserApiNewDefinition,
        options = module.makeOptions(false, false)))
    // RWUserCache is registered before UserRepositoryNew. This method builds nothing, though, so
    // that position sets no construction order.
    module.rootScope.save(BeanDefinition(module.rootScope, RWUserCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = RWUserCacheDefinition,
        options = module.makeOptions(false, false)))
    // UserRepositoryNew is keyed by its core user-package type and shared by every consumer in the
    // root scope.
    module.rootScope.save(BeanDefinition(module.rootScope, UserRepositoryNew::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UserRepositoryNewDefinition,
        options = module.makeOptions(false, false)))
    // FirebaseRepository is a core-package key, kept separate from the FirebaseAnalytics entry
    // further down.
    module.rootScope.save(BeanDefinition(module.rootScope, FirebaseRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = FirebaseRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // TorvoViaRepository is saved as a shared single under its core-package type.
    module.rootScope.save(BeanDefinition(module.rootScope, TorvoViaRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = TorvoViaRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // TagCache is saved apart from TagCacheDataParser, registered earlier. A lookup for one never
    // returns the other.
    module.rootScope.save(BeanDefinition(module.rootScope, TagCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = TagCacheDefinition,
        options = module.makeOptions(false, false)))
    // TagsRepository completes the tag group of parser, cache and repository, each under its own
    // key.
    module.rootScope.save(BeanDefinition(module.rootScope, TagsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = TagsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // BraraNiaCache is a shared single. BraraNiaManager, saved later, is a separate key with its
    // own definition object.
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = BraraNiaCacheDefinition, options =
        module.makeOptions(false, false)))
    // TaskProgramsRepository is keyed by the core program package type.
    module.rootScope.save(BeanDefinition(module.rootScope, TaskProgramsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = TaskProgramsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // UserTaskCache pairs with UserTaskCacheDataParser, saved earlier, and the UserTaskRepository
    // entry that follows.
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UserTaskCacheDefinition,
        options = module.makeOptions(false, false)))
    // UserTaskRepository is found only by its core task-package type.
    module.rootScope.save(BeanDefinition(module.rootScope, UserTaskRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UserTaskRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The communities, discussions and members repositories here are three separate singles, one
    // for each class.
    module.rootScope.save(BeanDefinition(module.rootScope, CommunitiesRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = CommunitiesRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // DiscussionsRepository is a single under its own core-package key.
    module.rootScope.save(BeanDefinition(module.rootScope, DiscussionsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = DiscussionsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The key MembersRepository comes from the package spelled reposittory, as imported. A lookup
    // must use that exact class.
    module.rootScope.save(BeanDefinition(module.rootScope, MembersRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = MembersRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // FirebaseAnalytics is a Firebase SDK class. Saving it as a single means every consumer shares
    // the one instance that the root scope holds.
    module.rootScope.save(BeanDefinition(module.rootScope, FirebaseAnalytics::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = FirebaseAnalyticsDefinition, options =
        module.makeOptions(false, false)))
    // EvrinexAnalytics is saved separately from FirebaseAnalytics; resolving one never yields
    // the other.
    module.rootScope.save(BeanDefinition(module.rootScope, EvrinexAnalytics::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = EvrinexAnalyticsDefinition, options =
        module.makeOptions(false, false)))
    // LeaderboardsRepository is a shared single keyed by its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, LeaderboardsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = LeaderboardsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // SignUpRepository is registered independently of the auth repositories above.
    module.rootScope.save(BeanDefinition(module.rootScope, SignUpRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = SignUpRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // SecurityRepository is a single found by its core security-package type.
    module.rootScope.save(BeanDefinition(module.rootScope, SecurityRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = SecurityRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // DeviceRepository is keyed by the type from the device refactor package.
    module.rootScope.save(BeanDefinition(module.rootScope, DeviceRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = DeviceRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // YanbalRepository is a separate key from YanbalAuthRepository, so each needs its own lookup.
    module.rootScope.save(BeanDefinition(module.rootScope, YanbalRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = YanbalRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // WidgetRepository is a shared single under its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, WidgetRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = WidgetRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The badge group of parser, cache and repository starts here. Each is a separate single saved
    // in consecutive calls.
    module.rootScope.save(BeanDefinition(module.rootScope, BadgesCacheDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = BadgesCacheDataParserDefinition, options =
        module.makeOptions(false, false)))
    // BadgesCache is keyed by its data-layer class, apart from its parser.
    module.rootScope.save(BeanDefinition(module.rootScope, BadgesCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = BadgesCacheDefinition,
        options = module.makeOptions(false, false)))
    // BadgeRepository is keyed by the core badge type and completes the badge group.
    module.rootScope.save(BeanDefinition(module.rootScope, BadgeRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = BadgeRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // ThreadExecutor comes from the core common executor package. One instance is shared by every
    // consumer that resolves it.
    module.rootScope.save(BeanDefinition(module.rootScope, ThreadExecutor::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ThreadExecutorDefinition, options =
        module.makeOptions(false, false)))
    // BraraNiaManager is saved after BraraNiaCache and TaskProgramsRepository, yet each is
    // only built when first requested.
    module.rootScope.save(BeanDefinition(module.rootScope, BraraNiaManager::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = BraraNiaManagerDefinition, options =
        module.makeOptions(false, false)))
    // ParticipantsRepository is a single keyed by its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, ParticipantsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ParticipantsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The profile group starts here: parser, current-profile manager, repository and cache. Each
    // is a distinct key.
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ProfileDataParserDefinition, options =
        module.makeOptions(false, false)))
    // CurrentProfileManager is one shared instance, so every consumer sees the same manager
    // object.
    module.rootScope.save(BeanDefinition(module.rootScope, CurrentProfileManager::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = CurrentProfileManagerDefinition, options =
        module.makeOptions(false, false)))
    // ProfileRepository is saved before ProfileCache. Since invoke only stores definitions, that
    // order creates neither instance.
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ProfileRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // ProfileCache is keyed by its data-layer class from the profile refactor package.
    module.rootScope.save(BeanDefinition(module.rootScope, ProfileCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ProfileCacheDefinition,
        options = module.makeOptions(false, false)))
    // UserDataParser is a separate single from the profile parser and the user caches.
    module.rootScope.save(BeanDefinition(module.rootScope, UserDataParser::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UserDataParserDefinition, options =
        module.makeOptions(false, false)))
    // FeedRepository is a shared single under its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, FeedRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = FeedRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // UploadRepository is keyed by the type from the upload refactor package.
    module.rootScope.save(BeanDefinition(module.rootScope, UploadRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = UploadRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // StatsRepository is a single found by its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, StatsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = StatsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // ChatRepository is a shared single keyed by its core chat type.
    module.rootScope.save(BeanDefinition(module.rootScope, ChatRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ChatRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // NCenterRepository is keyed by its core type, as imported.
    module.rootScope.save(BeanDefinition(module.rootScope, NCenterRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = NCenterRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The navigation group of parser, cache and repository is saved in consecutive calls, each
    // under its own class.
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NavigationCacheDataParserDefinition, options =
        module.makeOptions(false, false)))
    // NavigationCache is a single, apart from its parser and repository.
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = NavigationCacheDefinition, options =
        module.makeOptions(false, false)))
    // NavigationRepository is keyed by the core navigation type.
    module.rootScope.save(BeanDefinition(module.rootScope, NavigationRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = NavigationRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // ReportsRepository is a shared single under its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, ReportsRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = ReportsRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The notification group is made up of a parser, a manager, a repository and a cache. Here the
    // cache is saved after the repository, but the order of save calls does not create instances.
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NotificationCacheDataParserDefinition, options =
        module.makeOptions(false, false)))
    // NotificationsConfigManager is keyed by its data-layer manager class.
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationsConfigManager::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NotificationsConfigManagerDefinition, options =
        module.makeOptions(false, false)))
    // NotificationConfigRepository is keyed by its type from the core settings package.
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationConfigRepository::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NotificationConfigRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // NotificationConfigCache is a single distinct from the manager and the repository.
    module.rootScope.save(BeanDefinition(module.rootScope, NotificationConfigCache::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = NotificationConfigCacheDefinition, options =
        module.makeOptions(false, false)))
    // The identity group's parser comes first. The repository and then the cache follow as
    // separate keys.
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityCacheDataParser::class, kind
        = Kind.Single, secondaryTypes = emptyList(), definition = IdentityCacheDataParserDefinition, options =
        module.makeOptions(false, false)))
    // IdentityRepository is keyed by the type from the core identity refactor package.
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = IdentityRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // IdentityCache is a shared single under its data-layer class.
    module.rootScope.save(BeanDefinition(module.rootScope, IdentityCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = IdentityCacheDefinition,
        options = module.makeOptions(false, false)))
    // LikesRepository is a single keyed by its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, LikesRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = LikesRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // The flag group's parser, cache and repository follow each other, each under its own class.
    module.rootScope.save(BeanDefinition(module.rootScope, FlagReasonCacheDataParser::class,
        kind = Kind.Single, secondaryTypes = emptyList(), definition = FlagReasonCacheDataParserDefinition, options =
        module.makeOptions(false, false)))
    // FlagReasonCache is a single separate from its parser.
    module.rootScope.save(BeanDefinition(module.rootScope, FlagReasonCache::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = FlagReasonCacheDefinition, options =
        module.makeOptions(false, false)))
    // FlagRepository is keyed by the core flag type and completes the flag group.
    module.rootScope.save(BeanDefinition(module.rootScope, FlagRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = FlagRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // CommentRepository is a shared single under its core type.
    module.rootScope.save(BeanDefinition(module.rootScope, CommentRepository::class, kind =
        Kind.Single, secondaryTypes = emptyList(), definition = CommentRepositoryDefinition, options =
        module.makeOptions(false, false)))
    // SearchRepository is the last entry. A new data-layer type must get its own save call in this
    // method with a matching definition object, or lookups for it will find nothing in this
    // module.
    module.rootScope.save(
        BeanDefinition(module.rootScope, SearchRepository::class, kind = Kind.Single,
        secondaryTypes = emptyList(), definition = SearchRepositoryDefinition, options = module.makeOptions(false, false)))
  }
}
