/*
 * Shows a notification for a new discussion post. It displays the type icon tinted with the
 * secondary brand colour, a status label, an unread dot, a timestamp, a framed icon background and
 * the post title, plus delete and mark-as-read buttons. Keys in the styles map supply the colours
 * and labels. init wires the clicks once, bind repaints all views and re-registers the swipe
 * callback, and recycle closes the swipe layout; clicks and swipes reach itemClickListener.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import b7.BaseNCenterViewHolder
import c7.NCenterItemClickListener
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import app.util.DateFormatter
import app.util.ViewUtils

internal class NCenterPostVH(
    itemView: View, timeUtils: DateFormatter, styles: HashMap<String, String>, itemClickListener: NCenterItemClickListener,
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener), View.OnClickListener {

    /**
     * This holder is the listener for all three views, and onClick dispatches on the view id, so
     * any id added here needs a branch there.
     */
    init {
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.post_parent).setOnClickListener(this)
    }

    /**
     * Closing here keeps a reused holder from appearing swiped open.
     */
    override fun recycle() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: NCenterItem) {
        itemView.findViewById<ImageView>(R.id.post_type_icon).colorFilter =
            PorterDuffColorFilter(Color.parseColor(styles["styles_color_brand_secondary"]), PorterDuff.Mode.SRC_ATOP)
        itemView.findViewById<TextView>(R.id.post_status_label).text = styles["ext_post_title_new_discussion"]

        // Both branches are needed so that a holder rebound from an unread item to a read one
        // hides the dot again.
        if (item.readAt == null) {
            val markReadView = itemView.findViewById<ImageView>(R.id.post_read_mark_icon)
            markReadView.visibility = View.VISIBLE
            ViewUtils.setDrawableTint(markReadView.background, Color.parseColor(styles["styles_color_error"]), 0)
        } else {
            itemView.findViewById<ImageView>(R.id.post_read_mark_icon).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.post_time_stamp).text = timeUtils.format(timeUtils.parse(item.createdAt))

        ViewUtils.setDrawableTint(
            itemView.findViewById<RelativeLayout>(R.id.post_container).background, ContextCompat.getColor(itemView.context, R.color.black_opacity_4), 0
        )

        // The fill and a 1 dp stroke both go onto the one background drawable of post_icon_root,
        // with the dp value converted to pixels first.
        ViewUtils.setDrawableSolidColor(itemView.findViewById<RelativeLayout>(R.id.post_icon_root).background, ContextCompat.getColor(itemView.context, R.color.n100))

        ViewUtils.setDrawableStroke(
            itemView.findViewById<RelativeLayout>(R.id.post_icon_root).background,
            ContextCompat.getColor(itemView.context, R.color.black_opacity_8),
            ViewUtils.dpToPx(1)
        )

        // Only the post title is shown; a missing data or post sets null text.
        itemView.findViewById<TextView>(R.id.post_title).text = item.data?.post?.title
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text).text = styles["button_delete"]

        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text).text = styles["button_mark_as_read"]

        // This is re-registered on each bind, and onSwiped passes on the holder, not an item.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setOnSwipeListener { onSwiped(this) }
    }

    /**
     * Unknown ids and a null view fall through, and a null itemClickListener means no call is
     * made.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_button -> itemClickListener?.onDelete(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(n())
            R.id.post_parent -> itemClickListener?.onItemClick(n())
        }
    }

    private fun onSwiped(vh: NCenterPostVH) = itemClickListener?.onSwiped(vh)
}
