/*
 * Submits the filled sign-up fields for a language code to SignUpRepository on the IO dispatcher
 * and returns the resulting User inside an ExecutionResult.
 */
package com.evrinex.core.signup.iteractor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.model.SignUpBody
import com.evrinex.core.signup.repository.SignUpRepository
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUp(private val repository: SignUpRepository) {

    /**
     * The payload is passed through unchecked, so an empty list is not rejected here.
     */
    suspend operator fun invoke(langCode: String, payload: List<SignUpBody>): ExecutionResult<User> = withContext(Dispatchers.IO) {
        return@withContext repository.signUp(langCode, payload)
    }
}
