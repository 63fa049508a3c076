package app.di

import adapters.ParticipantAdapter
import android.app.Activity
import androidx.fragment.app.Fragment
import app.auth.signin.AcceptRulesViewModel
import app.auth.signin.ActivationStatusViewModel
import app.auth.signin.SignInViewModel
import app.auth.signin.SignUpViewModel
import badge.BadgeViewModel
import app.badges2.BadgePreviewView
import app.navigation2.SearchResultMapper
import app.navigation2.TaskStatusBinder
import calendar.CampaignCalendarViewModel
import chat.viewmodel.ChatListViewModel
import chat.viewmodel.MessagesViewModel
import chat.viewmodel.RecipientsViewModel
import chat.item.ChatMessageItemMapper
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.di.module.BaseUrlBridge
import com.evrinex.data.tag.manager.TagManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.refactor.ParticipantRowAdapter
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsPreview
import app.commentpreview.CommentsPreviewViewModel
import app.commentpreview.CommentsViewModel
import comments.CommentsSectionView
import app.community.viewmodel.AvailableCommunityViewModel
import app.community.viewmodel.CommunityDetailsViewModel
import app.community.viewmodel.MenuCommunityConfigurationViewModel
import app.community.viewmodel.MenuVisibilityViewModel
import app.community.viewmodel.MyCommunitiesViewModel
import app.community.viewmodel.UsersCommunitiesViewModel
import app.config.ConfigurationViewModel
import discussion.viewmodel.CreateDiscussionStep1ViewModel
import discussion.viewmodel.CreateDiscussionStep2ViewModel
import discussion.viewmodel.DiscussionDetailsViewModel
import discussion.viewmodel.DiscussionsViewModel
import discussion.viewmodel.FilteredDiscussionsViewModel
import torvovia.viewmodel.DLViewModel
import faq.viewmodel.FAQDetailsViewModel
import faq.viewmodel.FAQViewModel
import app.feed.menu.MenuFeedViewModel
import google.GoogleSignInHolder
import app.home.HomeViewModel
import app.identity.IdentityViewModel
import app.identity.NotificationSettingsViewModel
import core.config.presentation.InitialViewModel
import app.leaderboard.viewmodel.LeaderboardDetailsViewModel
import app.leaderboard.viewmodel.LeaderboardsViewModel
import app.leaderboard.viewmodel.RankDetailsViewModel
import app.navigation.NavigationMenuBuilder
import app.navigation.more.MenuMoreViewModel
import navigation.MenuNavigator
import navigation.NavigationViewModel
import ncenter.viewmodel.NCenterViewModel
import notifications.state.NotificationListProcessor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.participants.ParticipantsViewModel
import app.profile.EditProfileViewModel
import app.profile.ProfileViewModel
import program.viewmodel.ProgramsViewModel
import program.viewmodel.BraraNiaViewModel
import push.MarkPushAsReadViewModel
import reports.ReportsViewModel
import app.search.viewmodel.BadgeSearchViewModel
import app.search.viewmodel.CommunitySearchViewModel
import app.search.viewmodel.DiscussionSearchViewModel
import app.search.viewmodel.DocumentSearchViewModel
import app.search.viewmodel.FaqSearchViewModel
import app.search.viewmodel.GlobalSearchViewModel
import app.search.viewmodel.LocaleStore
import app.search.viewmodel.SearchUserViewModel
import security.SecurityViewModel
import app.feed.strings.FeedStringsProvider
import app.styles.StylesProvider
import app.task.TaskHistoryViewModel
import app.task.TasksViewModel
import app.ui.ActivityPermissions
import app.ui.BaseUrlProvider
import app.ui.ConfigStyleProvider
import app.ui.CustomWebViewClient
import app.ui.DeepLinkHandler
import app.ui.DlLayoutPrefs
import app.ui.FragmentPermissions
import app.ui.NavigationPrefs
import app.ui.NotificationPopupHelper
import app.ui.NotificationPrefs
import app.ui.PermissionsHelper
import app.ui.ScreenBundleFactory
import app.ui.WebDownloadHelper
import app.util.HtmlContentFormatter
import app.widget.viewmodel.CommissionsStatementsViewModel
import app.widget.viewmodel.WidgetsViewModel

/**
 * Koin definitions of the app: view models first, then shared singletons and factories.
 */
val appModule: Module =
    module {
        // Each viewModel definition is created through the Android ViewModel machinery, so one
        // owner gets the same instance until it is cleared, and the instance survives
        // configuration changes. Constructor arguments are resolved by parameter type when the
        // view model is first built, not when this module loads. A missing definition therefore
        // fails only at that moment.
        viewModel {
            CommissionsStatementsViewModel(
                getCurrentAndPrevCommissionStatementsUseCase = get(),
            )
        }

        viewModel {
            CommentsPreviewViewModel(
                getCommentsPreviewUseCase = get(),
            )
        }

        viewModel {
            CommentsViewModel(
                getDiscussionsCommentsUseCase = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            CreateDiscussionStep2ViewModel(
                createDiscussionUseCase = get(),
                stringsProvider = get(),
                getCommunitiesUseCase = get(),
                addCommunityToDiscussionUseCase = get(),
            )
        }

        viewModel {
            CreateDiscussionStep1ViewModel(
                getDiscussionTypesUseCase = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            DiscussionDetailsViewModel(
                loadDiscussionByIdUseCase = get(),
                getDiscussionTypesUseCase = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            FilteredDiscussionsViewModel(
                getDiscussionsUseCase = get(),
                stringsProvider = get(),
                sessionRepository = get(),
            )
        }

        viewModel {
            DiscussionsViewModel(
                getDiscussionsUseCase = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            TaskHistoryViewModel(
                getHistoryTasksUseCase = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            BraraNiaViewModel(
                getTasksByTagsUseCase = get(),
                translationsManager = get(),
                stringsProviderUseCase = get(),
            )
        }

        viewModel {
            ProgramsViewModel(
                getTasksByTagsUseCase = get(),
                translationsManager = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            TasksViewModel(
                getMenuTasksUseCase = get(),
                resourceProvider = get(),
            )
        }

        viewModel {
            FAQViewModel(
                getFaqListUseCase = get(),
                stringsProviderUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            InitialViewModel(
                configurationRepository = get(),
                sessionRepository = get(),
            )
        }

        viewModel {
            MenuCommunityConfigurationViewModel(
                patchCommunitySettingsUseCase = get(),
                getCommunityDetailSettingsUseCase = get(),
            )
        }

        viewModel {
            MyCommunitiesViewModel(
                getUserCommunitiesUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            ConfigurationViewModel(
                configurationRepository = get(),
                commonStringsProviderUseCase = get(),
                translationsRepository = get(),
                getToMeRepository = get(),
                getUserIdentitiesRepository = get(),
            )
        }

        viewModel {
            AvailableCommunityViewModel(
                getAvailableCommunityListUseCase = get(),
                translationsManager = get(),
                stringsProviderUseCase = get(),
                communityCardMapper = get(),
            )
        }

        viewModel {
            CommunityDetailsViewModel(
                getCommunityDetailsUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            FAQDetailsViewModel(
                getFaqDetailsUseCase = get(),
                stringsProviderUseCase = get(),
                getTagsUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            DLViewModel(
                resourceProvider = get(),
            )
        }

        viewModel {
            SignUpViewModel(
                signUpRepository = get(),
                getValidatorOptionsUseCase = get(),
            )
        }

        viewModel {
            SignInViewModel(
                signInSignUpRepository = get(),
                errorMessageRepository = get(),
                getValidatorOptionsUseCase = get(),
                getUserActivationStatusUseCase = get(),
            )
        }

        viewModel {
            LeaderboardsViewModel(
                getLeaderboardsUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            LeaderboardDetailsViewModel(
                getLeaderboardItemsUseCase = get(),
                getLeaderboardItemUseCase = get(),
                translationsManager = get(),
                stringsProvider = get(),
            )
        }

        viewModel {
            RankDetailsViewModel(
                getLeaderboardRankDetailUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            SecurityViewModel()
        }

        viewModel {
            ActivationStatusViewModel(
                getActivationStatusUseCase = get(),
                translationsRepository = get(),
                sessionRepository = get(),
                getMyDetailsFormUseCase = get(),
                getValidatorOptionsUseCase = get(),
                completeActivationUseCase = get(),
            )
        }

        viewModel {
            AcceptRulesViewModel(
                getActivationAcceptRulesUseCase = get(),
                translationsRepository = get(),
                sessionRepository = get(),
                acceptActivationRulesUseCase = get(),
            )
        }

        viewModel {
            CampaignCalendarViewModel(
                getCampaignCalendarsUseCase = get(),
            )
        }

        viewModel {
            WidgetsViewModel(
                getWidgetsUseCase = get(),
                translationsRepository = get(),
            )
        }

        viewModel {
            // Positional get() is resolved from the inferred type of the constructor's only
            // parameter, so changing that parameter's type changes which definition is injected.
            ParticipantsViewModel(get())
        }

        viewModel {
            BadgeViewModel(
                getBadgesUseCase = get(),
                translationsRepository = get(),
            )
        }

        viewModel {
            MenuFeedViewModel(
                getLatestNewsUseCase = get(),
                getArticleCategoriesUseCase = get(),
                translationsManager = get(),
                feedStringsProvider = get(),
            )
        }

        viewModel {
            ProfileViewModel(
                getPersonalFormUseCase = get(),
                confirmPasswordUseCase = get(),
                editPersonalUseCase = get(),
                sessionRepository = get(),
                getSecurityFormUseCase = get(),
                editSecurityUseCase = get(),
                translationsRepository = get(),
                getValidatorOptionsUseCase = get(),
                bulkSaveTranslationsUpUseCase = get(),
                bulkSaveTranslationsDownUseCase = get(),
            )
        }

        viewModel {
            EditProfileViewModel(
                sessionRepository = get(),
                configurationRepository = get(),
                translationsRepository = get(),
                getPersonalFormUseCase = get(),
                editPersonalUseCase = get(),
                getSecurityFormUseCase = get(),
                editSecurityUseCase = get(),
                getValidatorOptionsUseCase = get(),
            )
        }

        viewModel {
            NCenterViewModel(
                getNCenterListUseCase = get(),
                readNCenterNotificationsUseCase = get(),
                configurationRepository = get(),
                translationsRepository = get(),
                stringsProviderUseCase = get(),
                resourceProvider = get(),
            )
        }

        viewModel {
            NavigationViewModel(
                getNavMenuConfigUseCase = get(),
                getServerConfigurationUseCase = get(),
                navigationMenuBuilder = get(),
                menuNavigator = get(),
            )
        }

        viewModel {
            MenuMoreViewModel(
                getNavMenuConfigUseCase = get(),
                getServerConfigurationUseCase = get(),
                navigationMenuBuilder = get(),
                sessionRepository = get(),
            )
        }

        viewModel {
            HomeViewModel(
                editMinimalPersonalUseCase = get(),
                editPersonalUseCase = get(),
                getPersonalFormUseCase = get(),
                sessionRepository = get(),
                configurationRepository = get(),
                translationsRepository = get(),
            )
        }

        viewModel {
            ReportsViewModel(
                getReportTabsUseCase = get(),
            )
        }

        viewModel {
            NotificationSettingsViewModel(
                getNCenterGroupsUseCase = get(),
                updateNCenterGroupsUseCase = get(),
                getNCenterGroupProcessor = get(),
                getServerConfigurationUseCase = get(),
            )
        }

        viewModel {
            IdentityViewModel(
                identityRepository = get(),
            )
        }

        viewModel {
            // The five get() calls are matched by each parameter's declared type, not by their
            // position. Two parameters of the same type would receive the same definition.
            MenuVisibilityViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        viewModel {
            ChatListViewModel(
                getChatsUseCase = get(),
                translationManager = get(),
                refreshTranslationsUseCase = get(),
            )
        }

        viewModel {
            RecipientsViewModel(
                getChatRecipientsUseCase = get(),
                createChatUseCase = get(),
                getChatsUseCase = get(),
                translationsManager = get(),
                stringsProviderUseCase = get(),
            )
        }

        viewModel {
            MessagesViewModel(
                getMessagesUseCase = get(),
                createChatUseCase = get(),
                createMessageUseCase = get(),
                getChatsUseCase = get(),
                translationsManager = get(),
                refreshTranslationsUseCase = get(),
                checkViewPrivilegeUseCase = get(),
                markMessagesAsReadUseCase = get(),
            )
        }

        viewModel {
            UsersCommunitiesViewModel(
                getUserCommunitiesUseCase = get(),
                translationsManager = get(),
            )
        }

        viewModel {
            GlobalSearchViewModel(
                globalSearchUseCase = get(),
            )
        }

        viewModel {
            BadgeSearchViewModel(
                searchPublicBadgesUseCase = get(),
            )
        }

        viewModel {
            CommunitySearchViewModel(
                searchCommunitiesUseCase = get(),
            )
        }

        viewModel {
            DocumentSearchViewModel(
                searchDocumentsUseCase = get(),
                downloadFileUseCase = get(),
            )
        }

        viewModel {
            FaqSearchViewModel(
                searchFaqArticlesUseCase = get(),
            )
        }

        viewModel {
            DiscussionSearchViewModel(
                searchDiscussionsUseCase = get(),
            )
        }

        // LocaleStore is registered as a view model, not a single. Screens that share a
        // ViewModelStoreOwner share one store, and other owners each get their own.
        viewModel { LocaleStore() }

        viewModel {
            SearchUserViewModel(
                searchUsersUseCase = get(),
            )
        }

        viewModel {
            MarkPushAsReadViewModel(
                markPushAsReadUseCase = get(),
            )
        }

        // Binds BaseUrlBridge to the BaseUrlProvider singleton below rather than building a second
        // object, so both types resolve to one instance. Declaration order inside the module does
        // not matter, because the lookup runs only when BaseUrlBridge is first requested.
        single<BaseUrlBridge> { get<BaseUrlProvider>() }

        // The lambda defers resolution until CustomWebViewClient invokes it, so nothing is looked
        // up when the factory runs. Each injection still gets a new client.
        factory { CustomWebViewClient(getContextProvider = { get() }) }

        // androidContext() throws unless the Android context was registered when Koin started.
        // Wrapping it in a lambda moves that failure to the first call instead of construction.
        factory { WebDownloadHelper(getContext = { androidContext() }) }

        // Registered as a single, so every consumer shares one ConfigurationsManager.
        // TranslationsManager, BaseUrlProvider and TagManager below all receive this same
        // instance.
        single {
            ConfigurationsManager(
                getServerEnvironmentUseCase = get(),
                getConfigurationUseCase = get(),
                getBaseUrlUseCase = get(),
                getSystemUrlUseCase = get(),
                getAssetsUrlUseCase = get(),
                getEndpointUseCase = get(),
                saveServerEnvironmentUseCase = get(),
                saveConfigurationUseCase = get(),
            )
        }

        single {
            TranslationsManager(
                getTermsOfUseRepository = get(),
                configurationsManager = get(),
            )
        }

        // One UserDataManager exists for the whole Koin application. Its state outlives any screen
        // or view model that injects it.
        single { UserDataManager() }

        single {
            HtmlContentFormatter(
                context = get(),
                stringsProviderUseCase = get(),
            )
        }

        single {
            BaseUrlProvider(
                configurationsManager = get(),
                preferenceStore = get(),
            )
        }

        // The singleton keeps only a lambda, so the scope it asks for is resolved each time the
        // lambda runs rather than once when DeepLinkHandler is created.
        single { DeepLinkHandler(getScope = { get() }) }

        single {
            StylesProvider.ValueMap(
                layoutData = get(),
                stringsProvider = get(),
            )
        }

        single {
            NotificationListProcessor(
                getSelectedLanguage = get(),
                getServerConfigurationUseCase = get(),
            )
        }

        // Shared by NavigationViewModel and MenuMoreViewModel. Both view models receive this one
        // builder regardless of how many instances of them exist.
        single { NavigationMenuBuilder(translationsProvider = get()) }

        // One MenuNavigator is shared by every NavigationViewModel instance, including ones
        // created for different owners.
        single { MenuNavigator() }

        single {
            FeedStringsProvider.TranslationMap(
                translationsRepository = get(),
                sessionRepository = get(),
            )
        }

        single { ScreenBundleFactory() }

        // Its permissions dependency is resolved once, when this singleton is first built. A
        // factory-scoped dependency is therefore fixed for the life of the mapper.
        single { ChatMessageItemMapper(permissions = get()) }

        single {
            // Both dependencies are resolved once, when this singleton is first built, and are
            // kept afterwards.
            TaskStatusBinder(
                translations = get(),
                config = get(),
            )
        }

        // configProvider is a lambda resolved on each call. The sign-in client and options are
        // resolved once, when this singleton is first built.
        single {
            GoogleSignInHolder(
                configProvider = { get() },
                googleSignInClient = get(),
                googleSignInOptions = get(),
            )
        }

        // Factory: each injection gets a new DlLayoutPrefs. The context lookup is deferred into
        // the lambda, as with WebDownloadHelper.
        factory { DlLayoutPrefs(getContext = { androidContext() }) }

        // The host activity or fragment is handed in as a definition parameter.
        factory { (activity: Activity) -> ActivityPermissions(getActivity = { activity }) }

        // Same pattern as ActivityPermissions. Callers must pass the fragment with parametersOf; a
        // plain get() has no parameter to destructure and fails. The returned helper holds the
        // fragment only through its own lambda, and Koin keeps no copy because this is a factory.
        factory { (fragment: Fragment) -> FragmentPermissions(getFragment = { fragment }) }

        single { TagManager(configurationsManager = get()) }

        // Factory: every injection builds a new ConfigStyleProvider from the current definitions
        // of its two dependencies.
        factory {
            ConfigStyleProvider(
                translationValue = get(),
                getSelectedLanguageUseCase = get(),
            )
        }

        // Factory: each request builds a separate adapter, so two lists never share one adapter
        // instance.
        factory {
            ParticipantRowAdapter(
                configurationRepository = get(),
                getFullName = get(),
            )
        }

        // Factory, like ParticipantRowAdapter: each caller owns its adapter.
        factory {
            ParticipantAdapter(
                findUserImageUriUseCase = get(),
                findUserInitialsUseCase = get(),
                translationRepository = get(),
            )
        }

        // Views are built per request with no arguments. Sharing one would tie a single view
        // instance to several callers.
        factory { BadgePreviewView() }

        factory { ParticipantsPreview() }

        factory { CommentsSectionView() }

        factory { NotificationPopupHelper() }

        // The lambda passed as get resolves its target on every call, not once when the prefs
        // object is created.
        factory { NotificationPrefs(get = { get() }) }

        factory { NavigationPrefs(get = { get() }) }

        factory { PermissionsHelper(context = { androidContext() }) }

        // String lookup is deferred into the lambda, so a new mapper resolves strings when it uses
        // them rather than at construction.
        factory { SearchResultMapper(getStrings = { get() }) }
    }
