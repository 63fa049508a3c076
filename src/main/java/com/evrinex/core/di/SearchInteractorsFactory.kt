/*
 * Builds one SearchInteractors bundle for Koin. Each of its eight search use cases (badges,
 * communities, discussions, documents, FAQs, previews, users and user tasks) gets the
 * SearchRepository resolved from the calling scope. The ParametersHolder argument is not read.
 */
package com.evrinex.core.di

import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.interactor.GetSearchResultsBadge
import com.evrinex.core.search.interactor.GetSearchResultsCommunity
import com.evrinex.core.search.interactor.GetSearchResultsDiscussion
import com.evrinex.core.search.interactor.GetSearchResultsDocument
import com.evrinex.core.search.interactor.GetSearchResultsFAQ
import com.evrinex.core.search.interactor.GetSearchResultsPreview
import com.evrinex.core.search.interactor.GetSearchResultsUser
import com.evrinex.core.search.interactor.GetSearchResultsUserTask
import com.evrinex.core.search.interactor.SearchInteractors
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments go in constructor order. The GetSearchResultsBadge built here is a separate object
 * from the one made by GetSearchResultsBadgeFactory, and a missing SearchRepository definition
 * makes resolution throw.
 */
internal val SearchInteractorsFactory: Scope.(ParametersHolder) -> SearchInteractors = {
  SearchInteractors(
    GetSearchResultsBadge(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsCommunity(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsDiscussion(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsDocument(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsFAQ(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsPreview(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsUser(get<SearchRepository>(SearchRepository::class)),
    GetSearchResultsUserTask(get<SearchRepository>(SearchRepository::class)),
  )
}
