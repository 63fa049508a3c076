/*
 * Fills one swipeable list row for a new-level notification from an NCenterItem and a map of style
 * strings, and reports taps and completed swipes to a shared click listener. The constructor
 * attaches click handling to three views once, and bind runs for each item the holder shows,
 * setting the icon colour, label, unread dot, timestamp, avatar ring, avatar image and level
 * title. The unread dot and the avatar ring are cleared before they are set again, so state from
 * an earlier item does not carry over. Clicks pass position() to the listener, and completed
 * swipes pass the holder itself.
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
import base.BaseNCenterViewHolder
import listener.NCenterItemClickListener
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.util.DateFormatter
import app.util.DimensionUtils
import app.util.ViewUtils
import app.ids.ViewIds
import java.util.HashMap

/**
 * NCenter level View Holder.
 *
 */
class NCenterLevelVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {

    /**
     * Runs once per holder, so the row body and both swipe buttons keep this holder as their
     * listener for every item, and onClick tells them apart by id.
     */
    init {
        with(itemView) {
            findViewById<RelativeLayout>(ViewIds.delete_button).setOnClickListener(this@NCenterLevelVH)
            findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setOnClickListener(this@NCenterLevelVH)
            findViewById<RelativeLayout>(ViewIds.level_parent).setOnClickListener(this@NCenterLevelVH)
        }
    }

    /**
     * The layout argument is not used. The listener receives this holder and can close the row
     * through resetSwipe.
     */
    private fun onSwipeCompleted(layout: SwipeLayout?) {
        itemClickListener?.onSwiped(this)
    }

    /**
     * Only closes this row's SwipeLayout and changes no item data.
     */
    override fun resetSwipe() {
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).close()
    }

    /**
     * Colours come from styles through Color.parseColor, which throws IllegalArgumentException for
     * a string it cannot read. The colour keys used here must therefore hold readable values such
     * as "#RRGGBB".
     */
    override fun bind(item: NCenterItem) {
        with(itemView) {
            // SRC_ATOP paints only the icon's visible pixels in the brand colour.
            findViewById<ImageView>(ViewIds.new_level_icon).setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(styles["styles_color_brand_secondary"]),
                    PorterDuff.Mode.SRC_ATOP
                )
            )

            findViewById<TextView>(ViewIds.new_level_label).text = styles["ext_level_achieved"]

            // A null readAt means unread and shows a dot tinted with the error colour. The else
            // branch hides the dot so a reused row does not keep it.
            if (item.readAt == null) {
                findViewById<ImageView>(ViewIds.new_level_read_mark_icon).visibility = View.VISIBLE
                ViewUtils.tint(
                    findViewById<ImageView>(ViewIds.new_level_read_mark_icon).background,
                    Color.parseColor(styles["styles_color_error"]),
                    0
                )
            } else {
                findViewById<ImageView>(ViewIds.new_level_read_mark_icon).visibility = View.GONE
            }

            // createdAt is parsed and then formatted by the shared DateFormatter, so it must be in
            // a form that parse accepts.
            findViewById<TextView>(ViewIds.new_level_time_stamp).text = timeUtils.format(
                timeUtils.parse(item.createdAt)
            )

            // This tint uses a colour resource rather than styles, so it does not depend on the
            // map.
            ViewUtils.tint(
                findViewById<RelativeLayout>(ViewIds.new_level_container).background,
                ContextCompat.getColor(itemView.context, R.color.black_opacity_4),
                0
            )

            // The border is applied only when the level has a color that Color.parseColor can
            // read; a string it cannot parse leaves no border.
            findViewById<CircleImageView>(ViewIds.new_level_avatar).borderWidth = 0
            // The width was cleared just before this check, so the 3 dp ring appears only when the
            // colour parses and is otherwise left at zero.
            item.data?.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                findViewById<CircleImageView>(ViewIds.new_level_avatar).borderWidth = DimensionUtils.dpToPx(3)
                findViewById<CircleImageView>(ViewIds.new_level_avatar).borderColor = it
            }

            // The avatar's layout width and height are the target size of the image load.
            item.image.loadImage(
                findViewById<CircleImageView>(ViewIds.new_level_avatar),
                findViewById<CircleImageView>(ViewIds.new_level_avatar).layoutParams.width,
                findViewById<CircleImageView>(ViewIds.new_level_avatar).layoutParams.height
            )

            // When data or level is missing this sets null, which a TextView shows as empty text.
            findViewById<TextView>(ViewIds.new_level_text).text = item.data?.level?.title

            // The swipe buttons take their colours and labels from styles on each bind.
            findViewById<RelativeLayout>(ViewIds.delete_button).setBackgroundColor(
                Color.parseColor(styles["styles_color_error"])
            )
            findViewById<TranslatableTextView>(ViewIds.delete_button_text).text =
                styles["button_delete"]
            findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setBackgroundColor(
                Color.parseColor(styles["styles_color_brand_secondary"])
            )
            findViewById<TranslatableTextView>(ViewIds.mark_as_read_button_text).text =
                styles["button_mark_as_read"]
            // Set on each bind. A completed swipe calls onSwipeCompleted.
            findViewById<SwipeLayout>(ViewIds.swipe_layout).setOnSwipeCompletedListener { swipeLayout ->
                onSwipeCompleted(swipeLayout)
            }
        }
    }

    /**
     * Maps each of the three wired ids to its listener callback and passes position(). A click
     * from any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.level_parent -> itemClickListener?.onItemClick(position())
            R.id.delete_button -> itemClickListener?.onDelete(position())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(position())
        }
    }
}
