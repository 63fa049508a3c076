/*
 * Runs Facebook sign-in from a coroutine by handing the token to the injected repository on the IO
 * dispatcher.
 */
package com.evrinex.core.auth.facebookAuth.interactor

import com.evrinex.core.auth.facebookAuth.model.FacebookAuth
import com.evrinex.core.auth.facebookAuth.repository.FacebookAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FacebookSignIn(private val facebookAuthRepository: FacebookAuthRepository) {
    /**
     * The repository's signIn does not suspend, so withContext moves it off the caller's
     * dispatcher and returns its ExecutionResult unchanged.
     */
    suspend fun execute(auth: FacebookAuth): ExecutionResult<User> =
        withContext(Dispatchers.IO) { facebookAuthRepository.signIn(auth) }
}
