/*
 * Declares the blocking sign-in and sign-out calls that the BBody interactors run on
 * Dispatchers.IO.
 */
package com.evrinex.core.auth.bbodyAuth.repository

import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User

interface BBodyAuthRepository {

    /**
     * Returns ExecutionResult<User> instead of throwing, as the interactors expect.
     */
    fun signIn(authBody: BbodyAuth): ExecutionResult<User>

    fun signOut(): ExecutionResult<Unit>
}
