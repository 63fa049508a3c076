/*
 * Renders a badge notification row inside a swipeable layout and reports user actions through the
 * listener passed to the base holder. The init block makes the holder itself the click listener
 * for the container and both revealed buttons; bindItem resets the swipe state, and bindBadge
 * fills the row from one BadgeNotification and registers the swipe callback.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.NotificationItemBinding
import app.ui.createSrcAtopFilter
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class BadgeNotificationViewHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {
    private val binding = NotificationItemBinding.bind(itemView)

    init {
        with(binding) {
            notificationContainer.setOnClickListener(this@BadgeNotificationViewHolder)
            deleteButton.setOnClickListener(this@BadgeNotificationViewHolder)
            markAsReadButton.setOnClickListener(this@BadgeNotificationViewHolder)
        }
    }

    /**
     * Emits an ItemSwiped action carrying this holder to the events listener kept by the base
     * holder.
     */
    private fun onSwipeEvent(swipeLayout: SwipeLayout) {
        getEventsListener()(NCenterAction.ItemSwiped(this))
    }

    /**
     * Closes the swipe layout on each bind, so a reused row does not keep buttons revealed from
     * the previous item.
     */
    override fun bindItem() {
        binding.swipeLayout.close()
    }

    fun bindBadge(n: NCenterItem.BadgeNotification) {
        with(binding) {
            badgeTypeIcon.setColorFilter(createSrcAtopFilter(getKpiColor()))
            badgeStatusLabel.text = n.label
            updateReadMark(badgeReadMarkIcon, n.readAt)
            bindTimestamp(badgeTimeStamp, n.createdAt)
            badgeContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // The target size comes from the layout params, not the measured size, so it is known
            // even before the view has been laid out.
            loadImage(
                n.image,
                badgeIcon,
                badgeIcon.layoutParams.width,
                badgeIcon.layoutParams.height,
            )
            badgeTitle.text = n.data.badge?.title
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            swipeLayout.setOnSwipeListener {
                onSwipeEvent(it)
            }
        }
    }
}
