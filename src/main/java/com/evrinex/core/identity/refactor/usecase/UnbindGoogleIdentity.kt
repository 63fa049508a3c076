/*
 * Unbinds a Google identity, chosen by its Int id, through the repository on the IO dispatcher.
 */
package com.evrinex.core.identity.refactor.usecase

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.identity.refactor.IdentityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnbindGoogleIdentity(
    private val repository: IdentityRepository
) {

    /**
     * The Unit result carries no data, so only the ExecutionResult wrapper matters to the caller.
     */
    suspend operator fun invoke(id: Int): ExecutionResult<Unit> =
        withContext(Dispatchers.IO) {
            repository.unbindGoogleIdentity(id)
        }
}
