/*
 * Loads pages of positions for one rank of a leaderboard, filtered by the given strings, and
 * publishes either the list, an end-of-pages signal or an error message. Each call launches a
 * separate coroutine in viewModelScope, so the updates arrive on the main thread.
 */
package app.leaderboard.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.interactor.GetPositions
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class RankDetailsViewModel(
    private val positionsUseCase: GetPositions
) : ScopedViewModel() {

    val positionsData = MutableLiveData<List<Position>>()
    val errorMessage = MutableLiveData<String>()

    var page = 1
    val refreshEvent = SingleLiveEvent<Unit>()

    @SuppressLint("NullSafeMutableLiveData")
    fun loadPositions(leaderboardId: String, rankId: Int, filters: List<String>, page: Int) = viewModelScope.launch {

        when (val result = positionsUseCase.execute(leaderboardId, rankId, filters, page)) {
            is ExecutionResult.Success -> {
                // When page is above 1, an empty result fires refreshEvent and leaves
                // positionsData unchanged, while page 1 publishes even an empty list.
                if (page > 1 && result.data.isEmpty()) {
                    refreshEvent.call()
                } else positionsData.value = result.data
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
