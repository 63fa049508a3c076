/*
 * Runs the get, bind and unbind identity use cases in viewModelScope and maps each ExecutionResult
 * onto one shared state LiveData. Every failure becomes IdentityState.Error: API errors pass
 * modifiedResponse and network errors pass errorMessage. Observers see only the latest outcome, so
 * a later call replaces an earlier call's result.
 */
package app.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.usecase.BindGoogleIdentity
import com.evrinex.core.identity.refactor.usecase.GetIdentities
import com.evrinex.core.identity.refactor.usecase.UnbindGoogleIdentity
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class IdentityViewModel(
    private val getIdentities: GetIdentities,
    private val bindGoogleIdentity: BindGoogleIdentity,
    private val unbindGoogleIdentity: UnbindGoogleIdentity
) : ScopedViewModel() {

    /**
     * Set through value, which needs the main thread; viewModelScope runs its coroutines on the
     * main dispatcher, so each assignment happens there.
     */
    val state = MutableLiveData<IdentityState>()

    fun getIdentities() = viewModelScope.launch {
        // The when is an expression with no else, so it must cover every ExecutionResult case or
        // stop compiling.
        state.value = when (val result = getIdentities.invoke()) {
            is ExecutionResult.Success -> {
                IdentityState.IdentityReceived(result.data)
            }
            is ExecutionResult.ApiError -> {
                IdentityState.Error(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                IdentityState.Error(result.errorMessage)
            }
        }
    }

    fun unbindIdentity(identityId: Int) = viewModelScope.launch {
        state.value = when (val result = unbindGoogleIdentity(identityId)) {
            is ExecutionResult.Success -> {
                // Carries no data; the unbound identityId is not passed back to observers.
                IdentityState.UnbindSuccess
            }
            is ExecutionResult.ApiError -> {
                IdentityState.Error(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                IdentityState.Error(result.errorMessage)
            }
        }
    }

    fun bindIdentity(identity: BindIdentity) = viewModelScope.launch {
        state.value = when (val result = bindGoogleIdentity(identity)) {
            is ExecutionResult.Success -> {
                IdentityState.BindSuccess(result.data)
            }
            is ExecutionResult.ApiError -> {
                IdentityState.Error(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                IdentityState.Error(result.errorMessage)
            }
        }
    }

}
