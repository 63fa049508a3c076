/*
 * Sends the given EmailBody through the repository on the IO dispatcher; any exception the
 * repository throws reaches the caller through withContext.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.contact.EmailBody
import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendEmail(private val widgetRepository: WidgetRepository) {
    suspend fun execute(emailBody: EmailBody) = withContext(Dispatchers.IO) {
        widgetRepository.sendEmail(emailBody)
    }
}
