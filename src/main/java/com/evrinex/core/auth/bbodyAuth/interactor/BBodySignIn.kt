/*
 * Runs BBodyAuthRepository.signIn from a suspend function and returns its ExecutionResult<User> as
 * it is, without inspecting success or failure.
 */
package com.evrinex.core.auth.bbodyAuth.interactor

import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth
import com.evrinex.core.auth.bbodyAuth.repository.BBodyAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BBodySignIn(
    private val repository: BBodyAuthRepository,
) {
    suspend fun execute(auth: BbodyAuth): ExecutionResult<User> =
        withContext(Dispatchers.IO) {
            // The repository call is not a suspend function, so it is run on Dispatchers.IO to
            // keep it off the caller's thread.
            repository.signIn(auth)
        }
}
