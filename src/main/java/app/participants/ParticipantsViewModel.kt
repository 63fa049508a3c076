/*
 * Loads one page of participants through the GetParticipants use case and publishes the outcome in
 * state, while actions carries one-shot UI events. loadParticipants runs in viewModelScope and
 * maps Success, ApiError and NetworkError results to ParticipantsState values.
 * onParticipantClicked sends profile events only when the read-other-profile permission allows it.
 */
package app.participants

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.UiState
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.participants.interactor.GetParticipants
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class ParticipantsViewModel(
    private val participantsUseCase: GetParticipants,
    private val permissionsManager: PermissionsManager
) : ScopedViewModel() {
    val state = MutableLiveData<ParticipantsState>()
    var page: Int = 1
    val actions = SingleLiveEvent<UiState>()

    fun onProfileSelected(id: Int) {
        actions.value = UiState.OnParticipantsListClickState(id)
    }

    fun onParticipantClicked(id: Int) {
        // Without the permission the click is dropped silently, and no event or error is posted.
        if (!permissionsManager.canReadOtherProfile()) {
            return
        }
        actions.value = UiState.OnProfileClickState(id)
    }

    fun loadParticipants(
        url: String,
        page: Int,
        search: String? = null,
    ) = viewModelScope.launch {
        // A null search is sent as an empty string; it is the page argument that gets passed, not
        // the page field.
        when (val data = participantsUseCase.execute(url, page, search.orEmpty())) {
            is ExecutionResult.Success -> {
                // An empty page after the first one means there is nothing more to load
                if (page > 1 && data.data.participants.isEmpty()) {
                    // Loading here marks the end of paging, for example page 3 returning no
                    // participants; an empty page 1 still gives Success.
                    state.value = ParticipantsState.Loading
                } else {
                    state.value = ParticipantsState.Success(data.data)
                }
            }
            is ExecutionResult.ApiError -> state.value = ParticipantsState.Error(data.modifiedResponse)
            is ExecutionResult.NetworkError -> state.value = ParticipantsState.Error(data.errorMessage)
        }
    }

}
