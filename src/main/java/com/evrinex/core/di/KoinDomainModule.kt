/*
 * Registers domain-layer use cases as Koin singletons, each built over the repository or other use
 * case it needs from the container. Entries either construct a class directly and pull the
 * dependency with get(), or pass a ready-made definition value to single. Nothing is built when
 * the module is declared. Koin runs an entry's lambda the first time its type is requested and
 * caches the result for every later request. Any type requested by get() must be registered in
 * some loaded module, or creating the entry that asks for it fails.
 */
package com.evrinex.core.di

import com.evrinex.core.auth.ssoAuth.interactor.SSOLinkSignIn
import com.evrinex.core.auth.ssoAuth.repository.SSOAuthRepository
import com.evrinex.core.torvovia.intercator.GetDLItemUseCase
import com.evrinex.core.torvovia.intercator.GetDLItemsUseCase
import com.evrinex.core.torvovia.repository.TorvoViaRepository
import com.evrinex.core.faq.interactor.GetFAQ
import com.evrinex.core.faq.interactor.GetFAQDetails
import com.evrinex.core.faq.repository.FAQRepository
import com.evrinex.core.firebase.intercator.DeleteFirebaseTokenUseCase
import com.evrinex.core.firebase.intercator.GetDeviceToken
import com.evrinex.core.firebase.intercator.MarkPushAsReadUseCase
import com.evrinex.core.firebase.repository.FirebaseRepository
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.interactor.GetSearchResultsCommunity
import com.evrinex.core.search.interactor.GetSearchResultsDiscussion
import com.evrinex.core.search.interactor.GetSearchResultsDocument
import com.evrinex.core.search.interactor.GetSearchResultsFAQ
import com.evrinex.core.search.interactor.GetSearchResultsPreview
import com.evrinex.core.search.interactor.GetSearchResultsUser
import com.evrinex.core.search.interactor.GetSearchResultsUserTask
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.tag.repository.TagsRepository
import com.evrinex.core.task.refactor.interactor.GetCombinedUserTasks
import com.evrinex.core.task.refactor.interactor.GetFeaturedUserTasksUseCase
import com.evrinex.core.task.refactor.interactor.GetGroupedUserTasksUseCase
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import com.evrinex.core.user.repository.UserRepositoryNew
import com.evrinex.core.user.usecase.GetMyDetailsUseCase
import com.evrinex.core.analytics.interactor.DLAnalytics
import com.evrinex.core.analytics.interactor.ScreenViewAnalytics
import com.evrinex.core.analytics.interactor.SearchAnalytics
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignIn
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignOut
import com.evrinex.core.chat.interactor.GetConversations
import com.evrinex.core.chat.interactor.GetMessagesById
import com.evrinex.core.chat.interactor.GetOrCreateConversation
import com.evrinex.core.chat.interactor.SendMessage
import com.evrinex.core.community.interactor.GetAllMyCommunities
import com.evrinex.core.community.interactor.GetAvailableCommunity
import com.evrinex.core.community.interactor.GetCommunityById
import com.evrinex.core.community.interactor.GetCommunityParticipationStatus
import com.evrinex.core.community.interactor.GetMyCommunities
import com.evrinex.core.community.interactor.JoinCommunity
import com.evrinex.core.community.interactor.LeaveCommunity
import com.evrinex.core.discussions.interactor.CreateDiscussion
import com.evrinex.core.discussions.interactor.GetAvailableDiscussions
import com.evrinex.core.discussions.interactor.GetDiscussionById
import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import com.evrinex.core.faq.interactor.GetFAQGroup
import com.evrinex.core.identity.refactor.usecase.BindGoogleIdentity
import com.evrinex.core.identity.refactor.usecase.GetIdentities
import com.evrinex.core.identity.refactor.usecase.UnbindGoogleIdentity
import com.evrinex.core.leaderboards.interactor.GetLeaderboardById
import com.evrinex.core.leaderboards.interactor.GetLeaderboards
import com.evrinex.core.like.LikeComment
import com.evrinex.core.like.LikeMessage
import com.evrinex.core.like.UnlikeComment
import com.evrinex.core.like.UnlikeMessage
import com.evrinex.core.members.interactor.GetCommunityMembers
import com.evrinex.core.program.refactor.interactor.GetBraraNiaById
import com.evrinex.core.program.refactor.interactor.GetTaskPrograms
import com.evrinex.core.report.interactor.GetReportTabsById
import com.evrinex.core.report.interactor.GetReportTabsBySlug
import com.evrinex.core.settings.usecase.GetNotificationConfig
import com.evrinex.core.settings.usecase.UpdateNotificationConfig
import com.evrinex.core.task.refactor.interactor.GetUserTaskListHistory
import com.evrinex.core.torvovia.intercator.CreateFolderUseCase
import com.evrinex.core.user.refactor.interactor.GetTeammates
import org.koin.dsl.module

/**
 * This value only takes effect once it is passed to Koin's module list, for example through
 * startKoin or loadKoinModules, alongside the modules that provide the repositories.
 */
val koinDomainModule = module {
    // The type argument on single sets the key the instance is stored under. Here it equals the
    // constructed class, so single { GetFAQ(get()) } would give the same binding. With plain
    // get(), Koin infers the requested type from the constructor parameter instead of the explicit
    // argument.
    single<GetFAQ> { GetFAQ(get<FAQRepository>()) }

    // Both FAQ use cases receive whatever FAQRepository binding the container holds. If that
    // binding is itself a single, they share one repository instance.
    single<GetFAQDetails> { GetFAQDetails(get<FAQRepository>()) }

    single<SSOLinkSignIn> { SSOLinkSignIn(get<SSOAuthRepository>()) }

    single<GetMyDetailsUseCase> {
        GetMyDetailsUseCase(get<UserRepositoryNew>())
    }

    // Singles are created lazily, so the GetDeviceToken binding may be declared later in this
    // module or in another one. It only has to exist by the time this use case is first requested.
    single<DeleteFirebaseTokenUseCase> {
        // GetDeviceToken is resolved from the container like the repositories.
        DeleteFirebaseTokenUseCase(get<FirebaseRepository>(), get<GetDeviceToken>())
    }

    // This uses the same FirebaseRepository binding as DeleteFirebaseTokenUseCase above, so both
    // work against one repository if it is a single.
    single<MarkPushAsReadUseCase> {
        MarkPushAsReadUseCase(get<FirebaseRepository>())
    }

    // The single-item and list use cases are separate singletons over one TorvoViaRepository
    // binding.
    single<GetDLItemUseCase> {
        GetDLItemUseCase(get<TorvoViaRepository>())
    }

    single<GetDLItemsUseCase> {
        GetDLItemsUseCase(get<TorvoViaRepository>())
    }

    single<GetTagsUseCase> {
        GetTagsUseCase(get<TagsRepository>())
    }

    // The grouped, featured and combined task use cases are distinct singletons that share the
    // UserTaskRepository binding.
    single<GetGroupedUserTasksUseCase> { GetGroupedUserTasksUseCase(get<UserTaskRepository>()) }

    single<GetFeaturedUserTasksUseCase> { GetFeaturedUserTasksUseCase(get<UserTaskRepository>()) }

    single<GetCombinedUserTasks> { GetCombinedUserTasks(get<UserTaskRepository>()) }

    // There is one use case per search result kind, all over SearchRepository. Because each is a
    // single, any state kept inside one is shared by every class that injects it.
    single<GetSearchResultsCommunity> { GetSearchResultsCommunity(get<SearchRepository>()) }

    single<GetSearchResultsDiscussion> { GetSearchResultsDiscussion(get<SearchRepository>()) }

    single<GetSearchResultsDocument> { GetSearchResultsDocument(get<SearchRepository>()) }

    single<GetSearchResultsFAQ> { GetSearchResultsFAQ(get<SearchRepository>()) }

    single<GetSearchResultsPreview> { GetSearchResultsPreview(get<SearchRepository>()) }

    single<GetSearchResultsUser> { GetSearchResultsUser(get<SearchRepository>()) }

    single<GetSearchResultsUserTask> { GetSearchResultsUserTask(get<SearchRepository>()) }


    // The other use cases, built by the definitions of this package.
    single { GetFAQGroup(get()) }
    // A Definition value is passed instead of a lambda. The reified type parameter of single is
    // inferred from that value's declared result type, so the binding key comes from the
    // definition, not from this line.
    single(definition = GetCatalogueUseCaseDefinition)
    single(definition = GetConfigurationUseCaseDefinition)
    // Each sign-in definition registers whatever type its own result declares. Two definitions
    // with the same result type would compete for one key.
    single(definition = DefaultSignInDefinition)
    single(definition = YanbalSignInDefinition)
    // The sign-in and sign-out use cases are separate singletons, each resolving its own
    // constructor dependency.
    single { BBodySignIn(get()) }
    single { BBodySignOut(get()) }
    single { GetUserTaskListHistory(get()) }
    single { GetBraraNiaById(get()) }
    single { GetTaskPrograms(get()) }
    single { CreateFolderUseCase(get()) }
    // The community use cases are single-argument constructions, so each needs exactly one binding
    // of its parameter type.
    single { GetAllMyCommunities(get()) }
    single { GetMyCommunities(get()) }
    single { GetAvailableCommunity(get()) }
    single { GetCommunityById(get()) }
    single { GetDiscussionsByCommunityId(get()) }
    single { GetAvailableDiscussions(get()) }
    single { GetDiscussionById(get()) }
    single { CreateDiscussion(get()) }
    single { GetCommunityMembers(get()) }
    single { GetCommunityParticipationStatus(get()) }
    single { LeaveCommunity(get()) }
    single { JoinCommunity(get()) }
    // DLAnalytics is created once and reused by every injection site for the life of the
    // container.
    single { DLAnalytics(get()) }
    single { GetLeaderboards(get()) }
    single { GetLeaderboardById(get()) }
    // The definitions from here down follow the same pattern as the one above: the binding key for
    // each is taken from the result type of the passed value.
    single(definition = GetPositionsDefinition)
    single(definition = GetRanksDefinition)
    single(definition = SignUpInteractorsDefinition)
    single(definition = RecoverPasswordDefinition)
    single(definition = ChangePasswordDefinition)
    single(definition = ResendEmailDefinition)
    single(definition = GetMyDetailsRemoteDefinition)
    single(definition = RegisterDeviceDefinition)
    single(definition = GetDeviceTokenDefinition)
    single(definition = YanbalCampaignCalendarDefinition)
    single(definition = GetWidgetsDefinition)
    single(definition = GetContactUsWidgetsDefinition)
    single(definition = GetHomepageBannerDefinition)
    single(definition = SendEmailDefinition)
    single(definition = GetContactUsUploadAttachmentsWidgetsDefinition)
    single(definition = GetCommissionsStatementsDefinition)
    single(definition = GetBadgesDefinition)
    single(definition = GetSingleBadgeDefinition)
    single(definition = GetUsersBadgeWidgetDefinition)
    single(definition = GetParticipantsDefinition)
    single(definition = ProfileInteractorsDefinition)
    single(definition = YanbalAnalyticsDefinition)
    single(definition = NCenterInteractorsDefinition)
    single(definition = GetGeneralFeedDefinition)
    single(definition = GetFeedFilterItemsDefinition)
    single(definition = GetOwnFeedDefinition)
    single(definition = GetUsersFeedDefinition)
    single(definition = FeedInteractorsDefinition)
    single(definition = CommunityInteractorsDefinition)
    single(definition = GetCustomAttributesDefinition)
    single(definition = BadgeAnalyticsDefinition)
    single(definition = TimeAnalyticsDefinition)
    single(definition = GetNavigationItemsDefinition)
    // The report tab lookups by id and by slug are two independent singletons.
    single { GetReportTabsById(get()) }
    single { GetReportTabsBySlug(get()) }
    single { ScreenViewAnalytics(get()) }
    single { SearchAnalytics(get()) }
    single { GetNotificationConfig(get()) }
    single { UpdateNotificationConfig(get()) }
    // The identity lookup, bind and unbind use cases are each built once over their resolved
    // dependency.
    single { GetIdentities(get()) }
    single { BindGoogleIdentity(get()) }
    single { UnbindGoogleIdentity(get()) }
    // The chat use cases are singletons, so conversation and message calls from different screens
    // go through the same instances.
    single { GetOrCreateConversation(get()) }
    single { GetConversations(get()) }
    single { GetMessagesById(get()) }
    single { SendMessage(get()) }
    single { GetTeammates(get()) }
    // Like and unlike for messages and for comments are four separate bindings, each keyed by its
    // own class.
    single { LikeMessage(get()) }
    single { UnlikeMessage(get()) }
    single { LikeComment(get()) }
    single { UnlikeComment(get()) }
    // Values named as factories are still registered with single here, so whatever they produce is
    // built once and reused, not rebuilt on each request.
    single(definition = LikeDiscussionFactory)
    single(definition = UnlikeDiscussionFactory)
    single(definition = GetFlagReasonsFactory)
    single(definition = FlagDiscussionFactory)
    single(definition = UnFlagDiscussionFactory)
    single(definition = FlagCommentFactory)
    single(definition = UnFlagCommentFactory)
    single(definition = CommentInteractorsFactory)
    single(definition = SearchInteractorsFactory)
    // This is the last entry. Registering another definition with the same result type as an
    // earlier one reuses that key rather than adding a second binding.
    single(definition = GetSearchResultsBadgeFactory)
}
