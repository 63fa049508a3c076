/*
 * Tracks which of the user's communities are picked for a new discussion. restoreState loads saved
 * ids and then fetches the communities, marking each one checked if its hydraId was saved. After
 * that, the selection methods keep each Community's isChecked flag and the selectedIds list in
 * step, and republish the list after every change.
 */
package discussion.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.GetAllMyCommunities
import com.evrinex.core.community.model.Community
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateDiscussionStep1ViewModel(private val getAllMyCommunities: GetAllMyCommunities) :
    ScopedViewModel() {

    private val communitiesState = MutableLiveData<Resource<List<Community>>>()
    val communitiesLiveData: LiveData<Resource<List<Community>>> = communitiesState

    /**
     * Empty until a fetch succeeds, so the selection methods act on nothing before then.
     */
    private var communities = mutableListOf<Community>()
    var selectedIds = mutableListOf<String>()
        private set

    fun selectAll() {
        selectedIds = communities.map { it.hydraId }.toMutableList()
        communities.forEach { community ->
            community.isChecked = true
        }
        communitiesState.value = Resource.Completed(communities)
    }

    fun clearSelection() {
        selectedIds = mutableListOf()
        communities.forEach { community ->
            community.isChecked = false
        }
        communitiesState.value = Resource.Completed(communities)
    }

    /**
     * position indexes communities, so it must be below the fetched count. Adding on check and
     * removing on uncheck keeps selectedIds holding each checked hydraId once.
     */
    fun toggleCommunity(position: Int) {
        val community = communities[position]
        community.isChecked = !community.isChecked
        if (community.isChecked) {
            selectedIds.add(community.hydraId)
        } else {
            selectedIds.remove(community.hydraId)
        }
        communitiesState.value = Resource.Completed(communities)
    }

    /**
     * Runs in viewModelScope and posts Loading first. A failure posts Error with the returned
     * message, or an empty string when there is none.
     */
    private fun fetchCommunities(): Job = viewModelScope.launch {
        communitiesState.value = Resource.Loading
        communitiesState.value = when (val result = getAllMyCommunities()) {
            is ExecutionResult.Success -> {
                communities = result.data.toMutableList()
                for (community in communities) {
                    community.isChecked = selectedIds.contains(community.hydraId)
                }
                Resource.Completed(communities)
            }
            is ExecutionResult.ApiError -> {
                Resource.Error(result.modifiedResponse ?: "")
            }
            is ExecutionResult.NetworkError -> {
                Resource.Error(result.errorMessage ?: "")
            }
        }
    }

    /**
     * The saved ids must be in place before the fetch below, because the fetch reads them to set
     * each isChecked. A null bundle or a missing key keeps the current selection.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            state.getStringArrayList("selected_community_extra_id")?.let { list ->
                selectedIds = list
            }
        }

        fetchCommunities()
    }
}
