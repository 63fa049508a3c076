/*
 * Drives a rules-acceptance screen. Each public method starts a coroutine in viewModelScope and
 * runs one use case. It turns the ExecutionResult into either an AccessState posted to state or a
 * signal on navigationEvent. acceptRules and fetchCurrentUser read the cached user from
 * userManager. getNavigationItems reports its failures through the same state stream, so observers
 * of state see errors from all three methods.
 */
package app.auth.signin

import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.signup.iteractor.SignUpInteractors
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class AcceptRulesViewModel(
    private val interactors: SignUpInteractors,
    private val userManager: UserDataManager,
    private val getNavigationItems: GetNavigationItems
) : ScopedViewModel() {

    val state = SingleLiveEvent<AccessState>()
    val navigationEvent = SingleLiveEvent<Unit>()

    /**
     * On success the cached user is flagged before the null check. If no user is cached, an Error
     * is posted even though the server accepted the rules.
     */
    fun acceptRules() = viewModelScope.launch {
        val stateValue = when (val result = interactors.acceptRules()) {
            is ExecutionResult.Success -> {
                val user = userManager.currentUser
                user?.isRulesAgreed = true
                if (user == null) {
                    AccessState.Error("Oops, something went wrong")
                } else {
                    userManager.updateUserVerification(user)
                    AccessState.RulesAccepted
                }
            }
            is ExecutionResult.ApiError -> AccessState.Error(result.modifiedResponse)
            is ExecutionResult.NetworkError -> AccessState.Error(result.errorMessage)
        }
        // Posted once, after the when has picked a branch, so each call yields exactly one
        // AccessState.
        state.postValue(stateValue)
    }

    fun fetchCurrentUser() = viewModelScope.launch {
        state.postValue(
            userManager.currentUser?.let {
                AccessState.UserFetched(it)
            } ?: AccessState.Error("Oops, something went wrong")
        )
    }

    fun getNavigationItems() = viewModelScope.launch {
        when (val result = getNavigationItems.invoke(true)) {
            is ExecutionResult.Success -> {
                navigationEvent.call()
            }
            is ExecutionResult.ApiError -> {
                state.postValue(AccessState.Error(result.modifiedResponse))
            }
            is ExecutionResult.NetworkError -> {
                state.postValue(AccessState.Error(result.errorMessage))
            }
        }
    }
}
