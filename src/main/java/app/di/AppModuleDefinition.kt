/*
 * Registers the app's dependency graph with Koin as one module value, built from named definition
 * objects plus whatever AppModule.definition adds to the same module builder. Each entry picks a
 * lifetime. viewModel entries are tied to the requesting owner's ViewModelStore, single entries
 * are built once and shared, and factory entries are rebuilt on every lookup. No definition runs
 * while this block executes: Koin only records them and invokes each one when its type is
 * resolved. The module must be loaded, through startKoin or loadKoinModules, before any screen
 * injects from it.
 */
package app.di

import com.evrinex.data.user.manager.UserDataManager
import app.navigation.more.MenuMoreViewModel
import navigation.MenuNavigator
import navigation.NavigationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.search.viewmodel.LocaleStore
import app.ui.ActivityPermissions
import app.ui.ConfigStyleProvider
import app.ui.DeepLinkHandler
import app.ui.DlLayoutPrefs
import app.ui.WebDownloadHelper

/**
 * Koin definitions of the app: view models first, then shared singletons and factories.
 */
val appModule: Module =
    module {
        // The inline view models, views and singletons that need no definition object of their own.
        AppModule.definition(this)

        // Each definition object is used as Koin's Definition lambda, run with the resolving Scope
        // and any ParametersHolder the caller supplies. Registering through viewModel keeps the
        // instance in its owner's ViewModelStore, so it survives configuration changes of that
        // activity or fragment.
        viewModel(definition = CommissionsViewModelDefinition)

        viewModel(definition = CommentViewModelDefinition)

        viewModel(definition = CommentActionsViewModelDefinition)

        viewModel(definition = CreateDiscussionViewModelDefinition)

        viewModel(definition = DiscussionViewModelDefinition)

        viewModel(definition = DiscussionsViewModelFactory)

        viewModel(definition = DiscussionsViewModelDefinition)

        viewModel(definition = TaskHistoryViewModelDefinition)

        viewModel(definition = CommunitiesViewModelDefinition)

        viewModel(definition = ConfigViewModelDefinition)

        viewModel(definition = AvailableCommunityViewModelDefinition)

        viewModel(definition = CommunityDetailViewModelDefinition)

        viewModel(definition = FaqViewModelDefinition)

        viewModel(definition = DownloadsViewModelDefinition)

        viewModel(definition = SignUpViewModelDefinition)

        viewModel(definition = SignInViewModelDefinition)

        viewModel(definition = LeaderboardsViewModelDefinition)

        viewModel(definition = LeaderboardDetailsViewModelDefinition)

        viewModel(definition = PositionsViewModelDefinition)

        viewModel(definition = PasswordViewModelDefinition)

        viewModel(definition = MyDetailsViewModelDefinition)

        viewModel(definition = AcceptRulesViewModelDefinition)

        viewModel(definition = CampaignCalendarViewModelDefinition)

        viewModel(definition = WidgetsViewModelDefinition)

        viewModel(definition = ParticipantsViewModelDefinition)

        viewModel(definition = BadgesViewModelFactory)

        viewModel(definition = MainViewModelDefinition)

        viewModel(definition = ProfileViewModelDefinition)

        viewModel(definition = ReportTabsViewModelDefinition)

        viewModel(definition = NotificationSettingsViewModelDefinition)

        viewModel(definition = IdentitiesViewModelDefinition)

        viewModel(definition = PlaceholderViewModelDefinition)

        viewModel(definition = ChatListViewModelDefinition)

        viewModel(definition = TeammatesViewModelDefinition)

        viewModel(definition = ChatMessagesViewModelDefinition)

        viewModel(definition = CommunityViewModelDefinition)

        viewModel(definition = SearchViewModelDefinition)

        viewModel(definition = SearchBadgeViewModelDefinition)

        viewModel(definition = SearchCommunityViewModelDefinition)

        viewModel(definition = SearchDocumentViewModelDefinition)

        viewModel(definition = SearchFaqViewModelDefinition)

        viewModel(definition = SearchDiscussionViewModelDefinition)

        viewModel(definition = SearchUserTaskViewModelDefinition)

        viewModel(definition = SearchUserViewModelDefinition)

        viewModel(definition = MarkPushAsReadViewModelFactory)

        // single caches the first built instance, so parameters passed on later lookups are
        // ignored. That suits shared managers and lookup tables but not objects bound to one
        // screen.
        single(definition = TranslationsManagerDefinition)

        single(definition = UserDataManagerDefinition)

        single(definition = ContextServicesDefinition)

        single(definition = EmptyStoreDefinition)

        single(definition = ScopeProviderDefinition)

        single(definition = LocalizedStringsDefinition)

        single(definition = LanguageSettingsDefinition)

        single(definition = TranslationsProviderDefinition)

        single(definition = SimpleSingletonDefinition)

        single(definition = StringLookupDefinition)

        single(definition = PlainSingletonDefinition)

        single(definition = UserPermissionsDefinition)

        single(definition = ConfigTranslationsDefinition)

        // A factory: each screen passes itself, so the sign-in result comes back to that screen.
        factory(definition = GoogleSignInClientDefinition)

        // factory builds a fresh instance on each get or inject, so nothing holds on to a previous
        // caller's context.
        factory(definition = ContextHolderDefinition)

        // The host activity or fragment is handed in as a definition parameter.
        factory(definition = ActivityHolderDefinition)

        // If this were a single, the first fragment passed in would be kept and returned to every
        // later caller.
        factory(definition = FragmentHolderDefinition)

        // Unlike the factory entries around it, this one is shared. Its position in the block does
        // not change its lifetime.
        single(definition = TagManagerDefinition)

        factory(definition = ConfigTranslationsFactory)

        factory(definition = EmptyStateFactoryDefinition)

        factory(definition = SessionRepositoryDefinition)

        factory(definition = ProviderFactoryDefinition)

        factory(definition = PermissionsHelperDefinition)

        // A new helper is made per lookup, so callers that need the same instance must keep their
        // own reference.
        factory(definition = TranslationsHelperDefinition)
    }
