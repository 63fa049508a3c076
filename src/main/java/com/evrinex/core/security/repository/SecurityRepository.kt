/*
 * Declares the data source behind the two security use cases; both calls are plain functions, so
 * callers move them to the IO dispatcher themselves.
 */
package com.evrinex.core.security.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.model.ChangePasswordBody
import com.evrinex.core.security.model.RecoverPasswordBody

interface SecurityRepository {
    fun recoverPassword(
        locale: String,
        body: RecoverPasswordBody
    ): ExecutionResult<RecoverPasswordBody>

    fun changePassword(
        body: ChangePasswordBody
    ): ExecutionResult<Unit>
}
