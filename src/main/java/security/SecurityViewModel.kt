/*
 * Runs password change and password recovery for the UI and reports each outcome through one
 * LiveData of SecurityState. updatePassword checks the three fields locally and posts a validation
 * error without calling anything else, and only valid input starts the change use case. Both
 * operations run in viewModelScope and map each ExecutionResult into a state. Because they share
 * one state, whichever coroutine finishes last sets the value observers see.
 */
package security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.interactor.ChangePassword
import com.evrinex.core.security.interactor.RecoverPassword
import com.evrinex.core.security.model.ChangePasswordBody
import com.evrinex.core.security.model.NewPassword
import com.evrinex.core.security.model.RecoverPasswordBody
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import com.evrinex.evrinex.core.security.ValidationError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SecurityViewModel(
    private val recoverPassword: RecoverPassword,
    private val changePassword: ChangePassword
) : ScopedViewModel() {

    val state = MutableLiveData<SecurityState>()

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // The empty check runs first, so ("", "x", "y") reports EMPTY_FIELD instead of a mismatch;
        // an empty confirmation with a filled new password, as in ("a", "b", ""), falls to the
        // mismatch check and gives WRONG_PASSWORDS.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            state.value = SecurityState.ValidationError(ValidationError.EMPTY_FIELD)
            return
        }
        if (newPassword != confirmPassword) {
            state.value = SecurityState.ValidationError(ValidationError.WRONG_PASSWORDS)
            return
        }
        // With a member function and a property both named changePassword, Kotlin resolves this
        // call to the function below, so the request runs in a coroutine; the returned Job is
        // discarded.
        changePassword(
            ChangePasswordBody(
                oldPassword,
                NewPassword(
                    newPassword,
                    confirmPassword
                )
            )
        )
    }

    fun changePassword(body: ChangePasswordBody): Job = viewModelScope.launch {
        // Inside this function the name refers to the use case property, so invoke(body) calls the
        // use case. The when has no else branch, so a new ExecutionResult subtype would need its
        // own branch here.
        changePassword.invoke(body).also { result ->
            state.value = when (result) {
                is ExecutionResult.Success -> {
                    SecurityState.Success
                }
                is ExecutionResult.NetworkError -> SecurityState.Error(result.errorMessage)
                is ExecutionResult.ApiError -> SecurityState.Error(result.modifiedResponse)
            }
        }
    }

    fun recoverPassword(locale: String, body: RecoverPasswordBody): Job = viewModelScope.launch {
        // Only a successful recovery carries data into the state; both kinds of failure post just
        // a message.
        recoverPassword.execute(locale, body).also { result ->
            state.value = when (result) {
                is ExecutionResult.Success -> SecurityState.PasswordRecovered(result.data)
                is ExecutionResult.NetworkError -> SecurityState.Error(result.errorMessage)
                is ExecutionResult.ApiError -> SecurityState.Error(result.modifiedResponse)
            }
        }
    }
}
