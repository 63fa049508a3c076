/*
 * Declares sign-in, which turns a YanbalAuth body into an ExecutionResult holding a User.
 */
package com.evrinex.core.auth.yanbalAuth.repository

import com.evrinex.core.auth.yanbalAuth.model.YanbalAuth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User

interface YanbalAuthRepository {
    fun signIn(authBody: YanbalAuth): ExecutionResult<User>
}
