/*
 * Runs password recovery off the caller's thread. execute switches to the IO dispatcher, calls
 * SecurityRepository.recoverPassword there and returns its ExecutionResult unchanged.
 */
package com.evrinex.core.security.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.refactor.model.RecoverPasswordBody
import com.evrinex.core.security.refactor.repository.SecurityRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoverPassword(private val securityRepository: SecurityRepository) {

    suspend fun execute(
        locale: String?,
        body: RecoverPasswordBody?
    ): ExecutionResult<RecoverPasswordBody> {
        // The suspended caller resumes only when the repository call returns, and anything it
        // throws is rethrown here.
        return withContext(Dispatchers.IO) {
            securityRepository.recoverPassword(locale, body)
        }
    }
}
