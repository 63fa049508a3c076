/*
 * Shows a chat-style message notification in a swipeable row. Clicks are wired once in init,
 * swipes are reported as ItemSwiped, and bindItem closes the row. bindMessage tints the message
 * icon, sets the label, read mark and timestamp, and draws the avatar with an optional
 * level-colored border. It then builds one line from the author's name in bold followed by the
 * body's plain text, stripped of HTML by Jsoup. Button colors and captions are set last on every
 * bind.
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
import app.ui.binding.SwipeMessageItemBinding
import app.ui.createSrcAtopFilter
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH
import org.jsoup.Jsoup

class MessageVH(itemView: View, nCenterEventsListener: (NCenterAction) -> Unit) :
    NCenterVH(itemView, nCenterEventsListener) {

    private val binding = SwipeMessageItemBinding.bind(itemView)

    init {
        binding.notificationContainer.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.markAsReadButton.setOnClickListener(this)
    }

    private fun onSwipe(holder: MessageVH, layout: SwipeLayout) {
        getEventsListener().invoke(NCenterAction.ItemSwiped(holder))
    }

    /**
     * Resets the swipe layout to closed so a reused row does not show the previous item's swipe.
     */
    override fun bindItem() {
        with(binding) {
            root.close()
        }
    }

    @Suppress("CopyWithoutSubject")
    fun bindMessage(notification: NCenterItem.MessageNotification) {
        with(binding) {
            // The icon tint and container stroke are reapplied on every bind.
            messageIcon.setColorFilter(getBrandSecondary().createSrcAtopFilter())
            messageLabel.text = notification.label
            updateReadMark(
                messageReadMarkIcon,
                notification.readAt
            )
            bindTimestamp(messageTimeStamp, notification.createdAt)
            messageContainer.background.setStrokeAndFill(getBlackOpacity4(), 0)
            // The border is applied only when the level has a color that Color.parseColor can
            // read; a string it cannot parse leaves no border.
            messageAvatar.borderWidth = 0
            // Example: a level color of "#0000FF" gives a 3dp blue ring, while a null level, a
            // null color or an unparsable string keeps the width at 0.
            notification.data.level?.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                messageAvatar.borderWidth = dpToPx(3)
                messageAvatar.borderColor = it
            }
            loadImage(
                notification.image,
                messageAvatar,
                messageAvatar.layoutParams.width,
                messageAvatar.layoutParams.height
            )
            // Message body may contain HTML; only its plain text is shown
            val postfix =
                Jsoup.parse(
                    notification.data.message?.body ?: ""
                ).text()
            // Example: author First Last and body "<p>Hi &amp; bye</p>" give bold "First Last: "
            // followed by "Hi & bye". A missing body leaves only the name.
            val name = "${notification.data.message?.author?.firstName} ${notification.data.message?.author?.lastName}: "
            // A null message or author makes both name parts "null", giving a bold "null null: ".
            // The bold span covers the trailing ": " too, so the plain body starts right after it.
            val finalName = SpannableString(name).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Name and body are joined in a SpannableStringBuilder so the bold span carries over,
            // and setText with SPANNABLE keeps the text spannable in the view.
            val finalString = SpannableStringBuilder()
            finalString.append(finalName)
            finalString.append(postfix)
            messageText.setText(finalString, TextView.BufferType.SPANNABLE)
            deleteButton.setBackgroundColor(getErrorColor())
            deleteButtonText.text = getStyles()["button_delete"]
            markAsReadButton.setBackgroundColor(getBrandSecondary())
            markAsReadButtonText.text = getStyles()["button_mark_as_read"]
            // Replaced on each bind; the lambda always reports this holder.
            root.setOnSwipeListener { layout -> onSwipe(this@MessageVH, layout) }
        }
    }
}
