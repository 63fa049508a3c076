/*
 * Shows a task report that is still awaiting review, in a swipeable row with delete and
 * mark-as-read buttons. bindTaskInReview sets the label, read mark, timestamp, task image and a
 * pending status icon, and shows pending points when there are any. It then writes the task title,
 * with the unit title in front when one exists. The approved and rejected holders use the same
 * TaskItemBinding and differ in icon, tint and points field. Clicks on the row and both buttons go
 * to this holder, and swipes become ItemSwiped.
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

class TaskInReviewHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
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

  fun bindTaskInReview(notification: NCenterItem.TaskInReviewNotification) {

    binding.taskTitle.text = notification.label

    binding.taskReadMarkIcon.updateReadMark(notification.readAt)

    binding.taskTimeStamp.bindTimestamp(notification.createdAt)

    ColorDrawableUtils.setStrokeAndFill(
      binding.taskContainer.background,
      getBlackOpacity4(),
      Color.TRANSPARENT
    )

    loadImage(notification.image, binding.taskImage, binding.taskImage.layoutParams.width, binding.taskImage.layoutParams.height)

    binding.taskStatusIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.status_pending))
    // The status icon is tinted only when kpiColorOrNull is non-null. Otherwise no filter is set
    // here.
    kpiColorOrNull?.let { binding.taskStatusIcon.colorFilter = it.createSrcAtopFilter() }

    // Any nonzero count, negatives included, shows both the icon and the count. Zero hides both.
    val isPointsVisible = notification.data.pointsPending != 0
    binding.pointsCount.visibility = if (isPointsVisible) View.VISIBLE else View.GONE
    binding.pointsIcon.visibility = if (isPointsVisible) View.VISIBLE else View.GONE
    if (isPointsVisible) {
      binding.pointsIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.kpi_points))
      binding.pointsIcon.colorFilter = getKpiColor().createSrcAtopFilter()
      binding.pointsCount.text = notification.data.pointsPending.toInt().toString()
    }

    // For example, unit "Week 1" and task "Upload" give "Week 1 • Upload". With a unit but no task
    // title, the template writes "Week 1 • null".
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
