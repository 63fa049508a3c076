/*
 * Shows a notification for a new reply to the user's comment. It displays the type icon tinted
 * with the secondary brand colour, a status label, an unread dot, a timestamp, a filled and
 * outlined icon background and the subject title, with swipe buttons for delete and mark-as-read.
 * Colours and labels are read from the styles map by key. Clicks set up in init and the swipe
 * callback set in bind all reach itemClickListener, and recycle resets the swipe state.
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

internal class NCenterReplyVH(
    itemView: View, timeUtils: DateFormatter, styles: HashMap<String, String>, itemClickListener: NCenterItemClickListener,
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener), View.OnClickListener {

    /**
     * All three clicks go to onClick, which picks the action by view id.
     */
    init {
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.reply_parent).setOnClickListener(this)
    }

    /**
     * Without this, a holder reused after being swiped would show up still open.
     */
    override fun recycle() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: NCenterItem) {
        itemView.findViewById<ImageView>(R.id.reply_type_icon).colorFilter =
            PorterDuffColorFilter(Color.parseColor(styles["styles_color_brand_secondary"]), PorterDuff.Mode.SRC_ATOP)
        itemView.findViewById<TextView>(R.id.reply_status_label).text = styles["label_new_reply_to_your_comment"]

        // An item is unread when readAt is null. The dot is tinted with the error colour while
        // unread and hidden with GONE once read; both states are set so that rebinding stays
        // consistent.
        if (item.readAt == null) {
            val markReadView = itemView.findViewById<ImageView>(R.id.reply_read_mark_icon)
            markReadView.visibility = View.VISIBLE
            ViewUtils.setDrawableTint(markReadView.background, Color.parseColor(styles["styles_color_error"]), 0)
        } else {
            itemView.findViewById<ImageView>(R.id.reply_read_mark_icon).visibility = View.GONE
        }

        // The createdAt string goes through the DateFormatter's parse and then its format.
        itemView.findViewById<TextView>(R.id.reply_time_stamp).text = timeUtils.format(timeUtils.parse(item.createdAt))

        ViewUtils.setDrawableTint(
            itemView.findViewById<RelativeLayout>(R.id.reply_container).background, ContextCompat.getColor(itemView.context, R.color.black_opacity_4), 0
        )

        ViewUtils.setDrawableSolidColor(itemView.findViewById<RelativeLayout>(R.id.reply_icon_root).background, ContextCompat.getColor(itemView.context, R.color.n100))

        // The stroke width is 1 dp converted to pixels, and it lands on the same drawable that
        // received the solid fill above.
        ViewUtils.setDrawableStroke(
            itemView.findViewById<RelativeLayout>(R.id.reply_icon_root).background,
            ContextCompat.getColor(itemView.context, R.color.black_opacity_8),
            ViewUtils.dpToPx(1)
        )

        // The title comes from data.subject; if data or subject is missing, the text is set to
        // null.
        itemView.findViewById<TextView>(R.id.reply_title).text = item.data?.subject?.title
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text).text = styles["button_delete"]

        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text).text = styles["button_mark_as_read"]

        // The swipe callback is set anew on each bind and hands this holder to onSwiped.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setOnSwipeListener { onSwiped(this) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_button -> itemClickListener?.onDelete(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(n())
            R.id.reply_parent -> itemClickListener?.onItemClick(n())
        }
    }

    private fun onSwiped(vh: NCenterReplyVH) = itemClickListener?.onSwiped(vh)
}
