package app.task.ui

import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit

/**
 * Told when an e-mail unit wants a Google account connected before it sends.
 */
interface ConnectGmailListener {
    fun onEmailUnitSend(emailUnit: EmailUnit)
}
