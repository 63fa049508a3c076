/*
 * Shows a notification for a new reply on the user's post. It displays a tinted type icon, a
 * status label, an unread dot, a timestamp, the post title and the commenter's avatar, plus one
 * line with the commenter's name in bold followed by the comment as plain text. Colours and labels
 * are looked up by key in the styles map. init wires the clicks once, bind repaints every view for
 * an item and re-registers the swipe callback, and recycle closes the swipe layout; clicks and
 * swipes go to itemClickListener.
 */
package com.evrinex.evrinex.core.ncenter.view.adapter.viewholder

import android.annotation.SuppressLint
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
import b7.BaseNCenterViewHolder
import c7.NCenterItemClickListener
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import de.hdodenhof.circleimageview.CircleImageView
import app.util.DateFormatter
import app.util.DimensionUtils
import app.util.ViewUtils
import org.jsoup.Jsoup

internal class NCenterPostCommentVH(
    itemView: View, timeUtils: DateFormatter, styles: HashMap<String, String>, itemClickListener: NCenterItemClickListener
) : BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener), View.OnClickListener {

    /**
     * One listener, this holder, serves all three views, and onClick tells them apart by view id.
     */
    init {
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.post_comment_parent).setOnClickListener(this)
    }

    /**
     * Closes the swipe layout so a holder reused for another item does not start swiped open.
     */
    override fun recycle() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: NCenterItem) {
        itemView.findViewById<ImageView>(R.id.post_comment_type_icon).colorFilter =
            PorterDuffColorFilter(Color.parseColor(styles["styles_color_brand_secondary"]), PorterDuff.Mode.SRC_ATOP)
        itemView.findViewById<TextView>(R.id.post_comment_status_label).text = styles["label_new_reply_to_your_post"]

        // Both branches set visibility so a rebound holder never keeps the previous item's dot: a
        // null readAt shows the dot in the error colour, otherwise it is GONE.
        if (item.readAt == null) {
            val markReadView = itemView.findViewById<ImageView>(R.id.post_comment_read_mark_icon)
            markReadView.visibility = View.VISIBLE
            ViewUtils.setDrawableTint(markReadView.background, Color.parseColor(styles["styles_color_error"]), 0)
        } else {
            itemView.findViewById<ImageView>(R.id.post_comment_read_mark_icon).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.post_comment_time_stamp).text = timeUtils.format(timeUtils.parse(item.createdAt))

        ViewUtils.setDrawableTint(
            itemView.findViewById<RelativeLayout>(R.id.post_comment_container).background, ContextCompat.getColor(itemView.context, R.color.black_opacity_4), 0
        )

        itemView.findViewById<TextView>(R.id.post_title).text = item.data?.post?.title

        // A 3 dp border in the level colour, set only when the item carries one that
        // Color.parseColor can read.
        item.data?.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
            // When the item has no readable level colour, the run branch resets the width to 0,
            // which clears a border left from an earlier bind.
            itemView.findViewById<CircleImageView>(R.id.author_avatar).apply {
                borderWidth = DimensionUtils.dpToPx(3)
                borderColor = it
            }
        } ?: run { itemView.findViewById<CircleImageView>(R.id.author_avatar).borderWidth = 0 }

        item.image.loadImage(itemView.findViewById(R.id.author_avatar), itemView.findViewById<CircleImageView>(R.id.author_avatar).layoutParams.width, itemView.findViewById<CircleImageView>(R.id.author_avatar).layoutParams.height)
        // Example: a body of "<p>Nice <b>post</b></p>" by firstName "X" and lastName "Yz" becomes
        // "X Yz: Nice post", because Jsoup drops the tags; a missing body gives an empty string,
        // leaving only the name.
        val commentHtml = item.data?.comment?.body ?: ""
        val span = Jsoup.parse(commentHtml).text()
        val name = SpannableString("${item.data?.comment?.author?.firstName} ${item.data?.comment?.author?.lastName}: ")
        // The bold span covers the name and its ": " separator, 0 to 6 for "X Yz: ", and its
        // exclusive end keeps the appended body in normal style.
        name.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sp = SpannableStringBuilder()
        sp.append(name)
        sp.append(span)
        itemView.findViewById<TextView>(R.id.post_comment_content).setText(sp, TextView.BufferType.SPANNABLE)

        itemView.findViewById<RelativeLayout>(R.id.delete_button).setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text).text = styles["button_delete"]

        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text).text = styles["button_mark_as_read"]

        // Inside the lambda, this is the holder, and onSwiped passes the holder on instead of an
        // item.
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setOnSwipeListener { onSwiped(this) }
    }

    /**
     * A null view or any other id matches no branch and is ignored; nothing is called if
     * itemClickListener is null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_button -> itemClickListener?.onDelete(n())
            R.id.mark_as_read_button -> itemClickListener?.onMarkAsRead(n())
            R.id.post_comment_parent -> itemClickListener?.onItemClick(n())
        }
    }

    private fun onSwiped(vh: NCenterPostCommentVH) = itemClickListener?.onSwiped(vh)
}
