/*
 * Fetches the badge widget for the given user id on the IO dispatcher; the id goes to the
 * repository as given.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUsersBadgeWidget(private val widgetRepository: WidgetRepository) {
    suspend fun execute(userId: Int) = withContext(Dispatchers.IO) {
        widgetRepository.getUsersBadgeWidget(userId)
    }
}
