/*
 * Koin definition that builds a standalone GetSearchResultsBadge over the scope's
 * SearchRepository, separate from the instance bundled inside SearchInteractors.
 */
package com.evrinex.core.di

import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.interactor.GetSearchResultsBadge
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val GetSearchResultsBadgeFactory: Scope.(ParametersHolder) -> GetSearchResultsBadge = {
  GetSearchResultsBadge(get<SearchRepository>(SearchRepository::class))
}
