package com.evrinex.core.navigation.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.model.NavigationItem

/**
 * Navigation repository.
 */
interface NavigationRepository {
    /**
     * Get navigation items.
     * @param remote If true, remote items are fetched.
     * @return Navigation items.
     */
    fun getNavigationItems(remote: Boolean): ExecutionResult<List<NavigationItem>>
}
