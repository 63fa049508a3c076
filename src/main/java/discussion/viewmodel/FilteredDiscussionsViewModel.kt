/*
 * Pages through the discussions of one community and publishes the accumulated list as a Resource
 * through discussionsLiveData. setFilterArguments must run first, because it sets the community
 * id, resets paging and loads page 1 with a Loading state. loadNextPage then appends later pages
 * without a loader until an empty page marks the end. Each successful page ends with a loader
 * placeholder that the next success removes, and applyDiscussionUpdate swaps an edited discussion
 * into the list in place.
 */
package discussion.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.interactor.GetDiscussionsByCommunityId
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.state2.Resource
import app.state2.Resource.Completed
import app.state2.Resource.Error
import app.state2.Resource.Loading
import discussion.ui.DiscussionItem
import kotlinx.coroutines.launch

class FilteredDiscussionsViewModel(
    private val discussionsUseCase: GetDiscussionsByCommunityId,
) : ScopedViewModel() {
    private val discussions = mutableListOf<DiscussionItem>()
    private val discussionsState = MutableLiveData<Resource<List<DiscussionItem>>>()
    /**
     * Counts from 1; loadNextPage increments it before the request, and a filter change resets it
     * to 1.
     */
    private var page: Int = 1
    private var endReached: Boolean = false
    private var communityFilterId: Int = 0
    val discussionsLiveData: LiveData<Resource<List<DiscussionItem>>>
        get() = discussionsState

    fun loadNextPage() {
        if (!endReached) {
            page++
            fetchDiscussions(showLoader = false)
        }
    }

    fun applyDiscussionUpdate(intent: Intent?) {
        intent?.extras?.apply {
            getParcelable<Discussion>("discussion_extra")?.let { discussion ->
                discussions.firstOrNull { it.discussion?.id == discussion.id }?.let {
                    // Only a matching item is changed and republished; an unknown id leaves the
                    // state as it is.
                    it.discussion = discussion
                    discussionsState.value = Completed(discussions)
                }
            }
        }
    }

    fun setFilterArguments(arguments: Bundle?) {
        // Bundle.getInt returns 0 when the key is missing, and null arguments also give 0.
        communityFilterId = arguments?.getInt("post_community_filter_id_extra") ?: 0
        page = 1
        discussions.clear()
        endReached = false
        fetchDiscussions()
    }

    private fun fetchDiscussions(showLoader: Boolean = true) =
        viewModelScope.launch {
            if (showLoader) discussionsState.value = Loading
            when (val result = discussionsUseCase.execute(communityFilterId, page)) {
                is ExecutionResult.Success -> {
                    // For example, page 1 with 10 results gives 10 items plus one loader, and an
                    // empty page 2 drops the loader, sets endReached and leaves the 10 items.
                    discussions.removeAll { it.isLoader }
                    discussions.addAll(result.data.map { DiscussionItem(it) })
                    endReached = result.data.isEmpty()
                    if (!endReached) {
                        discussions.add(DiscussionItem(null, true))
                    }
                    discussionsState.value = Completed(discussions)
                }
                is ExecutionResult.ApiError -> discussionsState.value =
                    Error(result.modifiedResponse ?: "")
                is ExecutionResult.NetworkError -> discussionsState.value =
                    Error(result.errorMessage ?: "")
            }
        }
}
