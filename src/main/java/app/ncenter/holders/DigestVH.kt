/*
 * Shows a management digest notification inside a swipeable row. The holder wires clicks once in
 * init and reports swipes to the events listener as ItemSwiped. bindItem only resets the swipe
 * state. bindDigest fills the label, read mark, timestamp, tinted menu icon, avatar with an
 * optional level-colored border, title and the two action buttons. Button captions come from keyed
 * lookups on getStyles(), and button backgrounds come from the error and brand secondary colors.
 */
package app.ncenter.holders

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ncenter.adapter.NCenterAction
import app.ui.binding.NotificationItemBinding3
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class DigestVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    /**
     * The binding is created once per holder over the recycled row, so every value bindDigest sets
     * must be set on each call or the previous item's value stays visible.
     */
    private val binding = NotificationItemBinding3.bind(itemView)

    /**
     * Clicks on the container and on both action buttons all go to this holder as its
     * View.OnClickListener; they are wired here once, not on every bind.
     */
    init {
        binding.notificationContainer.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    /**
     * Reports the swipe to the listener from getEventsListener() as an ItemSwiped action that
     * carries the given holder.
     */
    private fun onSwipe(holder: DigestVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    /**
     * Closes the swipe layout so a reused holder does not start in the swiped position of the item
     * it showed before.
     */
    override fun bindItem() {
        with(binding) {
            root.close()
        }
    }

    /**
     * Binds one digest item; it can run many times on the same holder as rows are recycled.
     */
    @Suppress("CopyWithoutSubject")
    fun bindDigest(notification: NCenterItem.ManagementDigestNotification) {
        with(binding) {
            digestLabel.text = notification.label
            updateReadMark(digestReadMarkIcon, notification.readAt)
            bindTimestamp(digestTimeStamp, notification.createdAt)
            digestTypeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.menu_management
                )
            )
            digestTypeIcon.setColorFilter(getBrandSecondary().createSrcAtopFilter())
            digestContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            loadImage(
                notification.image,
                avatar,
                avatar.layoutParams.width,
                avatar.layoutParams.height
            )
            // The 3dp avatar border is applied only when the level has a color that
            // Color.parseColor can read; a string it cannot parse, such as "#GG0000", leaves none.
            avatar.borderWidth = 0
            // Example: a level color of "#FF0000" parses to opaque red and gives a 3dp red ring,
            // while a null level or color skips the block and keeps the width of 0 set above.
            notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                avatar.borderWidth = dpToPx(3)
                avatar.borderColor = it
            }
            digestContent.text = notification.data.title
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // The listener is replaced on each bind, and the lambda always reports this holder,
            // whatever item it now shows.
            root.setOnSwipeListener { layout -> onSwipe(this@DigestVH, layout) }
        }
    }
}
