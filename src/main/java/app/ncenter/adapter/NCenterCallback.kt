package app.ncenter.adapter

import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NotificationIds

/**
 * What NCenterAdapter reports to its owner. The id-carrying actions hand their ids back through
 * scope().
 */
sealed class NCenterCallback {
    class ItemClicked(val item: NCenterItem) : NCenterCallback()
    object LoadMore : NCenterCallback()
    class MarkAsRead(private val ids: NotificationIds) : NCenterCallback() {
        fun scope() = ids
    }
    /** One swiped row was deleted. */
    class Clicked(private val ids: NotificationIds) : NCenterCallback() {
        fun scope() = ids
    }
    /** The rows under a date header were deleted. */
    class Opened(private val ids: NotificationIds) : NCenterCallback() {
        fun scope() = ids
    }
}
