/*
 * Renders the row for a task that has become available, using the shared task layout with an
 * active status icon and the baseline points the task offers. The holder itself handles clicks on
 * the container and both revealed buttons, bindItem closes the swipe layout, and bindTaskAvailable
 * fills the row from one TaskAvailableNotification and registers the swipe callback that emits
 * ItemSwiped.
 */
package app.ncenter.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ncenter.adapter.NCenterAction
import app.ui.binding.TaskItemBinding
import app.ui.createSrcAtopFilter
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class TaskAvailableNotificationViewHolder(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {
    private val binding = TaskItemBinding.bind(itemView)

    init {
        with(binding) {
            notificationContainer.setOnClickListener(this@TaskAvailableNotificationViewHolder)
            deleteButton.setOnClickListener(this@TaskAvailableNotificationViewHolder)
            markAsReadButton.setOnClickListener(this@TaskAvailableNotificationViewHolder)
        }
    }

    /**
     * Passes this holder, not the bound item, to the listener inside an ItemSwiped action.
     */
    private fun onSwipeEvent(swipeLayout: SwipeLayout) {
        getEventsListener()(NCenterAction.ItemSwiped(this))
    }

    /**
     * Resets the swipe state on each bind, so a reused row does not show buttons left open from
     * another item.
     */
    override fun bindItem() {
        binding.swipeLayout.close()
    }

    fun bindTaskAvailable(n: NCenterItem.TaskAvailableNotification) {
        with(binding) {
            taskStatusLabel.text = n.label
            updateReadMark(taskReadMarkIcon, n.readAt)
            bindTimestamp(taskTimeStamp, n.createdAt)
            taskContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // setImage
            loadImage(
                n.image,
                taskImage,
                taskImage.layoutParams.width,
                taskImage.layoutParams.height,
            )
            taskStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.status_active,
                ),
            )
            taskStatusIcon.setColorFilter(createSrcAtopFilter(getBrandSecondary()))

            // setup points section
            val isPointsAvailable = n.data.baselinePoints != 0
            // Zero baseline points hides both the count and the icon, and any other value,
            // negative included, shows them. Visibility is set on each bind before the branch, so
            // a reused row never keeps points left from an earlier task.
            pointsCount.isVisible = isPointsAvailable
            pointsIcon.isVisible = isPointsAvailable
            if (isPointsAvailable) {
                pointsIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.kpi_points,
                    ),
                )
                pointsIcon.setColorFilter(createSrcAtopFilter(getKpiColor()))
                // For example, baselinePoints 25 shows the text "25" next to the tinted points
                // icon.
                pointsCount.text = n.data.baselinePoints.toString()
            }

            // A missing task leaves the title null, which the TextView shows as empty text.
            taskTitle.text = n.data.task?.title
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
