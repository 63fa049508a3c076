package app.widget.state

import com.evrinex.core.common.model.error.ErrorResponse
import com.evrinex.core.widget.model.Widget

/**
 * Results of loading widgets (home banner, contact-us channels, report tabs) and of sending the
 * contact-us e-mail.
 */
sealed class ContactChannelsState {
    data class Loaded(val data: List<Widget>) : ContactChannelsState() {
        val widgets: List<Widget>
            get() = data
    }

    object Loading : ContactChannelsState()

    data class Empty(val widgets: List<Widget>) : ContactChannelsState()

    /**
     * widgets is what the list still shows with the error; empty unless given.
     */
    data class Error(
        val message: String?,
        val error: ErrorResponse? = null,
        val widgets: List<Widget> = emptyList()
    ) : ContactChannelsState()

    /**
     * The widgets with the e-mail widget replaced by its state after the send.
     */
    data class EmailSent(val widgets: List<Widget>) : ContactChannelsState()

    data class EmailFailed(val widgets: List<Widget>) : ContactChannelsState()
}
