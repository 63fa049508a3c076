/*
 * Declares the operations for listing identities and for binding or unbinding a Google identity.
 * Binding returns the resulting Identity, and unbinding takes an integer id.
 */
package com.evrinex.core.identity.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.model.Identity

interface IdentityRepository {

    fun getIdentities(): ExecutionResult<List<Identity>>

    fun bindGoogleIdentity(identity: BindIdentity): ExecutionResult<Identity>

    fun unbindGoogleIdentity(id: Int): ExecutionResult<Unit>

}
