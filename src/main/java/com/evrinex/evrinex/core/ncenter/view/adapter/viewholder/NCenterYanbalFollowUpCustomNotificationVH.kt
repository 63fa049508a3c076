/*
 * Renders a custom follow-up notification row: an image, a fixed type label from styles, an unread
 * dot, a timestamp, a title from data.text and a body from data.customMessage. Delete and
 * mark-as-read buttons are revealed by swiping. The row and both buttons send taps to onClick,
 * which forwards them to the shared click listener, and recycle closes the swipe layout before the
 * row is reused. There is no branching by type, so each bind rewrites every field it touches.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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

class NCenterYanbalFollowUpCustomNotificationVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) :
    BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {
    /**
     * Set once at construction; here the tappable row is custom_notification_parent rather than a
     * task container.
     */
    init {
        itemView.findViewById<RelativeLayout>(ViewIds.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(ViewIds.custom_notification_parent).setOnClickListener(this)
    }

    override fun recycle() {
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).close()
    }

    override fun bind(item: NCenterItem) {
        // IMAGE AND TEXT VIEWS
        loadImage(
            item.image,
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.custom_push_icon),
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.custom_push_icon).layoutParams.width,
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.custom_push_icon).layoutParams.height
        )

        // The label is the same for every item, since it comes from one styles key; if that key is
        // missing the text shows empty.
        itemView.findViewById<TextView>(ViewIds.custom_push_label).text =
            styles["notification_type_yan_follow_up"]

        // A null readAt shows the unread dot tinted with the error color on its background
        // drawable; any readAt value removes it.
        if (item.readAt == null) {
            itemView.findViewById<ImageView>(ViewIds.custom_push_read_mark_icon).visibility =
                View.VISIBLE
            ViewUtils.setDrawableTint(
                itemView.findViewById<ImageView>(ViewIds.custom_push_read_mark_icon).background,
                Color.parseColor(styles["styles_color_error"]),
                0
            )
        } else
            itemView.findViewById<ImageView>(ViewIds.custom_push_read_mark_icon).visibility =
                View.GONE


        itemView.findViewById<TextView>(ViewIds.custom_push_time_stamp).text =
            timeUtils.format(timeUtils.parse(item.createdAt))

        // If data is null, both title and message are set to null and show empty.
        itemView.findViewById<TextView>(ViewIds.custom_push_title).text = item.data?.text

        itemView.findViewById<TextView>(ViewIds.custom_push_message).text = item.data?.customMessage

        // BUTTONS

        itemView.findViewById<RelativeLayout>(ViewIds.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(ViewIds.delete_button_text).text =
            styles["button_delete"]

        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setBackgroundColor(
            Color.parseColor(styles["styles_color_brand_secondary"])
        )
        itemView.findViewById<TranslatableTextView>(ViewIds.mark_as_read_button_text).text =
            styles["button_mark_as_read"]

        // Replaced on each bind; onSwipe receives this holder rather than the item.
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).setOnSwipeListener {
            itemClickListener?.onSwipe(this)
        }
    }

    /**
     * Matches the tapped view's id against the row and the two buttons and passes n() to the
     * matching listener method; a null listener ignores the tap.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.custom_notification_parent -> itemClickListener?.onItemClick(n())
            R.id.delete_button -> itemClickListener?.onDelete(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(n())
        }
    }
}
