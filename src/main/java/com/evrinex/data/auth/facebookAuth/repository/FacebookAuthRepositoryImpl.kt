/*
 * Signs a user in through Facebook, with the user cache as a shortcut. If a user is cached, that
 * user is returned and the service is not called. Otherwise the service is called through apiCall,
 * and the response entity is turned into a User and stored in the cache.
 */
package com.evrinex.data.auth.facebookAuth.repository

import com.evrinex.core.auth.facebookAuth.model.FacebookAuth
import com.evrinex.core.auth.facebookAuth.repository.FacebookAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.facebookAuth.entity.toEntity
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache

class FacebookAuthRepositoryImpl(
        private val userCache: RWUserCache,
        private val service: EvrinexService
) : FacebookAuthRepository {

    override fun signIn(authBody: FacebookAuth): ExecutionResult<User> {
        return if (userCache.isCached()) {
            ExecutionResult.Success(userCache.get().toModel())
        } else {
            // The entity is mapped to a User before it is cached. If toModel throws, the cache is
            // left unchanged.
            apiCall { service.facebookSignIn(authBody.toEntity()) }.toResource { entity ->
                entity.toModel().also {
                    userCache.put(entity)
                }
            }
        }
    }

}
