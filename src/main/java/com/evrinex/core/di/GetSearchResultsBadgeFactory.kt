package com.evrinex.core.di

import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.interactor.GetSearchResultsBadge
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetSearchResultsBadge alone, with the same dependency SearchInteractorsFactory gives it.
 */
internal val GetSearchResultsBadgeFactory: Scope.(a_2) -> GetSearchResultsBadge = {
  GetSearchResultsBadge(get<SearchRepository>(SearchRepository::class))
}
