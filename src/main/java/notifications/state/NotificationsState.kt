/*
 * Models the states of notification loading as a sealed hierarchy, so a when over it can be
 * exhaustive. Fixed objects mark the initial, loading and completed states, and data classes carry
 * received items, received types, or an error message with an optional ErrorResponse.
 */
package notifications.state

import com.evrinex.core.common.model.error.ErrorResponse
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterTypes

sealed class NotificationsState {

    object Initial : NotificationsState()

    object Loading : NotificationsState()

    data class ItemsReceived(val items: List<NCenterItem>) : NotificationsState()

    object Completed : NotificationsState()

    data class TypesReceived(val types: NCenterTypes) : NotificationsState()

    data class ErrorReceived(val message: String?, val error: ErrorResponse? = null) : NotificationsState()
}
