/*
 * Shows one activity digest entry in the notification list, inside a swipeable row with delete and
 * mark-as-read buttons. The constructor sends clicks on the row and both buttons to this holder,
 * bindItem resets the root row, and bindActivityDigest fills the label, read mark, timestamp,
 * tinted type icon, avatar with an optional level-colored border, and title. Colors and button
 * captions come from the NCenterVH base, and a swipe is passed on as an ItemSwiped action carrying
 * this holder.
 */
package app.ncenter.holders

import app.ncenter.adapter.NCenterAction
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.NotificationItemBinding3
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH
import app.ui.ColorDrawableUtils
import app.ui.createSrcAtopFilter

class ActivityDigestHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
  NCenterVH(itemView, nCenterEventsListener) {

  private val binding = NotificationItemBinding3.bind(itemView)

  /**
   * The container and both buttons share this holder as their click listener, so the inherited
   * click handling receives all three.
   */
  init {
    binding.notificationContainer.setOnClickListener(this)
    binding.deleteButton.setOnClickListener(this)
    binding.markAsReadButton.setOnClickListener(this)
  }

  override fun bindItem() {
    binding.root.reset()
  }

  fun bindActivityDigest(notification: NCenterItem.ActivityDigestNotification) {
    binding.digestLabel.text = notification.label

    binding.digestReadMarkIcon.updateReadMark(notification.readAt)
    binding.digestTimeStamp.bindTimestamp(notification.createdAt)

    binding.digestTypeIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.menu_activity))
    binding.digestTypeIcon.colorFilter = getBrandSecondary().createSrcAtopFilter()

    ColorDrawableUtils.setStrokeAndFill(
      binding.digestContainer.background,
      getBlackOpacity4(),
      Color.TRANSPARENT
    )

    loadImage(notification.image, binding.avatar, binding.avatar.layoutParams.width, binding.avatar.layoutParams.height)

    // The border is drawn only when the level carries a color that Color.parseColor reads, in
    // forms such as "#RRGGBB" or "#AARRGGBB"; any other string leaves no border.
    binding.avatar.setBorderWidth(ColorDrawableUtils.dpToPx(0))
    // The border is cleared before the level check so that a border from an earlier bind of this
    // view does not stay on it.
    binding.avatar.setBorderColor(Color.TRANSPARENT)
    notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
      binding.avatar.setBorderWidth(ColorDrawableUtils.dpToPx(3))
      binding.avatar.setBorderColor(it)
    }

    binding.digestContent.text = notification.data.title

    binding.deleteButton.setBackgroundColor(getErrorColor())
    binding.deleteButtonText.text = getStyles()["button_delete"]

    binding.markAsReadButton.setBackgroundColor(getBrandSecondary())
    binding.markAsReadButtonText.text = getStyles()["button_mark_as_read"]

    // Each bind replaces the swipe listener, and the action it sends carries this holder rather
    // than the notification.
    binding.root.setOnSwipeListener { getEventsListener().invoke(NCenterAction.ItemSwiped(this)) }
  }
}
