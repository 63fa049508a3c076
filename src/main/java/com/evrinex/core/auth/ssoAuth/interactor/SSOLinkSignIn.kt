package com.evrinex.core.auth.ssoAuth.interactor

import com.evrinex.core.auth.ssoAuth.repository.SSOAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with the token that the web sign-in page handed back.
 */
class SSOLinkSignIn(
    private val repository: SSOAuthRepository,
) {
    suspend operator fun invoke(ssoLink: String, guid: String?): ExecutionResult<User> =
        withContext(Dispatchers.IO) {
            repository.signIn(ssoLink, guid)
        }
}
