/*
 * Fetches the sign-up configuration for a language code. It calls SignUpRepository on the IO
 * dispatcher and returns the repository's ExecutionResult as is, whether success or failure.
 */
package com.evrinex.core.signup.iteractor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.model.SignUpConfig
import com.evrinex.core.signup.repository.SignUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSignUpConfig(private val repository: SignUpRepository) {

    suspend operator fun invoke(langCode: String): ExecutionResult<SignUpConfig> = withContext(Dispatchers.IO) {
        return@withContext repository.getSignUpConfig(langCode)
    }
}
