/*
 * Defines the Google sign-in step that GoogleSignIn calls: an implementation turns the token into
 * a User result.
 */
package com.evrinex.core.auth.googleAuth.repository

import com.evrinex.core.auth.googleAuth.model.GoogleAuth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User

interface GoogleAuthRepository {
    fun signIn(authBody: GoogleAuth): ExecutionResult<User>
}
