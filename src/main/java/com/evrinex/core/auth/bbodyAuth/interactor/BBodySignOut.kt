/*
 * Runs BBodyAuthRepository.signOut on Dispatchers.IO and passes its ExecutionResult<Unit> straight
 * through.
 */
package com.evrinex.core.auth.bbodyAuth.interactor

import com.evrinex.core.auth.bbodyAuth.repository.BBodyAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BBodySignOut(
    private val repository: BBodyAuthRepository,
) {

    /**
     * Because it is an operator invoke, callers run it by calling the instance like a function.
     */
    suspend operator fun invoke(): ExecutionResult<Unit> =
        withContext(Dispatchers.IO) {
            repository.signOut()
        }
}
