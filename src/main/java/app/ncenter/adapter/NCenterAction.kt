/*
 * Defines a closed set of notification-center events; most carry an Int position, ItemSwiped
 * carries the view holder, and DismissedAction carries nothing.
 */
package app.ncenter.adapter

import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

sealed class NCenterAction {
    data class NotificationClicked(val position: Int) : NCenterAction()
    data class ItemSwiped(val viewHolder: NCenterVH) : NCenterAction()
    data class MarkAsReadClicked(val position: Int) : NCenterAction()
    data class DeleteSingleItemClicked(val position: Int) : NCenterAction()
    data class DeleteMultipleClicked(val position: Int) : NCenterAction()
    object DismissedAction : NCenterAction()
}
