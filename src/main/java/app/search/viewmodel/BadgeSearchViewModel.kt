/*
 * Fetches one page of badge search results for the current query and publishes the accumulated
 * list through result, using the page, items and end flag kept by BaseSearchViewModel.
 */
package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsBadge
import kotlinx.coroutines.launch
import search.SearchItem

class BadgeSearchViewModel(
    private val getSearchResultBadge: GetSearchResultsBadge
) : BaseSearchViewModel() {

    override fun search(showLoading: Boolean) =
        viewModelScope.launch {
            if(showLoading) {
                result.value = Resource.Loading
            }

            val searchText = query.value ?: ""
            result.value = when (val response = getSearchResultBadge.invoke(searchText, page)) {
                is ExecutionResult.Success -> {
                    // Drops the loader row left at the end by the previous page before the new
                    // results are appended.
                    items.removeAll { it.isLoader }
                    items.addAll(response.data.items.map { SearchItem.BadgeSearchItem(badgeItem = it) })
                    // An empty page ends paging; otherwise a loader placeholder row is added so
                    // the list ends with it until the next page replaces it.
                    isEndReached = response.data.items.isEmpty()
                    if(!isEndReached) {
                        items.add(SearchItem.BadgeSearchItem(true))
                    }
                    // Publishes a new list of copied items rather than the mutable items list that
                    // later pages keep changing.
                    Resource.Completed(items.map { it.copy() })
                }
                is ExecutionResult.ApiError -> Resource.Error(response.modifiedResponse ?: "")
                is ExecutionResult.NetworkError -> Resource.Error(response.errorMessage ?: "")
            }
        }
}
