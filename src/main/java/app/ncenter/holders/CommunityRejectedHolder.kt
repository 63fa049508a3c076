/*
 * Shows a notification that a community membership request was declined, in a swipeable row with
 * delete and mark-as-read buttons. The constructor routes clicks on the row and both buttons to
 * this holder, and bindItem resets the swipe layout. bindCommunityRejected fills the status label,
 * read mark, timestamp, an error-tinted status icon with its declined caption, the avatar and the
 * community title. Swipes are reported as ItemSwiped with this holder.
 */
package app.ncenter.holders

import app.ncenter.adapter.NCenterAction
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.CommunityItemBinding4
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH
import app.ui.ColorDrawableUtils
import app.ui.createSrcAtopFilter

class CommunityRejectedHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
  NCenterVH(itemView, nCenterEventsListener) {
  private val binding = CommunityItemBinding4.bind(itemView)

  init {
    binding.notificationContainer.setOnClickListener(this)
    binding.deleteButton.setOnClickListener(this)
    binding.markAsReadButton.setOnClickListener(this)
  }

  override fun bindItem() {
    binding.swipeLayout.reset()
  }

  fun bindCommunityRejected(notification: NCenterItem.CommunityRejectedNotification) {

    binding.statusLabel.text = notification.label

    binding.readMarkIcon.updateReadMark(notification.readAt)

    binding.timeStamp.bindTimestamp(notification.createdAt)

    ColorDrawableUtils.setStrokeAndFill(
      binding.membershipContainer.background,
      getBlackOpacity4(),
      Color.TRANSPARENT
    )
    binding.typeIcon.setImageDrawable(
      ContextCompat.getDrawable(itemView.context, R.drawable.status_unsuccessful_icon)
    )
    // The status icon and the delete button share the error color.
    binding.typeIcon.colorFilter = getErrorColor().createSrcAtopFilter()
    binding.membershipRequestStatus.text = getStyles()["label_community_membership_request_declined"]

    loadImage(notification.image, binding.avatar, binding.avatar.layoutParams.width, binding.avatar.layoutParams.height)

    // If the community is missing, its null title is set as the text, so the name shows empty.
    binding.name.text = notification.data.community?.title

    binding.deleteButton.setBackgroundColor(getErrorColor())
    binding.deleteButtonText.text = getStyles()["button_delete"]

    binding.markAsReadButton.setBackgroundColor(getBrandSecondary())
    binding.markAsReadButtonText.text = getStyles()["button_mark_as_read"]

    binding.swipeLayout.setOnSwipeListener { getEventsListener().invoke(NCenterAction.ItemSwiped(this)) }
  }
}
