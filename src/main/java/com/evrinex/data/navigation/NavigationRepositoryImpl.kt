package com.evrinex.data.navigation

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.core.navigation.repository.NavigationRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.navigation.cache.NavigationCache

/**
 * The menu comes from the cache unless [getNavigationItems] is asked for the remote copy or
 * nothing usable is cached; every fetched menu replaces the cached one.
 */
class NavigationRepositoryImpl(
    private val evrinexService: EvrinexService,
    private val navigationCache: NavigationCache
) : NavigationRepository {

    override fun getNavigationItems(remote: Boolean): ExecutionResult<List<NavigationItem>> {
        if (!remote && navigationCache.isCached() && !navigationCache.isExpired()) {
            navigationCache.get()?.let { items ->
                return ExecutionResult.Success(items.map { it.toModel() })
            }
        }
        return apiCall { evrinexService.getMobileNavigationItems() }.toResource { collection ->
            navigationCache.put(collection.hydraCollection)
            collection.hydraCollection.map { it.toModel() }
        }
    }
}
