/*
 * Fetches task programs on request and exposes the outcome as observable list state: refresh
 * launches the use case in the view model scope and maps its result to a completed or error state.
 */
package program.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.BraraNiaListState
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.program.refactor.interactor.GetTaskPrograms
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class ProgramsViewModel(private val taskPrograms: GetTaskPrograms) : ScopedViewModel() {
    private val mutableState = MutableLiveData<BraraNiaListState>()
    val state: LiveData<BraraNiaListState> = mutableState

    /**
     * Overlapping calls each launch their own coroutine, and whichever finishes last sets the
     * state.
     */
    private fun fetchTaskPrograms() = viewModelScope.launch {
        // orEmpty turns null data or null messages into empty values.
        val newState = when (val result = taskPrograms.execute()) {
            is ExecutionResult.Success -> BraraNiaListState.Completed(result.data.orEmpty())
            is ExecutionResult.ApiError -> BraraNiaListState.Error(result.modifiedResponse.orEmpty())
            is ExecutionResult.NetworkError -> BraraNiaListState.Error(result.errorMessage.orEmpty())
        }
        // No loading state is published before this, so observers see nothing until the fetch
        // ends.
        mutableState.value = newState
    }

    fun refresh() {
        fetchTaskPrograms()
    }
}
