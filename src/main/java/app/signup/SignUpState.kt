/*
 * Sign-up flow states: fetched form items, items that failed validation, the created user, an
 * error with optional ErrorResponse, or idle.
 */
package app.signup

import com.evrinex.core.common.model.error.ErrorResponse
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.user.refactor.model.User

sealed class SignUpState {
    data class ConfigFetched(val items: List<SignUpItem>) : SignUpState()
    data class InvalidData(val items: List<SignUpItem>) : SignUpState()
    data class SignUpCompleted(val user: User) : SignUpState()
    data class SignUpError(val message: String, val error: ErrorResponse? = null) : SignUpState()
    object Idle : SignUpState()
}
