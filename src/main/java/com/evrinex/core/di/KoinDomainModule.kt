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
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and then reused, so every caller shares one
 * instance for the life of the Koin application. None of the repositories are declared in this
 * module, so a module that provides them must be loaded alongside it, or the first get fails at
 * runtime rather than at compile time.
 */
val koinDomainModule = module {
    single<GetFAQ> { GetFAQ(get<FAQRepository>()) }

    single<GetFAQDetails> { GetFAQDetails(get<FAQRepository>()) }

    single<SSOLinkSignIn> { SSOLinkSignIn(get<SSOAuthRepository>()) }

    single<GetMyDetailsUseCase> {
        GetMyDetailsUseCase(get<UserRepositoryNew>())
    }

    single<DeleteFirebaseTokenUseCase> {
        // GetDeviceToken is resolved from the container like the repositories. It has no
        // definition here, so another loaded module must declare it.
        DeleteFirebaseTokenUseCase(get<FirebaseRepository>(), get<GetDeviceToken>())
    }

    single<MarkPushAsReadUseCase> {
        MarkPushAsReadUseCase(get<FirebaseRepository>())
    }

    single<GetDLItemUseCase> {
        GetDLItemUseCase(get<TorvoViaRepository>())
    }

    single<GetDLItemsUseCase> {
        GetDLItemsUseCase(get<TorvoViaRepository>())
    }

    single<GetTagsUseCase> {
        GetTagsUseCase(get<TagsRepository>())
    }

    single<GetGroupedUserTasksUseCase> { GetGroupedUserTasksUseCase(get<UserTaskRepository>()) }

    single<GetFeaturedUserTasksUseCase> { GetFeaturedUserTasksUseCase(get<UserTaskRepository>()) }

    single<GetCombinedUserTasks> { GetCombinedUserTasks(get<UserTaskRepository>()) }

    // All search use cases resolve the same SearchRepository binding. A new search type needs its
    // own single here before it can be injected.
    single<GetSearchResultsCommunity> { GetSearchResultsCommunity(get<SearchRepository>()) }

    single<GetSearchResultsDiscussion> { GetSearchResultsDiscussion(get<SearchRepository>()) }

    single<GetSearchResultsDocument> { GetSearchResultsDocument(get<SearchRepository>()) }

    single<GetSearchResultsFAQ> { GetSearchResultsFAQ(get<SearchRepository>()) }

    single<GetSearchResultsPreview> { GetSearchResultsPreview(get<SearchRepository>()) }

    single<GetSearchResultsUser> { GetSearchResultsUser(get<SearchRepository>()) }

    single<GetSearchResultsUserTask> { GetSearchResultsUserTask(get<SearchRepository>()) }
}
