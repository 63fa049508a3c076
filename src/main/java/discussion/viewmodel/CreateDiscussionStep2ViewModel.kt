/*
 * Holds the community ids chosen in the previous step and sends the new discussion to the backend.
 * restoreState must run first to fill selectedCommunityIds from the bundle. saveDiscussion then
 * builds the request and reports Loading, followed by either the created Discussion or an error,
 * through discussionLiveData.
 */
package discussion.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.interactor.CreateDiscussion
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.model.DiscussionBody
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateDiscussionStep2ViewModel(private val createDiscussion: CreateDiscussion) : ScopedViewModel() {

    private val discussionState = MutableLiveData<Resource<Discussion>>()
    val discussionLiveData: LiveData<Resource<Discussion>> = discussionState

    var selectedCommunityIds = arrayListOf<String>()
        private set

    /**
     * A null bundle or a missing key leaves the current list, which is empty by default, and
     * saveDiscussion then sends no community ids.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            state.getStringArrayList("selected_community_extra_id")?.let { list ->
                selectedCommunityIds = list
            }
        }
    }

    fun saveDiscussion(title: String, content: String): Job = viewModelScope.launch {
        discussionState.value = Resource.Loading

        // Arguments are passed in the order ids, content, title, so content comes before title
        // here.
        val body = DiscussionBody(
            selectedCommunityIds,
            content,
            title,
        )

        // A null error message becomes an empty string.
        discussionState.value = when (val result = createDiscussion(body)) {
            is ExecutionResult.Success -> {
                Resource.Completed(result.data)
            }
            is ExecutionResult.ApiError -> {
                Resource.Error(result.modifiedResponse ?: "")
            }
            is ExecutionResult.NetworkError -> {
                Resource.Error(result.errorMessage ?: "")
            }
        }
    }

}
