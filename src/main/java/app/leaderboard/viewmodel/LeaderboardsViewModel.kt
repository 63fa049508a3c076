/*
 * Loads pages of leaderboards and lets the view open another user's profile only after a
 * permission check. loadLeaderboards publishes a page, an end-of-pages signal or an error message,
 * each from its own coroutine on the main thread.
 */
package app.leaderboard.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.leaderboards.interactor.GetLeaderboards
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class LeaderboardsViewModel(
    private val leaderboardsUseCase: GetLeaderboards,
    private val permissionsManager: PermissionsManager
) : ScopedViewModel() {

    val leaderboardsData = MutableLiveData<List<Leaderboard>>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The page parameter of loadLeaderboards shadows this property, so only callers read or set
     * it.
     */
    var page = 1
    val refreshEvent = SingleLiveEvent<Unit>()
    val profileIdEvent = SingleLiveEvent<Int>()

    @SuppressLint("NullSafeMutableLiveData")
    fun loadLeaderboards(page: Int) = viewModelScope.launch {
        when (val result = leaderboardsUseCase.execute(page)) {
            is ExecutionResult.Success -> {
                // Page 1 is always published, even when it is empty, and only an empty page 2 or
                // later fires refreshEvent instead, which keeps the previous list in place.
                if (page > 1 && result.data.isEmpty()) refreshEvent.call()
                else leaderboardsData.value = result.data
            }
            is ExecutionResult.ApiError -> {
                errorMessage.value = result.modifiedResponse
            }
            is ExecutionResult.NetworkError -> {
                errorMessage.value = result.errorMessage
            }
        }
    }

    fun openProfile(profileId: Int) {
        // Without read permission the call returns early, so no profileIdEvent is emitted.
        if (!permissionsManager.canReadOtherProfile()) return
        profileIdEvent.value = profileId
    }
}
