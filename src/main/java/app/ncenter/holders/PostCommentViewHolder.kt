/*
 * Binds a new-comment notification into a swipeable list row: a tinted type icon, the label, read
 * mark, time stamp, the commenter's avatar with a border colored by their level, the post title,
 * and a preview with the author's name in bold followed by the comment as plain text. Clicks on
 * the container and both buttons go to the holder's click handling, and a swipe is sent to the
 * events listener as ItemSwiped.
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
import app.ui.binding.NotificationItemBinding6
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH
import org.jsoup.Jsoup

class PostCommentViewHolder(
    itemView: View,
    nCenterEventsListener: (NCenterAction) -> Unit
) : NCenterVH(itemView, nCenterEventsListener) {

    private val binding = NotificationItemBinding6.bind(itemView)

    init {
        with(binding) {
            notificationContainer.setOnClickListener(this@PostCommentViewHolder)
            deleteButton.setOnClickListener(this@PostCommentViewHolder)
            markAsReadButton.setOnClickListener(this@PostCommentViewHolder)
        }
    }

    override fun bindItem() {
        // Only close() on the root runs here; bindPostComment must be called separately to fill
        // the row.
        binding.root.close()
    }

    fun bindPostComment(notification: NCenterItem.NewPostCommentNotification) {
        with(binding) {
            postCommentTypeIcon.setColorFilter(getBrandSecondary().createSrcAtopFilter())
            postCommentStatusLabel.text = notification.label
            updateReadMark(postCommentReadMarkIcon, notification.readAt)
            bindTimestamp(postCommentTimeStamp, notification.createdAt)
            postCommentContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // Border is applied only when the author's level has a color that Color.parseColor
            // can read; a string it cannot parse leaves the avatar without a border.
            avatar.borderWidth = 0
            notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { color ->
                avatar.setBorderWidth(dpToPx(3))
                avatar.setBorderColor(color)
            }
            // The avatar's layout width and height are passed as the requested image size.
            loadImage(
                notification.image,
                avatar,
                avatar.layoutParams.width,
                avatar.layoutParams.height
            )
            postTitle.text = notification.data.post?.title
            // A missing comment or body becomes an empty string, so the parse below yields an
            // empty preview instead of failing.
            val postCommentBody = notification.data.comment?.body ?: ""
            // Jsoup parses the body as HTML and text() keeps only the readable text, e.g. "<p>Nice
            // <b>post</b></p>" becomes "Nice post".
            val comment = Jsoup.parse(postCommentBody).text()
            val authorName = "${notification.data.comment?.author?.firstName} ${notification.data.comment?.author?.lastName}: "
            // The bold span covers the whole author prefix, e.g. indices 0 to 9 of "Ana Lee: ".
            val boldedText = SpannableString(authorName).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            postCommentContent.setText(
                SpannableStringBuilder().apply {
                    append(boldedText)
                    // The comment is appended after the span's end, and an exclusive-exclusive
                    // span does not grow over text inserted at its edge, so the comment stays in
                    // normal weight.
                    append(comment)
                },
                TextView.BufferType.SPANNABLE
            )
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Report the swipe of this item to the events listener
            root.setSwipeListener {
                getEventsListener()(NCenterAction.ItemSwiped(this@PostCommentViewHolder))
            }
        }
    }

}
