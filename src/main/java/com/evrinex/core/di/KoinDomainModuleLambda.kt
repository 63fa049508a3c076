/*
 * Builds the dependency-injection definitions for the domain layer as one function over a Koin
 * Module: when the module is built, invoke runs once and adds 106 definitions, one per use case or
 * interactor class, to the module's root scope. Every definition has the same shape: the class as
 * its type, a null qualifier, a matching KoinDomainModuleEntryN object as its factory,
 * Kind.Single, an empty list of extra types, and options from makeOptions(false, false). Only the
 * class and the entry object change from line to line, and the entry numbers run 1 to 106 in line
 * order. Nothing is injected here; later lookups by class find these definitions.
 */
package com.evrinex.core.di

import com.evrinex.core.analytics.interactor.BadgeAnalytics
import com.evrinex.core.analytics.interactor.DLAnalytics
import com.evrinex.core.analytics.interactor.ScreenViewAnalytics
import com.evrinex.core.analytics.interactor.SearchAnalytics
import com.evrinex.core.analytics.interactor.TimeAnalytics
import com.evrinex.core.analytics.interactor.YanbalAnalytics
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignIn
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignOut
import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import com.evrinex.core.auth.ssoAuth.interactor.SSOLinkSignIn
import com.evrinex.core.auth.yanbalAuth.interactor.YanbalSignIn
import com.evrinex.core.badge.interactor.GetBadges
import com.evrinex.core.badge.interactor.GetSingleBadge
import com.evrinex.core.chat.interactor.GetConversations
import com.evrinex.core.chat.interactor.GetMessagesById
import com.evrinex.core.chat.interactor.GetOrCreateConversation
import com.evrinex.core.chat.interactor.SendMessage
import com.evrinex.core.comment.interactor.CommentInteractors
import com.evrinex.core.community.interactor.CommunityInteractors
import com.evrinex.core.community.interactor.GetAllMyCommunities
import com.evrinex.core.community.interactor.GetAvailableCommunity
import com.evrinex.core.community.interactor.GetCommunityById
import com.evrinex.core.community.interactor.GetCommunityParticipationStatus
import com.evrinex.core.community.interactor.GetMyCommunities
import com.evrinex.core.community.interactor.JoinCommunity
import com.evrinex.core.community.interactor.LeaveCommunity
import com.evrinex.core.config.usecase.GetConfigurationUseCase
import com.evrinex.core.device.refactor.interactor.RegisterDevice
import com.evrinex.core.discussions.interactor.CreateDiscussion
import com.evrinex.core.discussions.interactor.GetAvailableDiscussions
import com.evrinex.core.discussions.interactor.GetDiscussionById
import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import com.evrinex.core.torvovia.intercator.CreateFolderUseCase
import com.evrinex.core.torvovia.intercator.GetDLItemUseCase
import com.evrinex.core.torvovia.intercator.GetDLItemsUseCase
import com.evrinex.core.faq.interactor.GetFAQ
import com.evrinex.core.faq.interactor.GetFAQDetails
import com.evrinex.core.faq.interactor.GetFAQGroup
import com.evrinex.core.feed.interactor.FeedInteractors
import com.evrinex.core.feed.interactor.GetFeedFilterItems
import com.evrinex.core.feed.interactor.GetGeneralFeed
import com.evrinex.core.feed.interactor.GetOwnFeed
import com.evrinex.core.feed.interactor.GetUsersFeed
import com.evrinex.core.firebase.intercator.DeleteFirebaseTokenUseCase
import com.evrinex.core.firebase.intercator.GetDeviceToken
import com.evrinex.core.firebase.intercator.MarkPushAsReadUseCase
import com.evrinex.core.flag.interactor.FlagComment
import com.evrinex.core.flag.interactor.FlagDiscussion
import com.evrinex.core.flag.interactor.GetFlagReasons
import com.evrinex.core.flag.interactor.UnFlagComment
import com.evrinex.core.flag.interactor.UnFlagDiscussion
import com.evrinex.core.identity.refactor.usecase.BindGoogleIdentity
import com.evrinex.core.identity.refactor.usecase.GetIdentities
import com.evrinex.core.identity.refactor.usecase.UnbindGoogleIdentity
import com.evrinex.core.leaderboards.interactor.GetLeaderboardById
import com.evrinex.core.leaderboards.interactor.GetLeaderboards
import com.evrinex.core.leaderboards.interactor.GetPositions
import com.evrinex.core.leaderboards.interactor.GetRanks
import com.evrinex.core.like.LikeComment
import com.evrinex.core.like.LikeDiscussion
import com.evrinex.core.like.LikeMessage
import com.evrinex.core.like.UnlikeComment
import com.evrinex.core.like.UnlikeDiscussion
import com.evrinex.core.like.UnlikeMessage
import com.evrinex.core.members.interactor.GetCommunityMembers
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.ncenter.interactor.NCenterInteractors
import com.evrinex.core.participants.interactor.GetParticipants
import com.evrinex.core.profile.interactor.ProfileInteractors
import com.evrinex.core.program.refactor.interactor.GetBraraNiaById
import com.evrinex.core.program.refactor.interactor.GetTaskPrograms
import com.evrinex.core.report.interactor.GetReportTabsById
import com.evrinex.core.report.interactor.GetReportTabsBySlug
import com.evrinex.core.search.interactor.GetSearchResultsBadge
import com.evrinex.core.search.interactor.GetSearchResultsCommunity
import com.evrinex.core.search.interactor.GetSearchResultsDiscussion
import com.evrinex.core.search.interactor.GetSearchResultsDocument
import com.evrinex.core.search.interactor.GetSearchResultsFAQ
import com.evrinex.core.search.interactor.GetSearchResultsPreview
import com.evrinex.core.search.interactor.GetSearchResultsUser
import com.evrinex.core.search.interactor.GetSearchResultsUserTask
import com.evrinex.core.search.interactor.SearchInteractors
import com.evrinex.core.security.interactor.ChangePassword
import com.evrinex.core.security.interactor.RecoverPassword
import com.evrinex.core.settings.usecase.GetNotificationConfig
import com.evrinex.core.settings.usecase.UpdateNotificationConfig
import com.evrinex.core.signup.iteractor.ResendEmail
import com.evrinex.core.signup.iteractor.SignUpInteractors
import com.evrinex.core.tag.interactor.GetTagsUseCase
import com.evrinex.core.task.refactor.interactor.GetCombinedUserTasks
import com.evrinex.core.task.refactor.interactor.GetFeaturedUserTasksUseCase
import com.evrinex.core.task.refactor.interactor.GetGroupedUserTasksUseCase
import com.evrinex.core.task.refactor.interactor.GetUserTaskListHistory
import com.evrinex.core.translate.usecase.GetCatalogueUseCase
import com.evrinex.core.user.refactor.interactor.GetCustomAttributes
import com.evrinex.core.user.refactor.interactor.GetTeammates
import com.evrinex.core.user.usecase.GetMyDetailsRemote
import com.evrinex.core.user.usecase.GetMyDetailsUseCase
import com.evrinex.core.widget.interactor.GetCommissionsStatements
import com.evrinex.core.widget.interactor.GetContactUsUploadAttachmentsWidgets
import com.evrinex.core.widget.interactor.GetContactUsWidgets
import com.evrinex.core.widget.interactor.GetHomepageBanner
import com.evrinex.core.widget.interactor.GetUsersBadgeWidget
import com.evrinex.core.widget.interactor.GetWidgets
import com.evrinex.core.widget.interactor.SendEmail
import com.evrinex.core.yanbal.interactor.YanbalCampaignCalendar
import kotlin.jvm.internal.Lambda
import app.di4.BeanDefinition
import app.di4.Kind
import org.koin.core.module.Module

/**
 * Registers every domain use case of the app as a single definition in the module's root scope.
 */
internal object KoinDomainModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Koin's module builder hands its Module in as the receiver of a (Module) -> Unit block, and
     * this object is that function. The arity of 1 passed to Lambda matches the single Module
     * parameter. The body only appends to the module's root scope and returns Unit. The calls run
     * top to bottom in the listed order, but no definition here refers to another one, so the
     * order only changes the order of insertion.
     */
    override operator fun invoke(`$this$module`: Module) {
        // This is the full form of the pattern that each following line repeats on one line. The
        // arguments are the owning scope, the class used as the lookup key, a null qualifier so
        // the class alone identifies the definition, the entry object that builds the instance,
        // Kind.Single, no extra types, and the options. Because the qualifier is null and the
        // extra types list is empty, a consumer must ask for exactly GetFAQ, not a supertype, to
        // reach this definition.
        `$this$module`.rootScope.save(
            BeanDefinition(
                `$this$module`.rootScope,
                GetFAQ::class,
                null,
                KoinDomainModuleEntry1.INSTANCE,
                Kind.Single,
                emptyList(),
                `$this$module`.makeOptions(false, false)
            )
        )
        // This line and the next finish the FAQ group with Entry2 and Entry3. Each entry number is
        // tied to its class only by its position in this list. If a line is moved, its entry
        // object must move with it. Pairing a class with another line's entry would register a
        // factory that builds the wrong type under that key.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetFAQDetails::class, null, KoinDomainModuleEntry2.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetFAQGroup::class, null, KoinDomainModuleEntry3.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The catalogue and configuration use cases get Entry4 and Entry5. Like every line here
        // they are Kind.Single, so each resolves to one shared instance in the root scope rather
        // than a new one per request.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCatalogueUseCase::class, null, KoinDomainModuleEntry4.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetConfigurationUseCase::class, null, KoinDomainModuleEntry5.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // This starts the sign-in and sign-out group, Entry6 to Entry10. Each auth variant is
        // registered under its own class, so a caller picks the variant by the class it asks for.
        // Adding another variant needs a new class, or a qualifier in place of the null, to avoid
        // a second unqualified definition of an existing type.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, DefaultSignIn::class, null, KoinDomainModuleEntry6.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, YanbalSignIn::class, null, KoinDomainModuleEntry7.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, BBodySignIn::class, null, KoinDomainModuleEntry8.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, BBodySignOut::class, null, KoinDomainModuleEntry9.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SSOLinkSignIn::class, null, KoinDomainModuleEntry10.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The user details use case gets Entry11. The separate GetMyDetailsRemote class further
        // down has its own definition and its own entry, Entry45. Asking for one type never
        // returns the other.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetMyDetailsUseCase::class, null, KoinDomainModuleEntry11.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // Token deletion and marking a push as read get Entry12 and Entry13 under their own
        // classes. The device token lookup is registered apart from them, further down with
        // Entry47.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, DeleteFirebaseTokenUseCase::class, null, KoinDomainModuleEntry12.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, MarkPushAsReadUseCase::class, null, KoinDomainModuleEntry13.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The single-item and list use cases, Entry14 and Entry15, are two separate definitions,
        // so each has its own shared instance even though both come from the same import package.
        // The folder creation use case from that package is registered later, with Entry23.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetDLItemUseCase::class, null, KoinDomainModuleEntry14.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetDLItemsUseCase::class, null, KoinDomainModuleEntry15.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetTagsUseCase::class, null, KoinDomainModuleEntry16.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // This starts the task group, Entry17 to Entry20: grouped, featured, combined and history.
        // They are separate definitions with no qualifier, so each class must stay unique in this
        // list.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetGroupedUserTasksUseCase::class, null, KoinDomainModuleEntry17.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetFeaturedUserTasksUseCase::class, null, KoinDomainModuleEntry18.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCombinedUserTasks::class, null, KoinDomainModuleEntry19.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetUserTaskListHistory::class, null, KoinDomainModuleEntry20.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The two program use cases get Entry21 and Entry22. The first class name is used as it
        // stands.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetBraraNiaById::class, null, KoinDomainModuleEntry21.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetTaskPrograms::class, null, KoinDomainModuleEntry22.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The folder creation use case gets Entry23. It is registered here, away from Entry14 and
        // Entry15 of the same package. Position in this list has no effect on lookup, which goes
        // only by class.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, CreateFolderUseCase::class, null, KoinDomainModuleEntry23.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // This starts the community and discussion group, which runs to Entry35. The list-style
        // queries come first, then single-item lookups by id, then the actions.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetAllMyCommunities::class, null, KoinDomainModuleEntry24.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetMyCommunities::class, null, KoinDomainModuleEntry25.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetAvailableCommunity::class, null, KoinDomainModuleEntry26.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCommunityById::class, null, KoinDomainModuleEntry27.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The discussion queries and CreateDiscussion use Entry28 to Entry31. Because the types
        // are unqualified, the lookup for CreateDiscussion must use that exact class.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetDiscussionsByCommunityId::class, null, KoinDomainModuleEntry28.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetAvailableDiscussions::class, null, KoinDomainModuleEntry29.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetDiscussionById::class, null, KoinDomainModuleEntry30.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, CreateDiscussion::class, null, KoinDomainModuleEntry31.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // Members, participation status, and leaving and joining a community get Entry32 to
        // Entry35. Join and leave are separate singletons, not one shared toggle.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCommunityMembers::class, null, KoinDomainModuleEntry32.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCommunityParticipationStatus::class, null, KoinDomainModuleEntry33.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, LeaveCommunity::class, null, KoinDomainModuleEntry34.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, JoinCommunity::class, null, KoinDomainModuleEntry35.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // This analytics use case gets Entry36 on its own. The other analytics classes are spread
        // further down: Entry60, Entry69, Entry70, Entry74 and Entry75. There is no shared
        // analytics aggregate in this list.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, DLAnalytics::class, null, KoinDomainModuleEntry36.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The leaderboard group runs from Entry37 to Entry40: list, by id, positions and ranks.
        // Each has its own Kind.Single definition.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetLeaderboards::class, null, KoinDomainModuleEntry37.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetLeaderboardById::class, null, KoinDomainModuleEntry38.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetPositions::class, null, KoinDomainModuleEntry39.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetRanks::class, null, KoinDomainModuleEntry40.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // SignUpInteractors, with Entry41, is registered as an aggregate type. ResendEmail, from
        // the same package, still gets its own definition two lines below, so code can ask for
        // either one.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SignUpInteractors::class, null, KoinDomainModuleEntry41.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, RecoverPassword::class, null, KoinDomainModuleEntry42.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, ChangePassword::class, null, KoinDomainModuleEntry43.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, ResendEmail::class, null, KoinDomainModuleEntry44.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The remote user details use case gets Entry45. It sits beside the device registration
        // and device token definitions rather than near Entry11.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetMyDetailsRemote::class, null, KoinDomainModuleEntry45.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // Device registration and the device token lookup use Entry46 and Entry47. The next line,
        // Entry48, registers a campaign calendar class under its own name.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, RegisterDevice::class, null, KoinDomainModuleEntry46.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetDeviceToken::class, null, KoinDomainModuleEntry47.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, YanbalCampaignCalendar::class, null, KoinDomainModuleEntry48.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // This starts the widget group, Entry49 to Entry54, which covers the generic widgets, the
        // contact-us widgets, the banner, sending an email and commission statements. The
        // contact-us attachment class, Entry53, is separate from the plain contact-us widgets,
        // Entry50.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetWidgets::class, null, KoinDomainModuleEntry49.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetContactUsWidgets::class, null, KoinDomainModuleEntry50.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetHomepageBanner::class, null, KoinDomainModuleEntry51.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SendEmail::class, null, KoinDomainModuleEntry52.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetContactUsUploadAttachmentsWidgets::class, null, KoinDomainModuleEntry53.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCommissionsStatements::class, null, KoinDomainModuleEntry54.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The badge group is Entry55 to Entry57. The user's badge widget comes from the widget
        // package but is kept beside the badge use cases in this list.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetBadges::class, null, KoinDomainModuleEntry55.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSingleBadge::class, null, KoinDomainModuleEntry56.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetUsersBadgeWidget::class, null, KoinDomainModuleEntry57.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetParticipants::class, null, KoinDomainModuleEntry58.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // ProfileInteractors, with Entry59, is an aggregate registered under its own class. The
        // analytics class with Entry60 and the NCenterInteractors aggregate with Entry61 follow
        // it.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, ProfileInteractors::class, null, KoinDomainModuleEntry59.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, YanbalAnalytics::class, null, KoinDomainModuleEntry60.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, NCenterInteractors::class, null, KoinDomainModuleEntry61.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The feed queries get Entry62 to Entry65. FeedInteractors follows with Entry66 as its own
        // definition. Because an aggregate and its members are both listed, a consumer can depend
        // on either the whole group or one query.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetGeneralFeed::class, null, KoinDomainModuleEntry62.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetFeedFilterItems::class, null, KoinDomainModuleEntry63.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetOwnFeed::class, null, KoinDomainModuleEntry64.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetUsersFeed::class, null, KoinDomainModuleEntry65.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, FeedInteractors::class, null, KoinDomainModuleEntry66.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // CommunityInteractors, with Entry67, is an aggregate added after the individual community
        // use cases, Entry24 to Entry35. Those remain injectable one by one.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, CommunityInteractors::class, null, KoinDomainModuleEntry67.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetCustomAttributes::class, null, KoinDomainModuleEntry68.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The badge analytics and time analytics classes use Entry69 and Entry70. The navigation
        // items class comes next with Entry71.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, BadgeAnalytics::class, null, KoinDomainModuleEntry69.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, TimeAnalytics::class, null, KoinDomainModuleEntry70.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetNavigationItems::class, null, KoinDomainModuleEntry71.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The report tabs can be looked up by id, Entry72, or by slug, Entry73. These are two
        // classes, not one class with two qualifiers.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetReportTabsById::class, null, KoinDomainModuleEntry72.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetReportTabsBySlug::class, null, KoinDomainModuleEntry73.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, ScreenViewAnalytics::class, null, KoinDomainModuleEntry74.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SearchAnalytics::class, null, KoinDomainModuleEntry75.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The notification settings read and update use Entry76 and Entry77 as two separate
        // singletons.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetNotificationConfig::class, null, KoinDomainModuleEntry76.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UpdateNotificationConfig::class, null, KoinDomainModuleEntry77.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The identity group is Entry78 to Entry80: list, bind and unbind. Each is a separate
        // unqualified definition.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetIdentities::class, null, KoinDomainModuleEntry78.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, BindGoogleIdentity::class, null, KoinDomainModuleEntry79.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnbindGoogleIdentity::class, null, KoinDomainModuleEntry80.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The chat group is Entry81 to Entry84: get or create a conversation, list conversations,
        // messages by id, and send. The teammates lookup, Entry85, follows it.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetOrCreateConversation::class, null, KoinDomainModuleEntry81.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetConversations::class, null, KoinDomainModuleEntry82.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetMessagesById::class, null, KoinDomainModuleEntry83.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SendMessage::class, null, KoinDomainModuleEntry84.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetTeammates::class, null, KoinDomainModuleEntry85.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The like and unlike pairs for messages, comments and discussions use Entry86 to Entry91.
        // Each action and its reverse is a separate class and a separate singleton.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, LikeMessage::class, null, KoinDomainModuleEntry86.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnlikeMessage::class, null, KoinDomainModuleEntry87.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, LikeComment::class, null, KoinDomainModuleEntry88.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnlikeComment::class, null, KoinDomainModuleEntry89.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, LikeDiscussion::class, null, KoinDomainModuleEntry90.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnlikeDiscussion::class, null, KoinDomainModuleEntry91.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The flag group is Entry92 to Entry96. The flag reasons query comes first, then flag and
        // unflag for discussions and for comments.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetFlagReasons::class, null, KoinDomainModuleEntry92.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, FlagDiscussion::class, null, KoinDomainModuleEntry93.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnFlagDiscussion::class, null, KoinDomainModuleEntry94.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, FlagComment::class, null, KoinDomainModuleEntry95.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, UnFlagComment::class, null, KoinDomainModuleEntry96.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // CommentInteractors, with Entry97, is registered as an aggregate. No individual comment
        // use cases are listed apart from the comment like and flag classes above.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, CommentInteractors::class, null, KoinDomainModuleEntry97.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // SearchInteractors, with Entry98, comes before its individual search result queries,
        // Entry99 to Entry106. Both the aggregate and each query stay injectable by their own
        // class.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, SearchInteractors::class, null, KoinDomainModuleEntry98.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The badge search query gets Entry99. Each search result type that follows has its own
        // class and entry, so adding a new result type means adding a new line and a new entry
        // object.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsBadge::class, null, KoinDomainModuleEntry99.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsCommunity::class, null, KoinDomainModuleEntry100.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsDiscussion::class, null, KoinDomainModuleEntry101.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsDocument::class, null, KoinDomainModuleEntry102.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsFAQ::class, null, KoinDomainModuleEntry103.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsPreview::class, null, KoinDomainModuleEntry104.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsUser::class, null, KoinDomainModuleEntry105.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
        // The last definition, the user task search with Entry106, completes the list of 106
        // definitions. No step runs after it, so any new domain definition has to be added inside
        // this function to be found by class.
        `$this$module`.rootScope.save(BeanDefinition(`$this$module`.rootScope, GetSearchResultsUserTask::class, null, KoinDomainModuleEntry106.INSTANCE, Kind.Single, emptyList(), `$this$module`.makeOptions(false, false)))
    }
}
