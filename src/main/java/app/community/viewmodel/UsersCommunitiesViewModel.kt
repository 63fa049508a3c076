/*
 * Loads a user's communities page by page into state. selectUser starts again at page 1 and shows
 * Loading, while loadNextPage appends the next page without it. Each load runs in viewModelScope
 * and reads the shared userId, page and selection fields. A result that returns after a later
 * selectUser is dropped. While more pages may exist, the list ends in a loader item.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.CommunityInteractors
import com.evrinex.core.community.model.CommunityItem
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class UsersCommunitiesViewModel(private val communityInteractors: CommunityInteractors) : ScopedViewModel() {

  val state = MutableLiveData<Resource<List<CommunityItem>>>()

  private var reachedEnd = false

  private var page = 1

  private val communities: MutableList<CommunityItem> = mutableListOf()

  private var userId: Int = 0

  /**
   * Raised by every selectUser, so a request started before it drops its result.
   */
  private var selection = 0

  fun loadNextPage() {
    if (!reachedEnd) {
      // The page is raised before the request, and a failed next-page request lowers it again, so
      // if page 3 fails, the next call asks for page 3 again.
      page++
      loadCommunityPage(false)
    }
  }

  fun selectUser(userId: Int) {
    this.userId = userId
    page = 1
    selection++
    loadCommunityPage()
  }

  private fun loadCommunityPage(reload: Boolean = true) = viewModelScope.launch {
    if (reload) {
      state.value = Resource.Loading
    }

    val requestedSelection = selection
    val result = communityInteractors.getUsersCommunities.execute(userId = userId, page = page)
    // The stale result leaves page and the list alone as well, so the newer selection's page count
    // isn't rolled back.
    if (selection != requestedSelection) return@launch
    if (!reload && (result is ExecutionResult.ApiError || result is ExecutionResult.NetworkError)) {
      page--
    }

    when (result) {
      is ExecutionResult.Success -> {
        // Page 1 replaces the list; later pages first drop the trailing loader item and then
        // append to it.
        if (page == 1) {
          communities.clear()
        } else {
          communities.removeAll { it.isLoader }
        }

        communities.addAll(result.data.map { CommunityItem(community = it) })
        // Once an empty page arrives, loadNextPage does nothing until reachedEnd is set false by a
        // non-empty page.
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
