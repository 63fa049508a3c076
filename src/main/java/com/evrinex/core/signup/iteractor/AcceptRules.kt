/*
 * Use case that runs SignUpRepository.acceptRules on the IO dispatcher and returns the
 * repository's ExecutionResult as is.
 */
package com.evrinex.core.signup.iteractor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.repository.SignUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcceptRules(private val signUpRepository: SignUpRepository) {

    suspend operator fun invoke(): ExecutionResult<Unit> = withContext(Dispatchers.IO) {
        signUpRepository.acceptRules()
    }
}
