/*
 * Signs in with a YanbalAuth token. The repository's signIn is not a suspend function, so execute
 * moves that call onto the IO dispatcher. A coroutine started on the main thread can then await
 * the ExecutionResult without running the request itself.
 */
package com.evrinex.core.auth.yanbalAuth.interactor

import com.evrinex.core.auth.yanbalAuth.model.YanbalAuth
import com.evrinex.core.auth.yanbalAuth.repository.YanbalAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YanbalSignIn(
    private val repository: YanbalAuthRepository,
) {
    suspend fun execute(auth: YanbalAuth): ExecutionResult<User> =
        withContext(Dispatchers.IO) {
            repository.signIn(auth)
        }
}
