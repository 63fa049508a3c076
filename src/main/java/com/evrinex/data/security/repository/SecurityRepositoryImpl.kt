/*
 * Turns the core password models into request entities, sends each one through EvrinexService
 * inside apiCall, and maps the answer to an ExecutionResult with toResource. Each method makes a
 * single call and keeps no state.
 */
package com.evrinex.data.security.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.model.ChangePasswordBody
import com.evrinex.core.security.model.RecoverPasswordBody
import com.evrinex.core.security.repository.SecurityRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.security.entity.ChangePasswordEntity
import com.evrinex.data.security.entity.NewPasswordEntity
import com.evrinex.data.security.entity.RecoverPasswordEntity

class SecurityRepositoryImpl(
    private val evrinexService: EvrinexService
) : SecurityRepository {

    /**
     * Only the email and message of the body are sent, and only the answer's email and message are
     * copied into a new RecoverPasswordBody.
     */
    override fun recoverPassword(locale: String, body: RecoverPasswordBody): ExecutionResult<RecoverPasswordBody> =
        apiCall { evrinexService.recoverPassword(locale, RecoverPasswordEntity(body.email, body.message)) }
            .toResource { entity ->
                RecoverPasswordBody().also {
                    it.email = entity.email
                    it.message = entity.message
                }
            }

    /**
     * The mapper ignores the response, so a success carries only Unit.
     */
    override fun changePassword(body: ChangePasswordBody): ExecutionResult<Unit> =
        apiCall {
            evrinexService.changePassword(ChangePasswordEntity().also {
                it.oldPassword = body.oldPassword
                // The pair's first and second values fill NewPasswordEntity in that order.
                it.newPassword = NewPasswordEntity(body.newPassword.first, body.newPassword.second)
            })
        }.toResource { }
}
