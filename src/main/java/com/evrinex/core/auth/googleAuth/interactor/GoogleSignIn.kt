/*
 * Runs Google sign-in from a coroutine by handing the token to the injected repository on the IO
 * dispatcher.
 */
package com.evrinex.core.auth.googleAuth.interactor

import com.evrinex.core.auth.googleAuth.model.GoogleAuth
import com.evrinex.core.auth.googleAuth.repository.GoogleAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleSignIn(private val googleAuthRepository: GoogleAuthRepository) {
    /**
     * signIn does not suspend, so withContext moves it to Dispatchers.IO and returns the
     * repository's result as is.
     */
    suspend fun execute(auth: GoogleAuth): ExecutionResult<User> =
        withContext(Dispatchers.IO) { googleAuthRepository.signIn(auth) }
}
