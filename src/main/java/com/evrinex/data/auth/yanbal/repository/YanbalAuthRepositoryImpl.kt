/*
 * Signs a user in with a YanbalAuth body. It converts the body to YanbalAuthEntity, calls
 * service.yanbalSignIn inside apiCall and maps the reply through toResource into an
 * ExecutionResult<User>.
 */
package com.evrinex.data.auth.yanbal.repository

import com.evrinex.core.auth.yanbalAuth.model.YanbalAuth
import com.evrinex.core.auth.yanbalAuth.repository.YanbalAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.auth.yanbal.entity.toEntity
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache

class YanbalAuthRepositoryImpl(
    private val userCache: RWUserCache,
    private val service: EvrinexService
) : YanbalAuthRepository {

    /**
     * The mapping returns the user model and, through also, writes the raw user entity into
     * userCache as a side effect.
     */
    override fun signIn(authBody: YanbalAuth): ExecutionResult<User> =
        apiCall { service.yanbalSignIn(authBody.toEntity()) }.toResource { userEntity ->
            userEntity.toModel().also { userCache.put(userEntity) }
        }
}
