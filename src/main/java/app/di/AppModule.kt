/*
 * Builds the app's Koin dependency graph. Factories return a new instance on every request, the
 * two singles (the configuration manager and the base-URL bridge) are shared, and viewModel
 * entries are created through Android's ViewModel mechanism. Each get() is resolved by the type of
 * the constructor parameter it fills, so every such type needs a definition in some loaded module.
 */
package app.di

import app.community.viewmodel.MenuCommunityConfigurationViewModel
import app.feed.menu.MenuFeedViewModel
import app.badges2.BadgePreviewView
import app.profile.EditProfileViewModel
import app.profile.ProfileViewModel
import app.task.TasksViewModel
import app.ui.CustomWebViewClient
import app.ui.WebDownloadHelper
import app.ui.adapters.ParticipantAdapter
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.di.module.BaseUrlBridge
import com.evrinex.evrinex.RWApplication
import com.evrinex.evrinex.core.common.view.refactor.ParticipantsPreview
import comments.CommentsSectionView
import core.config.presentation.InitialViewModel
import discussion.viewmodel.CreateDiscussionStep1ViewModel
import faq.viewmodel.FAQViewModel
import ncenter.viewmodel.NCenterViewModel
import navigation.NavigationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import program.viewmodel.ProgramsViewModel
import program.viewmodel.BraraNiaViewModel
import org.koin.dsl.module

object AppModule {

    /**
     * Built once, on first read, from definition. createdAtStart = false leaves the singles to be
     * created on first request rather than when Koin starts.
     */
    val module: Module by lazy { module(createdAtStart = false, override = false, moduleDeclaration = definition) }

    /**
     * The ParticipantAdapter factories use explicit type arguments because two classes share that
     * simple name. The bridge single casts androidContext() to RWApplication, which fails if the
     * Koin context is any other Application.
     */
    internal val definition: ModuleDeclaration = {
        factory { CustomWebViewClient(androidContext()) }

        factory { WebDownloadHelper(get()) }

        factory { BadgePreviewView() }

        viewModel { TasksViewModel(get(), get(), get(), get()) }

        viewModel { InitialViewModel(get(), get(), get(), get(), get(), get(), get()) }

        single { ConfigurationsManager(get()) }

        viewModel {
            // Adding a constructor parameter needs one more get() here, since each get() takes its
            // type from the parameter it fills.
            EditProfileViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        viewModel { BraraNiaViewModel(get(), get(), get(), get(), get()) }

        viewModel { ProgramsViewModel(get()) }

        viewModel { CreateDiscussionStep1ViewModel(get()) }

        viewModel { FAQViewModel(get()) }

        viewModel { NavigationViewModel(get(), get(), get()) }

        factory<ParticipantAdapter> { ParticipantAdapter(androidContext()) }

        factory<com.evrinex.evrinex.core.common.view.refactor.ParticipantAdapter> { com.evrinex.evrinex.core.common.view.refactor.ParticipantAdapter() }

        factory { ParticipantsPreview() }

        factory { CommentsSectionView() }

        // The same bridge as the Dagger graph's, so both Retrofit stacks use one base URL.
        single { (androidContext() as RWApplication).applicationComponent.baseUrlBridge() }

        viewModel {
            // Ten parameters are each resolved by type, so a type with no definition fails only
            // when this view model is first requested.
            ProfileViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        viewModel { NCenterViewModel(get(), get()) }

        viewModel { MenuFeedViewModel(get(), get(), get()) }

        viewModel { MenuCommunityConfigurationViewModel(get(), get()) }
    }
}
