package com.evrinex.data.auth.defaultAuth.repository

import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.core.auth.defaultAuth.repository.AuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.defaultAuth.entity.toEntity
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache

/**
 * The user entity is cached only after toModel returns, so an exception during mapping leaves the
 * cache unchanged.
 */
class AuthRepositoryImpl(
    private val userCache: RWUserCache,
    private val service: EvrinexService
) : AuthRepository {

    /**
     * Sign in using default credentials
     *
     * @param authBody data required for sign in
     * @return ExecutionResult result of the API call
     */
    override fun signIn(authBody: Auth): ExecutionResult<User> =
        apiCall { service.defaultSignIn(authBody.toEntity()) }.toResource { userEntity ->
            userEntity.toModel().also { userCache.put(userEntity) }
        }
}
