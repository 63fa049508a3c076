/*
 * Loads one leaderboard and pages of its ranks through two use cases, and publishes each outcome
 * to LiveData that the view observes. Every load launches its own coroutine in viewModelScope, so
 * results are set on the main thread in the order they complete, and overlapping calls are not
 * cancelled. A success fills leaderboardData or ranksData, and both error kinds go to the shared
 * errorMessage.
 */
package app.leaderboard.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.interactor.GetLeaderboardById
import com.evrinex.core.leaderboards.interactor.GetRanks
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class LeaderboardDetailsViewModel(
    private val ranksUseCase: GetRanks,
    private val leaderboardUseCase: GetLeaderboardById
) : ScopedViewModel() {

    val leaderboardData = MutableLiveData<Leaderboard>()
    val ranksData = MutableLiveData<List<Rank>>()
    val errorMessage = MutableLiveData<String>()
    val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * Nothing in this class reads or changes this property, because loadRanks takes its page as a
     * parameter that shadows it.
     */
    var page = 1

    @SuppressLint("NullSafeMutableLiveData")
    fun loadLeaderboard(id: String) = viewModelScope.launch {

        when (val result = leaderboardUseCase.execute(id)) {
            is ExecutionResult.Success -> {
                leaderboardData.value = result.data
            }
            is ExecutionResult.NetworkError -> {
                errorMessage.value = result.errorMessage
            }
            is ExecutionResult.ApiError -> {
                errorMessage.value = result.modifiedResponse
            }
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun loadRanks(id: String, filters: List<String>, page: Int) = viewModelScope.launch {
        when (val result = ranksUseCase.execute(id, filters, page)) {
            is ExecutionResult.Success -> {
                // An empty later page, for example page 3 with no rows, fires refreshEvent and
                // leaves ranksData holding its last list, while an empty page 1 still publishes
                // the empty list.
                if (page > 1 && result.data.isEmpty()) {
                    refreshEvent.call()
                } else ranksData.value = result.data
            }
            is ExecutionResult.NetworkError -> {
                errorMessage.value = result.errorMessage
            }
            is ExecutionResult.ApiError -> {
                errorMessage.value = result.modifiedResponse
            }
        }
    }
}
