/*
 * Binds a new-post notification into a swipeable list row: its label, read mark, time stamp and
 * post title, with themed colors for the container, the icon and the delete and mark-as-read
 * buttons. Clicks on the container and both buttons are routed to the holder's own click handling,
 * and a swipe is passed to the events listener as ItemSwiped.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.NotificationItemBinding5
import app.ui.dpToPx
import app.ui.setFillColor
import app.ui.setStroke
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class PostViewHolder(
    itemView: View,
    nCenterEventsListener: (NCenterAction) -> Unit
) : NCenterVH(itemView, nCenterEventsListener) {

    private val binding = NotificationItemBinding5.bind(itemView)

    init {
        with(binding) {
            notificationContainer.setOnClickListener(this@PostViewHolder)
            deleteButton.setOnClickListener(this@PostViewHolder)
            markAsReadButton.setOnClickListener(this@PostViewHolder)
        }
    }

    override fun bindItem() {
        // This only calls close() on the root view; the notification is shown only after
        // bindNewPost runs.
        binding.root.close()
    }

    fun bindNewPost(notification: NCenterItem.NewPostNotification) {
        with(binding) {
            postStatusLabel.text = notification.label
            updateReadMark(postReadMarkIcon, notification.readAt)
            bindTimestamp(postTimeStamp, notification.createdAt)
            postContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            postIconRoot.background.setFillColor(getN100Color())
            postIconRoot.background.setStroke(getBlackOpacity8(), dpToPx(1))
            // The post is optional, so a missing one sets a null title, which the TextView shows
            // as empty.
            postTitle.text = notification.data.post?.title
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Report the swipe of this item to the events listener
            root.setSwipeListener {
                getEventsListener()(NCenterAction.ItemSwiped(this@PostViewHolder))
            }
        }
    }

}
