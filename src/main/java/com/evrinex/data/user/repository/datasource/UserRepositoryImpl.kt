/*
 * A blocking user repository that wraps each EvrinexService call in apiCall and turns the response
 * into an ExecutionResult of domain models through toResource. Only getMyDetails reads or writes
 * RWUserCache; the other three methods go to the network on every call.
 */
package com.evrinex.data.user.repository.datasource

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.user.refactor.model.User
import com.evrinex.core.user.repository.UserRepositoryNew
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.user.cache.RWUserCache
import com.evrinex.data.user.exception.UserNotFoundException

class UserRepositoryImpl(
    private val userCache: RWUserCache,
    private val service: EvrinexService
) : UserRepositoryNew {

    override fun getMyDetails(): ExecutionResult<User> {
        // When the cache reports an entry but get() still throws UserNotFoundException, the result
        // is a NetworkError carrying that message, and no network fetch is tried.
        return if (userCache.isCached()) {
            try {
                ExecutionResult.Success(userCache.get().toModel())
            } catch (exception: UserNotFoundException) {
                ExecutionResult.NetworkError(exception.message)
            }
        } else {
            apiCall { service.getMyUser() }.toResource { userEntity ->
                val user = userEntity.toModel()
                // The raw entity is stored rather than the mapped User, so every later cached read
                // runs toModel again.
                userCache.put(userEntity)
                user
            }
        }
    }

    /**
     * Skips the cache both ways: it neither reads it nor refreshes it with the fetched user.
     */
    override fun getMyDetailsRemote(): ExecutionResult<User> =
        apiCall { service.getMyUser() }.toResource { userEntity -> userEntity.toModel() }

    override fun getMyTeammates(page: Int, nameFilter: String?): ExecutionResult<List<User>> =
        apiCall { service.getMyTeammates(page, nameFilter) }
            .toResource { users -> users.hydraCollection.map { it.toModel() } }

    override fun dataAttributes(): ExecutionResult<List<CustomAttribute>> =
        apiCall { service.dataAttributes() }
            .toResource { collection -> collection.hydraCollection.map { it.toModel() } }
}
