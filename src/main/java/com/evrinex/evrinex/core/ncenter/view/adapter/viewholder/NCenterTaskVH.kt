/*
 * Renders one task notification row in the notification center list and passes its taps and swipes
 * to a shared click listener. bind sets the unread dot, timestamp, container tint, image and the
 * swipe-revealed buttons, then hands the item to bindStatus. bindStatus picks the label, status
 * icon and title from the notification type, and calls bindPoints with that same type to choose
 * which point count to show. Colors and label texts come from the styles map, so each color key
 * read must hold a string that Color.parseColor accepts, since it throws otherwise. recycle closes
 * the swipe layout so a reused row is not shown already open.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.BaseNCenterViewHolder
import com.avon.android.canada.R
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import listener.NCenterItemClickListener
import app.util.DateFormatter
import app.util.ViewUtils
import app.ids.ViewIds

class NCenterTaskVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) :
    BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {

    /**
     * Set once at construction rather than on each bind, because one holder is rebound to many
     * items; onClick tells the three regions apart by view id.
     */
    init {
        itemView.findViewById<RelativeLayout>(ViewIds.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(ViewIds.task_parent).setOnClickListener(this)
    }

    /**
     * status decides which count field applies. Completed tasks and approved units show
     * pointsReceived, in-review and rejected units show pointsPending, and available tasks show
     * baselinePoints. A null or zero count hides both icon and number, so pointsPending 0 on a
     * rejected unit shows no badge. Any other status matches no branch and leaves these views as
     * an earlier bind set them.
     */
    private fun bindPoints(notification: NCenterItem, status: String?) {
        when (status) {
            "ext.task.completed", "ext.task.unit_result.approved" -> {
                val points = notification.data?.pointsReceived
                if (points == 0 || points == null) {
                    setPointsVisible(false)
                } else {
                    setPointsVisible(true)
                    // Received points use a different icon resource from the pending and baseline
                    // branches, but all three tint it with kpi_color.
                    setIconTint(
                        itemView.findViewById(ViewIds.points_icon),
                        2131231013,
                        ContextCompat.getColor(itemView.context, R.color.kpi_color)
                    )
                    // points is smart-cast to a non-null Int here, so the text is its decimal
                    // form, e.g. 25 becomes "25".
                    itemView.findViewById<TextView>(ViewIds.points_count).text = points.toString()
                }
            }

            "ext.task.unit_result.in_review", "ext.task.unit_result.rejected" -> {
                val points = notification.data?.pointsPending
                if (points == 0 || points == null) {
                    setPointsVisible(false)
                } else {
                    setPointsVisible(true)
                    setIconTint(
                        itemView.findViewById(ViewIds.points_icon),
                        2131231012,
                        ContextCompat.getColor(itemView.context, R.color.kpi_color)
                    )
                    itemView.findViewById<TextView>(ViewIds.points_count).text = points.toString()
                }
            }

            "ext.task.available" -> {
                val points = notification.data?.baselinePoints
                if (points == 0 || points == null) {
                    setPointsVisible(false)
                } else {
                    setPointsVisible(true)
                    setIconTint(
                        itemView.findViewById(ViewIds.points_icon),
                        2131231012,
                        ContextCompat.getColor(itemView.context, R.color.kpi_color)
                    )
                    itemView.findViewById<TextView>(ViewIds.points_count).text = points.toString()
                }
            }

        }

    }

    /**
     * Shows or hides the count and its icon together, so neither appears without the other; GONE
     * also frees the space they take in the layout.
     */
    private fun setPointsVisible(visible: Boolean) {
        if (visible) {
            itemView.findViewById<TextView>(ViewIds.points_count).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(ViewIds.points_icon).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(ViewIds.points_count).visibility = View.GONE
            itemView.findViewById<ImageView>(ViewIds.points_icon).visibility = View.GONE
        }
    }

    /**
     * Each known type sets the label, status icon, points and title in one branch. An unknown type
     * changes none of them, so those views keep whatever an earlier item left.
     */
    private fun bindStatus(notification: NCenterItem) {
        when (notification.type) {
            "ext.task.unit_result.rejected" -> {
                itemView.findViewById<TextView>(ViewIds.task_status_label).text =
                    styles["label_submission_withheld"]
                setIconTint(
                    itemView.findViewById(ViewIds.task_status_icon),
                    2131231174,
                    Color.parseColor(styles["styles_color_error"])
                )
                // This passes the same type string that bindPoints switches on, so the status
                // branch and the points branch match for each known type.
                bindPoints(notification, "ext.task.unit_result.rejected")

                // Unit-level results name both the unit and its task, e.g. unit "Quiz" in task
                // "Onboarding" shows "Quiz • Onboarding". Without unitConfig the task title is
                // shown alone.
                itemView.findViewById<TextView>(ViewIds.task_title).text =
                    notification.data?.unitConfig?.let {
                        "${notification.data?.unitConfig?.title} • ${notification.data?.task?.title}"
                    } ?: notification.data?.task?.title
            }

            "ext.task.unit_result.in_review" -> {
                itemView.findViewById<TextView>(ViewIds.task_status_label).text =
                    styles["label_submission_in_review"]
                setIconTint(
                    itemView.findViewById(ViewIds.task_status_icon),
                    2131231170,
                    Color.parseColor(styles["styles_color_notice"])
                )
                bindPoints(notification, "ext.task.unit_result.in_review")

                // Same unit-and-task title rule as the rejected branch.
                itemView.findViewById<TextView>(ViewIds.task_title).text =
                    notification.data?.unitConfig?.let {
                        "${notification.data?.unitConfig?.title} • ${notification.data?.task?.title}"
                    } ?: notification.data?.task?.title
            }

            "ext.task.completed" -> {
                itemView.findViewById<TextView>(ViewIds.task_status_label).text =
                    styles["label_task_completed"]
                setIconTint(
                    itemView.findViewById(ViewIds.task_status_icon),
                    2131231171,
                    Color.parseColor(styles["styles_color_success"])
                )
                bindPoints(notification, "ext.task.completed")
                // A whole-task result has no unit part, so only the task title is shown; with no
                // task the TextView gets null and shows empty.
                itemView.findViewById<TextView>(ViewIds.task_title).text =
                    notification.data?.task?.title
            }

            "ext.task.available" -> {
                itemView.findViewById<TextView>(ViewIds.task_status_label).text =
                    styles["label_new_task"]
                setIconTint(
                    itemView.findViewById(ViewIds.task_status_icon),
                    2131231163,
                    Color.parseColor(styles["styles_color_brand_secondary"])
                )
                bindPoints(notification, "ext.task.available")
                itemView.findViewById<TextView>(ViewIds.task_title).text =
                    notification.data?.task?.title
            }

            "ext.task.unit_result.approved" -> {
                itemView.findViewById<TextView>(ViewIds.task_status_label).text =
                    styles["label_task_part_completed"]
                setIconTint(
                    itemView.findViewById(ViewIds.task_status_icon),
                    2131231171,
                    Color.parseColor(styles["styles_color_success"])
                )
                bindPoints(notification, "ext.task.unit_result.approved")

                itemView.findViewById<TextView>(ViewIds.task_title).text =
                    notification.data?.unitConfig?.let {
                        "${notification.data?.unitConfig?.title} • ${notification.data?.task?.title}"
                    } ?: notification.data?.task?.title
            }
        }
    }

    /**
     * Swaps in the drawable first, then tints it. SRC_ATOP paints the color only over the
     * drawable's opaque pixels, so the icon keeps its shape in the given color.
     */
    private fun setIconTint(icon: ImageView, iconResId: Int, tintColor: Int) {
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconResId))
        icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun recycle() {
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).close()
    }

    /**
     * Sets the unread dot, timestamp, container tint, image, status views and button styling from
     * the new item. A null readAt means unread, so the dot is shown and tinted with the error
     * color; any readAt value removes the dot.
     */
    override fun bind(item: NCenterItem) {
        // IMAGE AND TEXT VIEWS
        if (item.readAt == null) {
            itemView.findViewById<ImageView>(ViewIds.task_read_mark_icon).visibility = View.VISIBLE
            // The tint goes on the dot's background drawable, not on its image content.
            ViewUtils.setDrawableTint(
                itemView.findViewById<ImageView>(ViewIds.task_read_mark_icon).background,
                Color.parseColor(styles["styles_color_error"]),
                0
            )
        } else
            itemView.findViewById<ImageView>(ViewIds.task_read_mark_icon).visibility = View.GONE


        // createdAt is parsed and then formatted again by the injected DateFormatter, so the shown
        // text follows that formatter's pattern.
        itemView.findViewById<TextView>(ViewIds.task_time_stamp).text =
            timeUtils.format(timeUtils.parse(item.createdAt))

        // The container gets the fixed black_opacity_4 tint whether or not the item is read.
        ViewUtils.setDrawableTint(
            itemView.findViewById<RelativeLayout>(ViewIds.task_container).background,
            ContextCompat.getColor(itemView.context, R.color.black_opacity_4),
            0
        )

        // The image view's own layout width and height are passed as the target size.
        loadImage(
            item.image,
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.task_image),
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.task_image).layoutParams.width,
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.task_image).layoutParams.height
        )

        bindStatus(item)

        // BUTTONS

        itemView.findViewById<RelativeLayout>(ViewIds.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        // Button labels come from the styles map; a missing key sets null, which shows as empty
        // text.
        itemView.findViewById<TranslatableTextView>(ViewIds.delete_button_text).text =
            styles["button_delete"]

        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setBackgroundColor(
            Color.parseColor(styles["styles_color_brand_secondary"])
        )
        itemView.findViewById<TranslatableTextView>(ViewIds.mark_as_read_button_text).text =
            styles["button_mark_as_read"]

        // The swipe listener is replaced on each bind, and the lambda passes this holder, not the
        // item, to onSwipe.
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).setOnSwipeListener {
            itemClickListener?.onSwipe(this)
        }
    }

    /**
     * Dispatches by the tapped view's id to delete, mark as read or a tap on the whole row,
     * passing n() each time; with a null listener the tap does nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.delete_button -> itemClickListener?.onDelete(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(n())
            R.id.task_parent -> itemClickListener?.onItemClick(n())
        }
    }
}
