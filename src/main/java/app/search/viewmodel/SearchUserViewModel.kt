package app.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.search.interactor.GetSearchResultsUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.SearchItem.UserSearchItem

/**
 * Paged search over users, for the user search screen.
 */
class SearchUserViewModel(
    private val getSearchResults: GetSearchResultsUser
) : BaseSearchViewModel() {

    /**
     * Starts over from the first page for the current query.
     */
    fun performSearch(): Job {
        page = 1
        isEndReached = false
        items.clear()
        return search()
    }

    override fun search(showLoading: Boolean): Job = viewModelScope.launch {
        if (showLoading) {
            result.value = Resource.Loading
        }
        when (val response = getSearchResults(query.value.orEmpty(), page)) {
            is ExecutionResult.Success -> {
                items.removeAll { it.isLoader }
                items.addAll(response.data.items.map { UserSearchItem(user = it) })

                // An empty page ends paging; otherwise a loader row asks for the next page.
                isEndReached = response.data.items.isEmpty()
                if (isEndReached.not()) {
                    items.add(UserSearchItem(isLoader = true))
                }
                result.value = Resource.Completed(items.map { it.copy() })
            }
            is ExecutionResult.ApiError -> {
                result.value = Resource.Error(response.modifiedResponse.orEmpty())
            }
            is ExecutionResult.NetworkError -> {
                result.value = Resource.Error(response.errorMessage.orEmpty())
            }
        }
    }
}
