/*
 * Asks SignUpRepository to resend the activation mail on the IO dispatcher. Unlike the other
 * sign-up use cases, it is called through execute rather than invoke.
 */
package com.evrinex.core.signup.iteractor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.repository.SignUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResendEmail(private val signUpRepository: SignUpRepository) {

    suspend fun execute(): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        return@withContext signUpRepository.resendActivationMail()
    }
}
