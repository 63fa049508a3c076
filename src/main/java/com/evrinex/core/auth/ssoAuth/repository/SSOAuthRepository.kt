/*
 * Contract for turning an SSO link and an optional guid into the signed-in User.
 */
package com.evrinex.core.auth.ssoAuth.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User

interface SSOAuthRepository {
    fun signIn(ssoLink: String, guid: String?): ExecutionResult<User>
}
