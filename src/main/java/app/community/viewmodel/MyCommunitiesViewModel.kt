/*
 * Pages the user's communities into state. start cancels a pending next-page load and reloads page
 * 1, showing Loading; loadNextPage advances the shared page counter without it. Each success
 * merges into one list ending in a loader item while more may follow.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.GetMyCommunities
import com.evrinex.core.community.model.CommunityItem
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyCommunitiesViewModel(private val getMyCommunities: GetMyCommunities) : ScopedViewModel() {

  val state = MutableLiveData<Resource<List<CommunityItem>>>()

  private var reachedEnd = false

  private var page = 1

  private var nextPageJob: Job? = null

  private val communities: MutableList<CommunityItem> = mutableListOf()

  fun loadNextPage() {
    if (!reachedEnd) {
      page++
      nextPageJob = loadCommunityPage(false)
    }
  }

  fun start(): Job = viewModelScope.launch {
    nextPageJob?.cancel()
    page = 1
    loadCommunityPage()
  }

  private fun loadCommunityPage(reload: Boolean = true) = viewModelScope.launch {
    if (reload) {
      state.value = Resource.Loading
    }

    // page is captured here because start or loadNextPage may change it while the call below is
    // suspended.
    val requestedPage = page
    val result = getMyCommunities.execute(page = requestedPage)
    // A failed next-page load undoes its increment, so if page 3 fails, page returns to 2 and the
    // next call retries 3; this is skipped if page changed meanwhile.
    if (result !is ExecutionResult.Success && !reload && page == requestedPage) {
      page--
    }
    when (result) {
      is ExecutionResult.Success -> {
        if (page == 1) {
          communities.clear()
        } else {
          // Drops the old trailing loader before appending.
          communities.removeAll { it.isLoader }
        }

        communities.addAll(result.data.map { CommunityItem(community = it) })
        // An empty page ends paging; loadNextPage then does nothing.
        reachedEnd = result.data.isEmpty()

        // A trailing loader item marks that more pages can be requested
        if (!reachedEnd) {
          communities.add(CommunityItem(isLoader = true))
        }

        state.value = Resource.Completed(communities)
      }
      is ExecutionResult.ApiError -> state.value = Resource.Error(result.modifiedResponse ?: "Oops, something went wrong")
      is ExecutionResult.NetworkError -> state.value = Resource.Error(result.errorMessage ?: "Oops, something went wrong")
    }
  }
}
