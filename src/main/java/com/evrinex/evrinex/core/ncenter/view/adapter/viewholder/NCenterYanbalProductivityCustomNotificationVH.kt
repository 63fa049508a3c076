/*
 * Binds one notification-center item into a swipeable row. It loads the item's image, fills the
 * label, title, message and relative time, and shows an unread dot only while readAt is null. The
 * delete and mark-as-read buttons get their click listener once in init, while bind restyles them
 * from the styles map for each item. Button clicks and opening the swipe are all forwarded to
 * itemClickListener, which can later call closeSwipe to shut the row.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import b7.BaseNCenterViewHolder
import com.avon.android.canada.R
import com.joooonho.SelectableRoundedImageView
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import c7.NCenterItemClickListener
import app.util.DateFormatter
import app.util.ViewUtils
import app.ids.ViewIds

class NCenterYanbalProductivityCustomNotificationVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener), View.OnClickListener {

    /**
     * Runs once per holder, while bind runs for every item shown in it, so each button's listener
     * is set only once; both buttons route to onClick.
     */
    init {
        itemView.findViewById<RelativeLayout>(ViewIds.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button)
            .setOnClickListener(this)
    }

    override fun bind(model: NCenterItem) {
        with(model) {
            itemView.findViewById<SelectableRoundedImageView>(ViewIds.custom_push_icon)
                .apply { loadImage(image, this, layoutParams.width, layoutParams.height) }
            itemView.findViewById<TextView>(ViewIds.custom_push_label).text =
                styles["notification_type_yan_productivity"]
            // A null readAt marks the item unread. The else branch hides the dot again so a reused
            // row does not keep the previous item's unread mark.
            if (readAt == null) {
                itemView.findViewById<ImageView>(ViewIds.custom_push_read_mark_icon)
                    .apply {
                        visibility = View.VISIBLE
                        // The dot's background drawable is tinted with the error colour; a style
                        // string that Color.parseColor cannot read makes it throw
                        // IllegalArgumentException.
                        ViewUtils.setDrawableColor(
                            background,
                            Color.parseColor(styles["styles_color_error"]),
                            0
                        )
                    }
            } else {
                itemView.findViewById<ImageView>(ViewIds.custom_push_read_mark_icon).visibility =
                    View.GONE
            }
            // createdAt is parsed first, then rendered as time elapsed from now.
            itemView.findViewById<TextView>(ViewIds.custom_push_time_stamp).text =
                timeUtils.formatTimeAgo(timeUtils.parseDate(createdAt))
            // When data is null, both the title and the message are set to null, and a TextView
            // shows null text as empty.
            itemView.findViewById<TextView>(ViewIds.custom_push_title).text = data?.text
            itemView.findViewById<TextView>(ViewIds.custom_push_message).text =
                data?.customMessage
        }
        itemView.findViewById<RelativeLayout>(ViewIds.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(ViewIds.delete_button_text).text =
            styles["button_delete"]
        itemView.findViewById<RelativeLayout>(ViewIds.mark_as_read_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(ViewIds.mark_as_read_button_text).text =
            styles["button_mark_as_read"]
        // Set again on every bind; opening the swipe passes this holder to the listener.
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout)
            .setOnOpenListener { onSwipeOpened(it) }
    }

    private fun onSwipeOpened(layout: SwipeLayout) {
        itemClickListener?.onItemSwipeOpened(this)
    }

    /**
     * Chooses the callback by the clicked view's id, and ids other than the two buttons are
     * ignored; v must not be null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.delete_button -> itemClickListener?.onDeleteClick(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsReadClick(n())
        }
    }

    /**
     * Closes this row's swipe layout on request from outside the holder.
     */
    override fun closeSwipe() {
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).close()
    }
}
