/*
 * Sends password-recovery requests to EvrinexService through apiCall and converts the returned
 * entity back into a RecoverPasswordBody.
 */
package com.evrinex.data.security.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.security.refactor.model.RecoverPasswordBody
import com.evrinex.core.security.refactor.repository.SecurityRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity
import com.evrinex.data.security.refactor.entity.toEntity

class SecurityRepositoryImpl(
    private val service: EvrinexService
) : SecurityRepository {

    override fun recoverPassword(locale: String?, body: RecoverPasswordBody?): ExecutionResult<RecoverPasswordBody> {
        // A null locale is sent as an empty string, and a null body as an entity with both fields
        // null. This means the service call never receives null arguments.
        return apiCall { service.recoverPassword(locale.orEmpty(), body?.toEntity() ?: RecoverPasswordEntity()) }.toResource { it.toModel() }
    }
}
