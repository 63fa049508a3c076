/*
 * Shows a notification-center badge entry in a swipeable row and sends taps on the row and its
 * delete and mark-as-read buttons to the shared item listener. The constructor attaches the click
 * listeners once. bind then fills the icon tint, status label, unread dot, timestamp, image, title
 * and action buttons from the item and the styles map, and attaches the swipe callback. Texts and
 * colours come from styles keys rather than resources, so every bind reads the map given at
 * construction. resetSwipe lets the owner move the swipe layout back to its resting position.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.util.DateFormatter
import app.util.ViewUtils
import java.util.HashMap
import base.BaseNCenterViewHolder
import listener.NCenterItemClickListener

class NCenterBadgeVH(
    itemView: View, timeUtils: DateFormatter, styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener), View.OnClickListener {

    init {
        // Attaching listeners in init wires the three tappable views once per holder rather than
        // on every rebind; onClick tells them apart by id.
        itemView.findViewById<RelativeLayout>(R.id.badge_parent).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Dispatch is by view id, so these ids must match those registered in init; any other id
        // matches no branch and does nothing, and a null listener also makes a tap do nothing.
        when (view!!.id) {
            R.id.delete_button -> {
                itemClickListener?.onDelete(n())
            }
            R.id.mark_as_read_button -> {
                itemClickListener?.onMarkAsRead(n())
            }
            R.id.badge_parent -> {
                itemClickListener?.onItemClick(n())
            }
        }
    }

    // Notifies the listener that this item's swipe layout was swiped
    private fun onSwipe(holder: NCenterBadgeVH, layout: SwipeLayout) {
        itemClickListener?.onItemSwiped(holder)
    }

    /**
     * The swipe layout is looked up by id on each call, so this acts on whatever row the holder is
     * currently showing.
     */
    override fun resetSwipe() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).reset()
    }

    override fun bind(item: NCenterItem) {

        // SRC_ATOP keeps the icon's alpha shape but replaces its colours with the fixed colour
        // resource.
        itemView.findViewById<ImageView>(R.id.badge_type_icon).setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.kpi_color
                ), PorterDuff.Mode.SRC_ATOP
            )
        )
        itemView.findViewById<TextView>(R.id.badge_status_label).setText(styles["ext_badge_new"])

        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row bound to an unread item would keep its dot when rebound to a read one.
        if (item.readAt == null) {
            itemView.findViewById<ImageView>(R.id.badge_read_mark_icon).visibility = View.VISIBLE
            ViewUtils.tintDrawable(
                itemView.findViewById<ImageView>(R.id.badge_read_mark_icon).background,
                Color.parseColor(styles["styles_color_error"]), 0
            )
        } else {
            itemView.findViewById<ImageView>(R.id.badge_read_mark_icon).visibility = View.GONE
        }
        // The createdAt string is parsed and then formatted again by the shared DateFormatter, so
        // the display format depends on that helper.
        itemView.findViewById<TextView>(R.id.badge_time_stamp)
            .setText(timeUtils.formatDate(timeUtils.parseDate(item.createdAt)))
        ViewUtils.tintDrawable(
            itemView.findViewById<RelativeLayout>(R.id.badge_container).background,
            ContextCompat.getColor(itemView.context, R.color.black_opacity_4), 0
        )

        // The image is requested at the width and height in the view's layout params, not at its
        // measured size.
        loadImage(
            item.image,
            itemView.findViewById<CircleImageView>(R.id.badge_icon),
            itemView.findViewById<CircleImageView>(R.id.badge_icon).layoutParams.width,
            itemView.findViewById<CircleImageView>(R.id.badge_icon).layoutParams.height
        )
        // The ?. chain yields null when data or badge is missing, and the title is then set from
        // that null value.
        itemView.findViewById<TextView>(R.id.badge_title)
            .setText(item.data?.badge?.title)

        // Button backgrounds are plain colours parsed from styles on every bind: the error colour
        // for delete and the secondary brand colour for mark-as-read.
        itemView.findViewById<RelativeLayout>(R.id.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text)
            .setText(styles["button_delete"])
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text)
            .setText(styles["button_mark_as_read"])
        // This replaces the previous swipe listener on each bind; the lambda captures this holder,
        // so the swipe reports the holder that is currently bound.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setOnSwipeListener { layout -> onSwipe(this, layout) }
    }
}
