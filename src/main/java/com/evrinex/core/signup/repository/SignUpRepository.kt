/*
 * Declares sign-up calls, each wrapped in an ExecutionResult: locale config, user creation,
 * activation-mail resend and rule acceptance.
 */
package com.evrinex.core.signup.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.model.SignUpBody
import com.evrinex.core.signup.model.SignUpConfig
import com.evrinex.core.user.refactor.model.User

interface SignUpRepository {
    fun getSignUpConfig(locale: String): ExecutionResult<SignUpConfig>

    /**
     * Submits several SignUpBody entries in one call and yields the created User.
     */
    fun signUp(
        locale: String,
        payload: List<SignUpBody>
    ): ExecutionResult<User>

    fun resendActivationMail(): ExecutionResult<Unit>

    fun acceptRules(): ExecutionResult<Unit>
}
