/*
 * Backs an account-activation screen by launching one coroutine per public method in
 * viewModelScope and mapping each ExecutionResult onto LiveData. Both user loads write to
 * userLiveData, and every failure goes to errorMessage2, so an observer cannot tell which call
 * produced a value. If calls overlap, values arrive in the order the coroutines finish. Only start
 * writes the fetched user back to userManager. Resend and navigation outcomes are signalled
 * through their own SingleLiveEvent fields.
 */
package app.auth.signin

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.signup.iteractor.ResendEmail
import com.evrinex.core.user.refactor.model.User
import com.evrinex.core.user.usecase.GetMyDetailsRemote
import com.evrinex.core.user.usecase.GetMyDetailsUseCase
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

/**
 * Silences the lint null-safety check for MutableLiveData, since start can post a null user.
 */
@SuppressLint("NullSafeMutableLiveData")
class ActivationStatusViewModel(
    private val getMyDetails: GetMyDetailsUseCase,
    private val getMyDetailsRemote: GetMyDetailsRemote,
    private val resendEmail: ResendEmail,
    private val userManager: UserDataManager,
    private val getNavigationItems: GetNavigationItems
) : ScopedViewModel() {

    private val _userLiveData = MutableLiveData<User>()
    private val _errorMessage = MutableLiveData<String>()
    private val _resendEmailSuccess = SingleLiveEvent<Unit>()
    private val _navigationSuccess = SingleLiveEvent<Unit>()

    val resendEmailSuccess
        get() = _resendEmailSuccess
    val errorMessage2
        get() = _errorMessage
    val navigationSuccess
        get() = _navigationSuccess
    val userLiveData
        get() = _userLiveData

    /**
     * Unlike start, this never calls updateUserVerification, so the user held by userManager is
     * left as it is.
     */
    fun getMyDetailsFromCache() = viewModelScope.launch {
        when (val result = getMyDetails.execute()) {
            is ExecutionResult.Success -> {
                _userLiveData.postValue(result.data)
            }
            is ExecutionResult.ApiError -> {
                _errorMessage.postValue(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                _errorMessage.postValue(result.errorMessage)
            }
        }
    }

    fun getNavigationItems() = viewModelScope.launch {
        // The navigation items are loaded only for the call's effect. Success carries no data here
        // and just fires navigationSuccess.
        when (val result = getNavigationItems.invoke(true)) {
            is ExecutionResult.Success -> {
                _navigationSuccess.call()
            }
            is ExecutionResult.ApiError -> {
                _errorMessage.postValue(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                _errorMessage.postValue(result.errorMessage)
            }
        }
    }

    fun resendEmail() = viewModelScope.launch {
        when (val result = resendEmail.execute()) {
            is ExecutionResult.Success -> {
                _resendEmailSuccess.call()
            }
            is ExecutionResult.ApiError -> {
                _errorMessage.postValue(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                _errorMessage.postValue(result.errorMessage)
            }
        }
    }

    fun start() = viewModelScope.launch {
        when (val result = getMyDetailsRemote.execute()) {
            is ExecutionResult.Success -> {
                // The user is stored only when present. The next line still posts result.data
                // unchanged, so observers may receive null.
                result.data?.let { userManager.updateUserVerification(it) }
                _userLiveData.postValue(result.data)
            }
            is ExecutionResult.ApiError -> {
                _errorMessage.postValue(result.modifiedResponse)
            }
            is ExecutionResult.NetworkError -> {
                _errorMessage.postValue(result.errorMessage)
            }
        }
    }
}
