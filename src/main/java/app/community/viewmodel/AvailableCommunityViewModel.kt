/*
 * Pages through available communities and publishes each result as a Resource in LiveData. start
 * resets to page 1 and loads with a loading state; loadNextPage advances the page quietly unless
 * the end was reached or a request is running. A successful page 1 replaces the accumulated list,
 * while later pages append after dropping the old loader row. A failed later page rolls the
 * counter back and publishes an error.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.GetAvailableCommunity
import com.evrinex.core.community.model.CommunityItem
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class AvailableCommunityViewModel(
    private val getAvailableCommunity: GetAvailableCommunity
) : ScopedViewModel() {

    /**
     * Accumulates every loaded page; this same list instance is handed out in each Completed
     * state.
     */
    private var items: MutableList<CommunityItem> = ArrayList()
    private val communityState = MutableLiveData<Resource<List<CommunityItem>>>()
    private var page = 1
    private var endReached = false
    private var loading = false

    fun getCommunityState() = communityState

    fun loadNextPage() {
        if (!endReached && !loading) {
            page++
            loadCommunityPage(false)
        }
    }

    fun start() = viewModelScope.launch {
        page = 1
        loadCommunityPage()
    }

    private fun loadCommunityPage(showLoading: Boolean = true) = viewModelScope.launch {
        if (showLoading) communityState.value = Resource.Loading
        // The page is captured so the rollback below can tell whether the counter moved while the
        // request ran.
        val requestedPage = page
        loading = true
        val user = getAvailableCommunity.invoke(requestedPage)
        loading = false
        // If page 3 fails and the counter is still 3, it drops to 2, so the next loadNextPage asks
        // for page 3 again; page 1 is never rolled back.
        if (user !is ExecutionResult.Success && page == requestedPage && page > 1) page--
        communityState.value = when (user) {
            is ExecutionResult.Success -> {
                if (page == 1)
                    items.clear()
                else
                    items.removeAll { it.isLoader }
                items.addAll(user.data.map { CommunityItem(it) })
                // An empty page ends paging, and then no trailing loader row is added.
                endReached = user.data.isEmpty()
                if (!endReached) items.add(CommunityItem(isLoader = true))
                Resource.Completed(items)
            }
            is ExecutionResult.ApiError ->
                Resource.Error(message = user.modifiedResponse ?: "Oops, something went wrong")
            is ExecutionResult.NetworkError ->
                Resource.Error(message = user.errorMessage ?: "Oops, something went wrong")
        }
    }
}
