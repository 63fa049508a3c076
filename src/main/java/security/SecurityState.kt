/*
 * Outcomes SecurityViewModel posts: an error message, a changed password, recovered-password data,
 * or an input validation error.
 */
package security

import com.evrinex.core.security.model.RecoverPasswordBody

sealed class SecurityState {
    data class Error(val message: String?) : SecurityState()

    object Success : SecurityState()

    data class PasswordRecovered(val body: RecoverPasswordBody) : SecurityState()

    /**
     * The full package name is required because inside SecurityState the bare name ValidationError
     * means this nested class.
     */
    data class ValidationError(val error: com.evrinex.evrinex.core.security.ValidationError) : SecurityState()
}
