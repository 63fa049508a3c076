/*
 * Shows a new-level notification in a swipeable row. Clicks are wired once in init, swipes are
 * reported as ItemSwiped, and bindItem closes the swipe layout. bindLevel tints the level icon,
 * sets the label, read mark and timestamp, and draws the avatar with an optional border in the
 * level's color. It also shows the level title and styles the delete and mark-as-read buttons.
 */
package app.ncenter.holders

import android.graphics.Color
import android.view.View
import app.ncenter.adapter.NCenterAction
import app.ui.binding.NotificationItemBinding4
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class LevelVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = NotificationItemBinding4.bind(itemView)

    init {
        binding.notificationContainer.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    private fun onSwipe(holder: LevelVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    /**
     * Closes the swipe layout so a recycled holder starts unswiped.
     */
    override fun bindItem() {
        with(binding) {
            swipeLayout.close()
        }
    }

    @Suppress("CopyWithoutSubject")
    fun bindLevel(notification: NCenterItem.LevelNotification) {
        with(binding) {
            newLevelIcon.setColorFilter(getBrandSecondary().createSrcAtopFilter())
            newLevelLabel.text = notification.label
            updateReadMark(
                newLevelReadMarkIcon,
                notification.readAt
            )
            bindTimestamp(
                newLevelTimeStamp,
                notification.createdAt
            )
            newLevelContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // The 3dp border in the level's color is applied only when a color is present and
            // Color.parseColor can read it.
            newLevelAvatar.borderWidth = dpToPx(0)
            // Example: a level color of "#00FF00" gives a 3dp green ring; a null level or color
            // skips the block and keeps the zero width set just above.
            notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                newLevelAvatar.borderWidth = dpToPx(3)
                newLevelAvatar.borderColor = it
            }
            loadImage(
                notification.image,
                newLevelAvatar,
                newLevelAvatar.layoutParams.width,
                newLevelAvatar.layoutParams.height
            )
            // With no level the text is set to null, which a TextView shows as empty.
            newLevelText.text = notification.data.level?.title
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Replaced on each bind; the lambda always reports this holder.
            swipeLayout.setOnSwipeListener { layout -> onSwipe(this@LevelVH, layout) }
        }
    }
}
