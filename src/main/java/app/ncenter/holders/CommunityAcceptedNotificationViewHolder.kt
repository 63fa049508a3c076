/*
 * Renders the row shown when a community membership is accepted, in the same swipeable pattern as
 * the other notification holders. Clicks on the container and the two revealed buttons go to the
 * holder itself, bindItem closes the swipe layout, and bindCommunityAccepted fills the label, read
 * mark, timestamp, avatar and community title from one CommunityAcceptedNotification.
 */
package app.ncenter.holders

import android.view.View
import androidx.core.content.ContextCompat
import app.ncenter.adapter.NCenterAction
import app.ui.binding.CommunityItemBinding4
import app.ui.createSrcAtopFilter
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class CommunityAcceptedNotificationViewHolder(
    itemView: View,
    nCenterEventsListener: (NCenterAction) -> Unit,
) :
    NCenterVH(itemView, nCenterEventsListener) {
    private val binding = CommunityItemBinding4.bind(itemView)

    init {
        with(binding) {
            notificationContainer.setOnClickListener(this@CommunityAcceptedNotificationViewHolder)
            deleteButton.setOnClickListener(this@CommunityAcceptedNotificationViewHolder)
            markAsReadButton.setOnClickListener(this@CommunityAcceptedNotificationViewHolder)
        }
    }

    /**
     * Forwards the swipe as an ItemSwiped action carrying this holder to the listener from the
     * base holder.
     */
    private fun onSwipeEvent(swipeLayout: SwipeLayout) {
        getEventsListener()(NCenterAction.ItemSwiped(this))
    }

    /**
     * Runs on each bind, so a reused row starts closed instead of keeping an earlier item's
     * buttons revealed.
     */
    override fun bindItem() {
        binding.swipeLayout.close()
    }

    fun bindCommunityAccepted(n: NCenterItem.CommunityAcceptedNotification) {
        with(binding) {
            statusLabel.text = n.label
            updateReadMark(readMarkIcon, n.readAt)
            bindTimestamp(timeStamp, n.createdAt)
            membershipContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // The icon, its success tint and the status text are fixed for this notification type;
            // only the label, time, avatar and title come from the item.
            typeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.status_successful_icon,
                ),
            )
            typeIcon.setColorFilter(createSrcAtopFilter(getSuccessColor()))
            // The status text is looked up in the styles under a fixed key, not read from the
            // notification.
            membershipRequestStatus.text = getStyles()["label_welcome_to_the_community"]
            // setup avatar
            loadImage(
                n.image,
                avatar,
                avatar.layoutParams.width,
                avatar.layoutParams.height,
            )
            // setup communities label
            name.text = n.data.community?.title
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
