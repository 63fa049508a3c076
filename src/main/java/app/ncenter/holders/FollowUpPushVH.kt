/*
 * Shows a follow-up push notification in a swipeable row. init routes clicks on the container,
 * delete and mark-as-read controls to this holder, swipes are reported as ItemSwiped, and bindItem
 * closes the swipe layout. bindFollowUp loads the notification image at the icon's layout size. It
 * then sets the label, read mark, timestamp, title from data.text and body from data.message, and
 * styles the two action buttons.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.PushNotificationItemBinding
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class FollowUpPushVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = PushNotificationItemBinding.bind(itemView)

    init {
        binding.notificationContainer.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    private fun onSwipe(holder: FollowUpPushVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    override fun bindItem() {
        with(binding) {
            // Closing here keeps a reused row from showing the swipe state of its previous item.
            swipeLayout.close()
        }
    }

    @Suppress("CopyWithoutSubject")
    fun bindFollowUp(notification: NCenterItem.YanFollowUpNotification) {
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
            customPushTitle.text = notification.data.text
            customPushMessage.text = notification.data.message
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Replaced on every bind; the lambda always reports this holder.
            swipeLayout.setOnSwipeListener { layout -> onSwipe(this@FollowUpPushVH, layout) }
        }
    }
}
