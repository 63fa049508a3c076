/*
 * Runs a paged FAQ search through the repository on the IO dispatcher and hands back its
 * ExecutionResult without changes.
 */
package com.evrinex.core.search.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.SearchRepository
import com.evrinex.core.search.model.SearchResultFAQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSearchResultsFAQ(private val repository: SearchRepository) {
    suspend operator fun invoke(
        searchQuery: String,
        page: Int
    ): ExecutionResult<SearchResultFAQ> {
        return withContext(Dispatchers.IO) {
            // The query and page reach the repository as given, with no range or blank check here.
            repository.searchFAQ(searchQuery, page)
        }
    }
}
