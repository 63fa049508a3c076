package app.task.ui

import com.evrinex.core.identity.model.Identity
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.EmailUnit

/**
 * Told when an e-mail unit wants one of the connected Google accounts chosen.
 */
interface SelectGmailAccountListener {
    fun onGmailAccountSelect(emailUnit: EmailUnit, identity: Identity)
}
