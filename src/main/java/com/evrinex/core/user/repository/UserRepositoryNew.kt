/*
 * Declares the user data operations that the use cases call; each result comes wrapped in
 * ExecutionResult, and both detail lookups may hold a null user.
 */
package com.evrinex.core.user.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.user.refactor.model.User

interface UserRepositoryNew {
    fun getMyDetails(): ExecutionResult<User?>
    fun getMyDetailsRemote(): ExecutionResult<User?>
    fun getMyTeammates(page: Int, nameFilter: String?): ExecutionResult<List<User>>
    fun dataAttributes(): ExecutionResult<List<CustomAttribute>>
}
