/*
 * Outcomes of loading, binding and unbinding identities; Error may carry a null message.
 */
package app.identity

import com.evrinex.core.identity.refactor.model.Identity

sealed class IdentityState {
    data class IdentityReceived(val identity: List<Identity>) : IdentityState()
    data class BindSuccess(val identity: Identity) : IdentityState()
    data class Error(val message: String?) : IdentityState()
    object UnbindSuccess : IdentityState()
}
