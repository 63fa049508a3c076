/*
 * Renders one digest row in the notification centre list: a type label and icon, an unread mark, a
 * timestamp, the author avatar with an optional level-coloured border, and the digest title. The
 * avatar's layout border is captured at construction, so bind can restore it for items without a
 * usable level colour. Taps on the row, delete and mark-as-read views go through one onClick that
 * reports the adapter position, and a completed swipe reports the holder itself. onRecycled closes
 * the swipe layout before the holder is reused.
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
import java.util.HashMap

class NCenterDigestVH(
    itemView: View,
    timeUtils: DateFormatter,
    styles: HashMap<String, String>,
    itemClickListener: NCenterItemClickListener,
) :
    BaseNCenterViewHolder<NCenterItem>(itemView, timeUtils, styles, itemClickListener),
    View.OnClickListener {

    /**
     * Read once from the inflated layout, before any bind changes the border, so an item without a
     * level colour gets the layout's own width and colour back instead of a border left over from
     * an earlier item.
     */
    private val defaultBorderWidth =
        itemView.findViewById<CircleImageView>(R.id.author_avatar).borderWidth
    private val defaultBorderColor =
        itemView.findViewById<CircleImageView>(R.id.author_avatar).borderColor

    init {
        itemView.findViewById<RelativeLayout>(R.id.delete_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button).setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.digest_parent)
            .setOnClickListener(this)
    }

    /**
     * Closes the swipe layout on recycle, so the next item bound here starts closed.
     */
    override fun onRecycled() {
        itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
    }

  /**
   * Passes the holder itself, not a position, to the listener when a swipe completes.
   */
  private fun onSwipeCompleted(holder: NCenterDigestVH, layout: SwipeLayout) {
        itemClickListener?.onItemSwiped(holder)
    }

    /**
     * Button styling and the swipe callback come first and depend only on styles;
     * styles_color_error and styles_color_brand_secondary must be colour strings Color.parseColor
     * accepts, or bind throws.
     */
    override fun bind(item: NCenterItem) {
        itemView.findViewById<RelativeLayout>(R.id.delete_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_error"]))
        itemView.findViewById<TranslatableTextView>(R.id.delete_button_text)
            .setText(styles["button_delete"])
        itemView.findViewById<RelativeLayout>(R.id.mark_as_read_button)
            .setBackgroundColor(Color.parseColor(styles["styles_color_brand_secondary"]))
        itemView.findViewById<TranslatableTextView>(R.id.mark_as_read_button_text)
            .setText(styles["button_mark_as_read"])

        itemView.findViewById<SwipeLayout>(R.id.swipe_layout)
            .setOnSwipeCompletedListener { view ->
              onSwipeCompleted(this, view)
            }

        // Tints the type icon with styles_color_brand_secondary in SRC_ATOP mode, which paints
        // that colour over the drawable's opaque pixels; the ImageView keeps the filter when the
        // drawable is swapped below.
        itemView.findViewById<ImageView>(R.id.digest_type_icon)
            .setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(styles["styles_color_brand_secondary"]),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        // Only the activity and management digest types set the label and icon; any other type
        // leaves both as the layout or the previously bound item left them.
        if (item.type == "ext.digest.activity") {
            itemView.findViewById<TextView>(R.id.digest_label)
                .setText(styles["activity_digest"])
            itemView.findViewById<ImageView>(R.id.digest_type_icon)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_analytics_activity_filled
                    )
                )
        } else if (item.type == "ext.digest.management") {
            itemView.findViewById<TextView>(R.id.digest_label)
                .setText(styles["management_digest"])
            itemView.findViewById<ImageView>(R.id.digest_type_icon)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_analytics_management_filled
                    )
                )
        }

        // Unread items (readAt null) show the mark tinted with the error colour; read items hide
        // it with GONE.
        if (item.readAt == null) {
            itemView.findViewById<ImageView>(R.id.digest_read_mark_icon).visibility =
                View.VISIBLE
            ViewUtils.setTint(
                itemView.findViewById<ImageView>(R.id.digest_read_mark_icon).background,
                Color.parseColor(styles["styles_color_error"]),
                0
            )
        } else {
            itemView.findViewById<ImageView>(R.id.digest_read_mark_icon).visibility =
                View.GONE
        }

        itemView.findViewById<TextView>(R.id.digest_time_stamp)
            .setText(timeUtils.format(timeUtils.parse(item.createdAt)))

        // A level color that Color.parseColor can read adds a 3 dp border in that color; any
        // other value gets the default border.
        val levelColor = item.data?.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        if (levelColor != null) {
            itemView.findViewById<CircleImageView>(R.id.author_avatar).borderWidth =
                DimensionUtils.dpToPx(3)
            itemView.findViewById<CircleImageView>(R.id.author_avatar)
                .setBorderColor(levelColor)
        } else {
            itemView.findViewById<CircleImageView>(R.id.author_avatar).borderWidth =
                defaultBorderWidth
            itemView.findViewById<CircleImageView>(R.id.author_avatar)
                .setBorderColor(defaultBorderColor)
        }

        // The image is loaded after the border is set, sized from the avatar's layout params.
        loadImage(
            item.image,
            itemView.findViewById<CircleImageView>(R.id.author_avatar),
            itemView.findViewById<CircleImageView>(R.id.author_avatar).layoutParams.width,
            itemView.findViewById<CircleImageView>(R.id.author_avatar).layoutParams.height
        )

        // Shows data.title as the body; a null data or title leaves the text empty.
        itemView.findViewById<TextView>(R.id.digest_content).setText(item.data?.title)
    }

    /**
     * Only digest_parent, delete_button and mark_as_read_button trigger an action, each passing
     * the position read at tap time.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.digest_parent) {
            itemClickListener?.onItemClick(adapterPosition)
        } else if (id == R.id.delete_button) {
            itemClickListener?.onDelete(adapterPosition)
        } else if (id == R.id.mark_as_read_button) {
            itemClickListener?.onMarkAsRead(adapterPosition)
        }
    }
}
