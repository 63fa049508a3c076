/*
 * Turns sign-up network operations into ExecutionResult values: each method wraps one service call
 * in apiCall, then converts the response with toResource. The lambdas passed to toResource map the
 * result to Unit, a SignUpConfig or a User. Only signUp writes to the user cache, storing the
 * returned user entity before mapping it to the domain User.
 */
package com.evrinex.data.signup.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.signup.model.SignUpBody
import com.evrinex.core.signup.model.SignUpConfig
import com.evrinex.core.signup.repository.SignUpRepository
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.signup.model.toEntity
import com.evrinex.data.user.cache.RWUserCache

class SignUpRepositoryImpl(
    private val service: EvrinexService,
    private val userCache: RWUserCache,
) : SignUpRepository {

    override fun acceptRules(): ExecutionResult<Unit> {
        return apiCall { service.acceptRulesAndRegulations() }
            .toResource { }
    }

    override fun getSignUpConfig(locale: String): ExecutionResult<SignUpConfig> {
        return apiCall { service.getSignUpConfig(locale) }
            .toResource { entity -> entity.toModel() }
    }

    override fun resendActivationMail(): ExecutionResult<Unit> {
        return apiCall { service.resendVerificationEmail() }
            .toResource { }
    }

    /**
     * Each SignUpBody is converted to its entity form before sending, and the order of the payload
     * list is kept.
     */
    override fun signUp(locale: String, payload: List<SignUpBody>): ExecutionResult<User> {
        return apiCall { service.signUp(locale, payload.map { it.toEntity() }) }
            .toResource { entity ->
                userCache.put(entity)
                entity.toModel()
            }
    }

}
