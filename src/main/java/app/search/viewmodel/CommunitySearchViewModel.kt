/*
 * Runs paged community searches: each call requests page for the current query, merges the
 * returned communities into the shared items list, and posts Loading, Completed or Error to
 * result.
 */
package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsCommunity
import kotlinx.coroutines.launch
import search.SearchItem

class CommunitySearchViewModel(
    private val getSearchResultsCommunity: GetSearchResultsCommunity
) : BaseSearchViewModel() {

    override fun search(showLoading: Boolean) =
        viewModelScope.launch {
            if(showLoading) {
                result.value = Resource.Loading
            }

            // A null query is sent as an empty string instead of skipping the request.
            val searchText = query.value ?: ""
            result.value = when (val response = getSearchResultsCommunity.invoke(searchText, page)) {
                is ExecutionResult.Success -> {
                    items.removeAll { it.isLoader }
                    items.addAll(response.data.items.map { SearchItem.CommunitySearchItem(communityItem = it) })
                    // For example, if page 3 returns no items, isEndReached becomes true, no
                    // loader row is added, and later loadNextPage calls do nothing until
                    // searchCurrentQuery resets paging.
                    isEndReached = response.data.items.isEmpty()
                    if(!isEndReached) {
                        items.add(SearchItem.CommunitySearchItem(true))
                    }
                    Resource.Completed(items.map { it.copy() })
                }
                is ExecutionResult.ApiError -> Resource.Error(response.modifiedResponse ?: "")
                is ExecutionResult.NetworkError -> Resource.Error(response.errorMessage ?: "")
            }
        }
}
