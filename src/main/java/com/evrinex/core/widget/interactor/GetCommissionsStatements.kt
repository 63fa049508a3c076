/*
 * Invoked as a function, it fetches commission statements through the repository on the IO
 * dispatcher and returns whatever the repository returns.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCommissionsStatements constructor(private val widgetRepository: WidgetRepository) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        widgetRepository.getCommissionsStatements()
    }
}
