package com.evrinex.core.navigation.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.core.navigation.repository.NavigationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNavigationItems(private val repository: NavigationRepository) {

    /**
     * forceCall asks the server even when a cached menu is at hand. The call runs on the IO pool.
     */
    suspend operator fun invoke(forceCall: Boolean): ExecutionResult<List<NavigationItem>> =
        withContext(Dispatchers.IO) {
            repository.getNavigationItems(forceCall)
        }
}
