/*
 * Shows a flagged-content notification in a swipeable row. Like the other notification holders
 * here, it wires clicks once in init, reports swipes as ItemSwiped, and has bindItem close the
 * row. bindFlagged tints the flag icon, sets the label, read mark and timestamp, and gives the
 * author avatar an optional level-colored border. It then builds a sentence from the
 * "message_flagged_content" style text in which the submitter's name is bold and the rest is
 * plain.
 */
package app.ncenter.holders

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.ncenter.adapter.NCenterAction
import app.ui.binding.DiscussionCommentBinding
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

class FlaggedContentVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = DiscussionCommentBinding.bind(itemView)

    init {
        binding.notificationContainer.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    private fun onSwipe(holder: FlaggedContentVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    /**
     * Resets the row to closed so a recycled holder does not keep the previous item's swipe.
     */
    override fun bindItem() {
        with(binding) {
            root.close()
        }
    }

    @Suppress("CopyWithoutSubject")
    fun bindFlagged(notification: NCenterItem.FlaggedContentNotification) {
        with(binding) {
            // Icon tint, container stroke and button colors are reapplied on every bind, not once
            // in init.
            flagTypeIcon.setColorFilter(getBrandSecondary().createSrcAtopFilter())
            flagStatusLabel.text = notification.label
            updateReadMark(flagReadMarkIcon, notification.readAt)
            bindTimestamp(flagTimeStamp, notification.createdAt)
            flagContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // The border is set only when the level carries a color that Color.parseColor
            // accepts; any other string leaves no border.
            authorAvatar.borderWidth = 0
            notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                authorAvatar.borderWidth = dpToPx(3)
                authorAvatar.borderColor = it
            }
            loadImage(
                notification.image,
                authorAvatar,
                authorAvatar.layoutParams.width,
                authorAvatar.layoutParams.height
            )
            // The template is written to the view first only so it can be read back as a string
            // just below; the view's text is replaced at the end of this block.
            flagContent.text = getStyles()["message_flagged_content"]
            // A null submitter turns both parts into the literal "null", giving "null null"; a
            // submitter with both names gives "First Last".
            val name = "${notification.data.submitter?.firstName} ${notification.data.submitter?.lastName}"
            // The template's name placeholder is dropped; the bold name is prepended instead
            val postfix = flagContent.text.toString().replace(
                "%firstName% %lastName%",
                ""
            )
            // The bold span covers the whole name, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
            // keeps it from spreading to text appended after it.
            val finalName = SpannableString(name).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Example: the template "%firstName% %lastName% flagged a post" gives the postfix "
            // flagged a post" and the text "First Last flagged a post", with only "First Last"
            // bold. A template without the placeholder is shown in full after the name.
            val builder = SpannableStringBuilder()
            builder.append(finalName)
            builder.append(postfix)
            flagContent.setText(builder, TextView.BufferType.SPANNABLE)

            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Set on each bind; the lambda always reports this holder.
            root.setOnSwipeListener { layout -> onSwipe(this@FlaggedContentVH, layout) }
        }
    }
}
