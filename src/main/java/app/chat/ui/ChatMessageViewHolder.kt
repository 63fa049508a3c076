/*
 * Binds one chat message into a RecyclerView row, with subclasses supplying the text, avatar and
 * like views. The configuration manager, profile manager and HTML formatter come from Koin lazily
 * on first use and are cached for the life of the holder. bind renders the body as spanned HTML
 * and loads the avatar, adding a level-coloured border only after a successful load. It also sets
 * up the like count, icon, tint and click handler. Like clicks go through the companion function,
 * which toggles the message's isDisabled flag, so the callback fires on alternate clicks only.
 */
package app.chat.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.koin.core.component.KoinComponent
import app.ui.createSrcAtopFilter
import app.ui.dpToPixels
import app.ui.dpToPx
import app.util.HtmlContentFormatter

import chat.item.ChatMessageItem

import com.avon.android.canada.R
import com.evrinex.core.chat.model.Message
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback

import de.hdodenhof.circleimageview.CircleImageView

import ui.callbacks.PicassoCallbacks

abstract class ChatMessageViewHolder(itemView: View, private val onLikeClicked: (Int, Message) -> Unit) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(ConfigurationsManager::class, null, null)
    }
    private val configuration by lazy { configurationsManager.getConfiguration() }

    private val profileManager: CurrentProfileManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(CurrentProfileManager::class, null, null)
    }
    private val avatarUrl by lazy { profileManager.getCurrentUser()?.avatar }

    private val textRenderer: HtmlContentFormatter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(HtmlContentFormatter::class, null, null)
    }

    /**
     * Uses the configured colour string when present and falls back to the brand_secondary
     * resource; Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    protected val brandSecondaryColor: Int by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value
            ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }
    private val likeActiveDrawable by lazy { ContextCompat.getDrawable(itemView.context, R.drawable.like_active) }
    private val likeDrawable by lazy { ContextCompat.getDrawable(itemView.context, R.drawable.like) }

    /**
     * Takes the screen width in dp minus 120 and converts it back with dpToPixels; for example
     * 1080 px at density 3.0 gives 360 dp, so dpToPixels receives 240.
     */
    private fun computeMaxTextWidth(): Int {
        val displayMetrics = itemView.context.resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        return dpToPixels((dpWidth - 120).toInt())
    }

    abstract val messageTextView: TextView
    abstract val avatarView: CircleImageView

    abstract val likeIconView: ImageView
    abstract val likeContainer: RelativeLayout
    abstract val likesCountView: TextView

    open fun bind(chatItem: ChatMessageItem) {
        // Returns without touching any view if the message or its sender is null, so a recycled
        // holder keeps whatever it showed before.
        val message = chatItem.message ?: return
        val sender = message.sender ?: return

        messageTextView.maxWidth = computeMaxTextWidth()
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        message.messageBody?.let { messageTextView.text = textRenderer.toSpanned(it)?.trim() }

        // Your own message with no sender avatar falls back to the current user's avatar, which is
        // read once per holder on first use.
        val avatarUrl = if (chatItem.isMyMessage && message.sender?.avatar == null) {
            this.avatarUrl
        } else {
            message.sender?.avatar
        }
        avatarView.borderWidth = 0
        loadResizedImageWithCallback(
            avatarUrl,
            avatarView,
            avatarView.layoutParams.width,
            avatarView.layoutParams.height,
            object : PicassoCallbacks {
                // The level border is set only after a successful load; it was cleared above first.
                override fun onSuccess() {
                    sender.level?.let { level ->
                        avatarView.borderColor = Color.parseColor(level.color)
                        avatarView.borderWidth = dpToPx(2)
                    }
                }
            }
        )

        // The count is hidden at zero, but its text is still updated.
        likesCountView.visibility = if (message.likesCount > 0) View.VISIBLE else View.GONE
        likesCountView.text = message.likesCount.toString()
        likeIconView.setImageDrawable(if (message.isLiked) likeActiveDrawable else likeDrawable)

        likeContainer.visibility = if (!chatItem.likesEnabled) View.GONE else View.VISIBLE
        // The tint is applied to this holder's cached active drawable on every bind.
        likeActiveDrawable?.colorFilter = brandSecondaryColor.createSrcAtopFilter()
        // The click handler captures this bind's message and item, so a later rebind replaces it.
        likeContainer.setOnClickListener { onLikeClick(message, this@ChatMessageViewHolder, chatItem, it) }
    }

    companion object {

        // Reports the like only while the message is enabled, then flips its disabled flag
        private fun onLikeClick(chatMessage: Message, viewHolder: ChatMessageViewHolder, group: ChatMessageItem, view: View?) {
            if (chatMessage.isDisabled) {
                chatMessage.isDisabled = false
            } else {
                // adapterPosition is read at click time, not bind time, and RecyclerView reports
                // NO_POSITION (-1) when the holder is not attached to a current item.
                viewHolder.onLikeClicked(viewHolder.adapterPosition, chatMessage)
                chatMessage.isDisabled = true
            }
        }
    }
}
