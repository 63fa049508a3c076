package com.evrinex.data.auth.ssoAuth

import com.evrinex.core.auth.ssoAuth.repository.SSOAuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache

/**
 * guid is forwarded as given, null included. As with the default sign-in, the entity is cached
 * only after toModel returns.
 */
class SSOAuthRepositoryImpl(
    private val userCache: RWUserCache,
    private val service: EvrinexService
) : SSOAuthRepository {

    /**
     * Sign in using sso credentials
     *
     * @param ssoLink SSO link
     * @return ExecutionResult result of the API call
     */
    override fun signIn(ssoLink: String, guid: String?): ExecutionResult<User> =
        apiCall { service.authWithSSOLink(ssoLink, guid) }.toResource { userEntity ->
            userEntity.toModel().also { userCache.put(userEntity) }
        }
}
