/*
 * Runs the repository's Google identity binding on the IO dispatcher and hands back its
 * ExecutionResult unchanged, so the work leaves the caller's dispatcher.
 */
package com.evrinex.core.identity.refactor.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.core.identity.refactor.model.BindIdentity
import com.evrinex.core.identity.refactor.model.Identity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindGoogleIdentity(
    private val repository: IdentityRepository
) {

    /**
     * As an operator invoke, the instance is called like a function, and the caller suspends until
     * the repository returns.
     */
    suspend operator fun invoke(identity: BindIdentity): ExecutionResult<Identity> =
        withContext(Dispatchers.IO) {
            repository.bindGoogleIdentity(identity)
        }
}
