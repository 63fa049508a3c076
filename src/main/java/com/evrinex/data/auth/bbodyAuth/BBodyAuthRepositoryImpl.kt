/*
 * Signs a user in through the service with a token-based body, converts the returned UserEntity to
 * the domain User and writes it to the user cache. Sign-out calls the service's session-drop
 * endpoint and ignores its payload.
 */
package com.evrinex.data.auth.bbodyAuth

import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth
import com.evrinex.core.auth.bbodyAuth.repository.BBodyAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.bbodyAuth.model.toEntity
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache
import com.evrinex.data.user.refactor.entity.UserEntity

class BBodyAuthRepositoryImpl(
    private val userCache: RWUserCache,
    private val service: EvrinexService,
) : BBodyAuthRepository {
    override fun signIn(authBody: BbodyAuth): ExecutionResult<User> {
        return apiCall { service.bbodySignIn(authBody.toEntity()) }
            .toResource { userEntity: UserEntity ->
                userEntity.toModel().also {
                    // The raw entity is cached, not the model, and only when toResource runs this
                    // mapping lambda.
                    userCache.put(userEntity)
                }
            }
    }

    override fun signOut(): ExecutionResult<Unit> {
        return apiCall { service.dropAkamaiSession() }.toResource {}
    }
}
