/*
 * Defines the Facebook sign-in step that FacebookSignIn calls: an implementation turns the token
 * into a User result.
 */
package com.evrinex.core.auth.facebookAuth.repository

import com.evrinex.core.auth.facebookAuth.model.FacebookAuth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User

interface FacebookAuthRepository {
    fun signIn(authBody: FacebookAuth): ExecutionResult<User>
}
