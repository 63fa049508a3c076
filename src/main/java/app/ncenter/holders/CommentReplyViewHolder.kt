/*
 * Binds a comment-reply notification into a swipeable list row: its label, read mark, time stamp
 * and reply subject title, with themed colors for the container, the icon and the delete and
 * mark-as-read buttons. Clicks on the container and on both buttons go to this holder's own click
 * handling. A swipe is reported as an ItemSwiped action through the events listener.
 */
package app.ncenter.holders

import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.NotificationItemBinding7
import app.ui.dpToPx
import app.ui.setFillColor
import app.ui.setStroke
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class CommentReplyViewHolder(
    itemView: View,
    nCenterEventsListener: (NCenterAction) -> Unit
) : NCenterVH(itemView, nCenterEventsListener) {

    private val binding = NotificationItemBinding7.bind(itemView)

    init {
        with(binding) {
            // The holder itself is accepted as the click listener because it inherits
            // View.OnClickListener through NCenterVH, so one handler receives the clicks from all
            // three views.
            notificationContainer.setOnClickListener(this@CommentReplyViewHolder)
            deleteButton.setOnClickListener(this@CommentReplyViewHolder)
            markAsReadButton.setOnClickListener(this@CommentReplyViewHolder)
        }
    }

    override fun bindItem() {
        // This only calls close() on the root view; the notification's fields are filled by
        // bindCommentReply, which this method does not call.
        binding.root.close()
    }

    fun bindCommentReply(notification: NCenterItem.CommentReplyNotification) {
        with(binding) {
            replyStatusLabel.text = notification.label
            updateReadMark(replyReadMarkIcon, notification.readAt)
            bindTimestamp(replyTimeStamp, notification.createdAt)
            replyContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            replyIconRoot.background.setFillColor(getN100Color())
            replyIconRoot.background.setStroke(getBlackOpacity8(), dpToPx(1))
            // The subject is optional, so a missing one sets the title to null, which a TextView
            // shows as empty.
            replyTitle.text = notification.data.subject?.title
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Report the swipe of this item to the events listener
            root.setSwipeListener {
                getEventsListener()(NCenterAction.ItemSwiped(this@CommentReplyViewHolder))
            }
        }
    }

}
