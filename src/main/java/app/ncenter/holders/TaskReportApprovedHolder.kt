/*
 * Shows a task report that was approved, in a swipeable row with delete and mark-as-read buttons.
 * bindTaskReportApproved fills the same TaskItemBinding views as the in-review and rejected
 * holders. These are the label, read mark, timestamp, image, a success-tinted status icon,
 * received points when nonzero, and the task title prefixed with its unit title. This holder uses
 * the active points icon, where the other two use the plain one. Clicks on the row and both
 * buttons go to this holder, and a swipe is sent as ItemSwiped.
 */
package app.ncenter.holders

import app.ncenter.adapter.NCenterAction
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.TaskItemBinding
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH
import app.ui.ColorDrawableUtils
import app.ui.createSrcAtopFilter

class TaskReportApprovedHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
  NCenterVH(itemView, nCenterEventsListener) {
  private val binding = TaskItemBinding.bind(itemView)

  init {
    binding.notificationContainer.setOnClickListener(this)
    binding.deleteButton.setOnClickListener(this)
    binding.markAsReadButton.setOnClickListener(this)
  }

  override fun bindItem() {
    binding.swipeLayout.reset()
  }

  fun bindTaskReportApproved(notification: NCenterItem.TaskReportApprovedNotification) {

    binding.taskTitle.text = notification.label

    binding.taskReadMarkIcon.updateReadMark(notification.readAt)

    binding.taskTimeStamp.bindTimestamp(notification.createdAt)

    ColorDrawableUtils.setStrokeAndFill(
      binding.taskContainer.background,
      getBlackOpacity4(),
      Color.TRANSPARENT
    )

    loadImage(notification.image, binding.taskImage, binding.taskImage.layoutParams.width, binding.taskImage.layoutParams.height)

    binding.taskStatusIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.status_successful))
    // Unlike the in-review holder, this one always applies the tint, using the success color.
    binding.taskStatusIcon.colorFilter = getSuccessColor().createSrcAtopFilter()

    // Zero hides the points icon and count. Any other value shows both, with the count written
    // through toInt().
    val isPointsVisible = notification.data.pointsReceived != 0
    binding.pointsCount.visibility = if (isPointsVisible) View.VISIBLE else View.GONE
    binding.pointsIcon.visibility = if (isPointsVisible) View.VISIBLE else View.GONE
    if (isPointsVisible) {
      binding.pointsIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.kpi_points_active))
      binding.pointsIcon.colorFilter = getKpiColor().createSrcAtopFilter()
      binding.pointsCount.text = notification.data.pointsReceived.toInt().toString()
    }

    // A non-null unitConfig puts its title before the task title, joined by a bullet. If either
    // title is null, it appears as "null" in the text.
    var taskTitle = notification.data.task?.title
    if (notification.data.unitConfig != null) {
      taskTitle = "${notification.data.unitConfig?.title} \u2022 ${notification.data.task?.title}"
    }
    binding.taskTitle.text = taskTitle

    binding.deleteButton.setBackgroundColor(getErrorColor())
    binding.deleteButtonText.text = getStyles()["button_delete"]

    binding.markAsReadButton.setBackgroundColor(getBrandSecondary())
    binding.markAsReadButtonText.text = getStyles()["button_mark_as_read"]

    binding.swipeLayout.setOnSwipeListener { getEventsListener().invoke(NCenterAction.ItemSwiped(this)) }
  }
}
