/*
 * Synchronous password-recovery call, which RecoverPassword moves onto the IO dispatcher. Locale
 * and body may be null.
 */
package com.evrinex.core.security.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.refactor.model.RecoverPasswordBody

interface SecurityRepository {

    fun recoverPassword(
        locale: String?,
        body: RecoverPasswordBody?
    ): ExecutionResult<RecoverPasswordBody>
}
