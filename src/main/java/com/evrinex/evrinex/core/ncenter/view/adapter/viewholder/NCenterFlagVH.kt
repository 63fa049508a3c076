/*
 * Fills one swipeable list row for a flagged-content notification from an NCenterItem and a map of
 * style strings, and reports taps and completed swipes to a shared click listener. The constructor
 * attaches click handling to three views once, while bind runs each time the holder shows an item
 * and sets colours, labels, the unread dot, the timestamp, the avatar and a message that starts
 * with the submitter's name in bold. Because a holder shows many items in turn, bind sets the
 * unread dot and the avatar ring in both branches, so no state from an earlier item remains.
 * Clicks pass position() to the listener, and completed swipes pass the holder itself.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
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
 * NCenter flag View Holder.
 *
 */
class NCenterFlagVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {

    /**
     * Runs once per holder rather than once per bind, so the three views keep this holder as their
     * listener for every item it shows, and onClick tells them apart by id.
     */
    init {
        with(itemView) {
            findViewById<RelativeLayout>(ViewIds.delete_button).setOnClickListener(this@NCenterFlagVH)
            findViewById<RelativeLayout>(ViewIds.mark_as_read_button).setOnClickListener(this@NCenterFlagVH)
            findViewById<RelativeLayout>(ViewIds.flag_parent).setOnClickListener(this@NCenterFlagVH)
        }
    }

    /**
     * The swiped layout argument is not used. The listener receives this holder, and resetSwipe is
     * the call that closes that row again.
     */
    private fun onSwipeCompleted(layout: SwipeLayout?) {
        itemClickListener?.onSwiped(this)
    }

    /**
     * Only closes this row's SwipeLayout and does not change any item data.
     */
    override fun resetSwipe() {
        itemView.findViewById<SwipeLayout>(ViewIds.swipe_layout).close()
    }

    /**
     * Every colour here comes from styles through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot read. Each colour key used must therefore
     * hold a value such as "#RRGGBB", or bind fails.
     */
    override fun bind(item: NCenterItem) {
        with(itemView) {
            // SRC_ATOP keeps the icon's shape and paints its visible pixels in the brand colour.
            findViewById<ImageView>(ViewIds.flag_type_icon).setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(styles["styles_color_brand_secondary"]),
                    PorterDuff.Mode.SRC_ATOP
                )
            )

            findViewById<TextView>(ViewIds.flag_status_label).text = styles["label_flagged_content"]

            // A null readAt marks an unread item, and its dot is tinted with the error colour. The
            // else branch hides the dot again, so a row that earlier showed an unread item does
            // not keep it.
            if (item.readAt == null) {
                findViewById<ImageView>(ViewIds.flag_read_mark_icon).visibility = View.VISIBLE
                ViewUtils.tint(
                    findViewById<ImageView>(ViewIds.flag_read_mark_icon).background,
                    Color.parseColor(styles["styles_color_error"]),
                    0
                )
            } else {
                findViewById<ImageView>(ViewIds.flag_read_mark_icon).visibility = View.GONE
            }

            // createdAt is parsed and then formatted by the shared DateFormatter, so its text must
            // be in a form that parse accepts.
            findViewById<TextView>(ViewIds.flag_time_stamp).text = timeUtils.format(
                timeUtils.parse(item.createdAt)
            )

            // This tint comes from a colour resource rather than from styles, so it stays the same
            // whatever the style map holds.
            ViewUtils.tint(
                findViewById<RelativeLayout>(ViewIds.flag_container).background,
                ContextCompat.getColor(itemView.context, R.color.black_opacity_4),
                0
            )

            // The border is applied only when the level has a color that Color.parseColor can
            // read, such as "#RRGGBB"; a string it cannot parse leaves no border.
            item.data?.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                // 3 dp is converted to pixels so the ring keeps the same physical width on any
                // screen density.
                findViewById<CircleImageView>(ViewIds.author_avatar).borderWidth = DimensionUtils.dpToPx(3)
                findViewById<CircleImageView>(ViewIds.author_avatar).borderColor = it
            } ?: run {
                // Setting the width to zero removes a ring that was left by an earlier item that
                // had a level colour.
                findViewById<CircleImageView>(ViewIds.author_avatar).borderWidth = 0
            }

            // The avatar's layout width and height are passed as the target size of the image
            // load.
            item.image.loadImage(
                findViewById<CircleImageView>(ViewIds.author_avatar),
                findViewById<CircleImageView>(ViewIds.author_avatar).layoutParams.width,
                findViewById<CircleImageView>(ViewIds.author_avatar).layoutParams.height
            )

            // The trailing space separates the bold name from the text that follows once the
            // template's placeholders are removed.
            val name = "${item.data?.submitter?.firstName} ${item.data?.submitter?.lastName} "
            val mContent = findViewById<TextView>(ViewIds.flag_content)
            // The template is set on the view and then read back through text, and the styled
            // version below replaces it.
            mContent.text = styles["message_flagged_content"]

            // The name placeholders are dropped; the submitter's name is prepended in bold instead.
            val fullMsg = mContent.text.toString().replace("%firstName% %lastName% ", "")
            val ss1 = SpannableString(name)
            // Spanning 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE makes exactly the name bold, and
            // appended text stays regular. For example, submitter Ann Lee with template
            // "%firstName% %lastName% flagged a post" gives a bold "Ann Lee " followed by "flagged
            // a post".
            ss1.setSpan(StyleSpan(Typeface.BOLD), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val finalName = SpannableStringBuilder()
            finalName.append(ss1)
            finalName.append(fullMsg)

            // Visibility is set back to VISIBLE on each bind.
            mContent.visibility = View.VISIBLE
            // BufferType.SPANNABLE keeps the bold span in the text that is shown.
            mContent.setText(finalName, TextView.BufferType.SPANNABLE)

            // The two swipe buttons take their colours and labels from styles on each bind.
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
            R.id.flag_parent -> itemClickListener?.onItemClick(position())
            R.id.delete_button -> itemClickListener?.onDelete(position())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(position())
        }
    }
}
