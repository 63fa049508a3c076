/*
 * Outcomes the rules screen posts; Error carries a nullable message.
 */
package app.auth.signin

import com.evrinex.core.user.refactor.model.User

sealed class AccessState {
    object RulesAccepted : AccessState()

    data class UserFetched(val currentUser: User) : AccessState()

    data class Error(val error: String?) : AccessState()
}
