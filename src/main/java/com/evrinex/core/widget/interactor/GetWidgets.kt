/*
 * Invoked as a function, it loads the widgets for a location string on the IO dispatcher; the
 * location is passed through as given.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWidgets constructor(private val widgetRepository: WidgetRepository) {
    suspend operator fun invoke(location: String) = withContext(Dispatchers.IO) {
        widgetRepository.getWidgets(location)
    }
}
