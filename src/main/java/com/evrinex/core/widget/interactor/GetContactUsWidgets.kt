/*
 * Fetches the contact-us widgets from the repository on the IO dispatcher, suspending the caller
 * and returning the repository's result unchanged.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetContactUsWidgets(private val widgetRepository: WidgetRepository) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        widgetRepository.getContactUsWidgets()
    }
}
