/*
 * Pages through the available discussions into one growing list. Each successful page is appended
 * after the old loader item is removed, and a new loader item is added at the end while pages
 * still return data. An empty page sets reachedEnd and stops loadNextPage. refresh resets paging
 * and loads page 1, and onDiscussionUpdated patches or prepends a single discussion.
 */
package discussion.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.interactor.GetAvailableDiscussions
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import discussion.ui.DiscussionItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscussionsViewModel(private val getAvailableDiscussions: GetAvailableDiscussions) :
    ScopedViewModel() {

    private val discussionsState = MutableLiveData<Resource<List<DiscussionItem>>>()
    val discussionsLiveData: LiveData<Resource<List<DiscussionItem>>> = discussionsState

    private var page = 1
    private var discussions = mutableListOf<DiscussionItem>()
    private var reachedEnd: Boolean = false

    /**
     * With showLoading false, the current list stays on screen while the trailing loader item
     * stands in for progress.
     */
    private fun loadDiscussions(showLoading: Boolean = true): Job = viewModelScope.launch {
        if (showLoading) {
            discussionsState.value = Resource.Loading
        }

        discussionsState.value = when (val result = getAvailableDiscussions.execute(page)) {
            is ExecutionResult.Success -> {
                //remove loaders
                discussions.removeAll { it.isLoader }

                discussions.addAll(result.data.map { discussion ->
                    DiscussionItem(discussion)
                })

                // Example: page 1 with 20 items gives 20 items plus a loader. If page 2 is then
                // empty, the loader is removed and 20 items remain with reachedEnd set.
                reachedEnd = result.data.isEmpty()
                if (!reachedEnd) {
                    //show loader to indicate that more data is being loaded
                    discussions.add(DiscussionItem(null, true))
                }
                Resource.Completed(discussions)

            }
            is ExecutionResult.ApiError -> {
                Resource.Error(result.modifiedResponse ?: "")
            }
            is ExecutionResult.NetworkError -> {
                Resource.Error(result.errorMessage ?: "")
            }
        }
    }

    fun loadNextPage() {
        // Once reachedEnd is set, only refresh clears it.
        if (reachedEnd) {
            return
        }

        //by default a loader is showed, do not call loadDiscussions with loading, it will show the full loader
        page += 1
        loadDiscussions(false)
    }

    fun onDiscussionUpdated(data: Intent?) {
        data?.extras?.getParcelable<Discussion>("discussion_extra")?.let { updatedDiscussion ->
            val indexOf =
                discussions.indexOfFirst { it.discussion?.id == updatedDiscussion.id }
            // A discussion not found by id is put first in the list, and a found one has its
            // discussion replaced in place.
            if (indexOf == -1) {
                //new => we add it at the top
                discussions.add(0, DiscussionItem(updatedDiscussion))
            } else {

                discussions[indexOf].discussion = updatedDiscussion
            }
            discussionsState.value = Resource.Completed(discussions)
        }

    }

    /**
     * Starts over from page 1 with a fresh list and the full Loading state.
     */
    fun refresh() {
        page = 1
        discussions = mutableListOf()
        reachedEnd = false
        loadDiscussions()
    }

}
