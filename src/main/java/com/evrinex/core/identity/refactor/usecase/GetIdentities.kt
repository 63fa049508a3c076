/*
 * Fetches the identity list from the repository on the IO dispatcher and passes its
 * ExecutionResult through as is, with no filtering or mapping.
 */
package com.evrinex.core.identity.refactor.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.IdentityRepository
import com.evrinex.core.identity.refactor.model.Identity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetIdentities(
    private val repository: IdentityRepository
) {

    /**
     * Takes no arguments, and the caller suspends until the list arrives.
     */
    suspend operator fun invoke(): ExecutionResult<List<Identity>> =
        withContext(Dispatchers.IO) {
            repository.getIdentities()
        }
}
