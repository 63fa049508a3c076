/*
 * Fetches the mobile navigation items from the remote service and turns each returned entity into
 * a domain NavigationItem. The outcome is wrapped in an ExecutionResult.
 */
package com.evrinex.data.navigation.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.core.navigation.repository.NavigationRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.navigation.entity.NavigationEntity

class NavigationRepositoryImpl(private val evrinexService: EvrinexService) :
    NavigationRepository {

    override fun getNavigationItems(remote: Boolean): ExecutionResult<List<NavigationItem>> {
        // The service call goes through apiCall. The toResource lambda maps the collection's
        // hydraCollection entity by entity through toModel, keeping the service's order.
        return apiCall { evrinexService.getMobileNavigationItems() }
            .toResource { it: HydraEntityCollection<NavigationEntity> ->
                it.hydraCollection.map { navigationEntity -> navigationEntity.toModel() }
            }
    }
}
