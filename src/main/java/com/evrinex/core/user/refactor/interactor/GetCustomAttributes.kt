/*
 * Fetches the custom attribute list from UserRepositoryNew. It moves the repository call onto
 * Dispatchers.IO so it does not run in the caller's coroutine context.
 */
package com.evrinex.core.user.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.user.repository.UserRepositoryNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCustomAttributes(private val repository: UserRepositoryNew) {
    suspend fun execute(): ExecutionResult<List<CustomAttribute>> = withContext(Dispatchers.IO) {
        repository.dataAttributes()
    }
}
