/*
 * Shows a productivity push notification with the same layout and binding steps as the follow-up
 * push holder. Its init wires only the delete and mark-as-read buttons to this holder, so clicks
 * on the notification container are not routed here. Swipes are reported as ItemSwiped, and
 * bindItem closes the swipe layout.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.PushNotificationItemBinding
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class ProductivityPushVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = PushNotificationItemBinding.bind(itemView)

    init {
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    private fun onSwipe(holder: ProductivityPushVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    /**
     * Closes the swipe layout so a recycled row starts in its closed position.
     */
    override fun bindItem() {
        with(binding) {
            swipeLayout.close()
        }
    }

    @Suppress("CopyWithoutSubject")
    fun bindProductivity(notification: NCenterItem.YanProductivityNotification) {
        with(binding) {
            loadImage(
                notification.image,
                customPushIcon,
                customPushIcon.layoutParams.width,
                customPushIcon.layoutParams.height
            )
            customPushLabel.text = notification.label
            updateReadMark(customPushReadMarkIcon, notification.readAt)
            bindTimestamp(customPushTimeStamp, notification.createdAt)
            // The title comes from data.text and the body from data.message, as in the follow-up
            // holder.
            customPushTitle.text = notification.data.text
            customPushMessage.text = notification.data.message
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Replaced on each bind; the lambda always reports this holder.
            swipeLayout.setOnSwipeListener { layout -> onSwipe(this@ProductivityPushVH, layout) }
        }
    }
}
