/*
 * Shows a custom push notification in a swipeable row with delete and mark-as-read buttons. Unlike
 * the other holders, bindCustomPush takes the list item and its custom data separately. The image,
 * label, read mark and timestamp come from the item, and the title and body come from the data.
 * Clicks on the row and both buttons go to this holder, and a swipe is reported as ItemSwiped.
 */
package app.ncenter.holders

import app.ncenter.adapter.NCenterAction
import android.view.View
import app.ui.binding.PushNotificationItemBinding
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class CustomPushHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
  NCenterVH(itemView, nCenterEventsListener) {

  private val binding = PushNotificationItemBinding.bind(itemView)

  init {
    binding.notificationContainer.setOnClickListener(this)
    binding.deleteButton.setOnClickListener(this)
    binding.markAsReadButton.setOnClickListener(this)
  }

  override fun bindItem() {
    binding.swipeLayout.reset()
  }

  fun bindCustomPush(notification: NCenterItem, notificationData: NCenterItemData.CustomNotificationItemData) {
    loadImage(
      notification.image,
      binding.customPushIcon,
      binding.customPushIcon.layoutParams.width,
      binding.customPushIcon.layoutParams.height
    )
    binding.customPushLabel.text = notification.label

    binding.customPushReadMarkIcon.updateReadMark(notification.readAt)
    binding.customPushTimeStamp.bindTimestamp(notification.createdAt)
    // The title is hidden when it is null or empty. A null title also leaves its earlier text in
    // place, though hidden.
    binding.customPushTitle.visibility =
      if (!notificationData.title.isNullOrEmpty()) View.VISIBLE else View.GONE

    notificationData.title?.let { binding.customPushTitle.text = it }
    // The body prefers message and falls back to text. For example, message "" with text "Hi"
    // shows "Hi".
    if (notificationData.message.isNullOrEmpty()) {
      binding.customPushMessage.text = notificationData.text
    } else {
      binding.customPushMessage.text = notificationData.message
    }

    binding.deleteButton.setBackgroundColor(getErrorColor())
    binding.deleteButtonText.text = getStyles()["button_delete"]

    binding.markAsReadButton.setBackgroundColor(getBrandSecondary())
    binding.markAsReadButtonText.text = getStyles()["button_mark_as_read"]

    binding.swipeLayout.setOnSwipeListener { getEventsListener().invoke(NCenterAction.ItemSwiped(this)) }
  }
}
