/*
 * Renders one conversation row in a RecyclerView list, reading configuration, locale and current
 * user from Koin-injected managers. bindConversation picks a one-to-one or group layout from the
 * participant count and loads avatars with the image helpers. It then fills in the last-message
 * text, relative timestamp, direction icon and unread marker. Each lazy value is fetched on first
 * use and kept for the holder's lifetime, so later binds reuse it. A tap reports the conversation
 * id through the constructor callback.
 */
package app.chat.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConversationItemBinding
import app.ui.dpToPx
import app.ui.setStrokeAndFill
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import com.avon.android.canada.R
import com.evrinex.core.chat.model.Conversation
import com.evrinex.core.config.model.Configuration
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import com.squareup.picasso.Picasso
import org.jsoup.Jsoup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.callbacks.PicassoCallbacks

class ConversationViewHolder(
    itemView: View, private val onConversationClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val binding = ConversationItemBinding.bind(itemView)

    private val configurationsManager: ConfigurationsManager by inject()
    private val configuration: Configuration? by lazy { configurationsManager.configuration }

    private val translationsManager: TranslationsManager by inject()
    private val locale: String by lazy { translationsManager.locale }

    private val userDataManager: UserDataManager by inject()
    private val currentUserId: Int? by lazy { userDataManager.currentUser?.id }

    /**
     * Parses the configured colour string with Color.parseColor, which throws on an unrecognised
     * format; if any link in the configuration chain is null, the brand_secondary resource is used
     * instead.
     */
    val brandSecondaryColor: Int by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    fun bindConversation(conversation: Conversation) {
        val participants = conversation.participants
        val lastMessage = conversation.lastMessage
        // Two participants is a one-to-one chat and three or more is a group, so a chat with three
        // users shows the four-slot group avatar.
        val isGroupChat = participants.size > 2

        binding.avatar.isVisible = !isGroupChat
        binding.groupAvatarHolder.isVisible = isGroupChat

        if (isGroupChat.not()) {
            // Without a known current user the first participant is shown
            val otherUser = participants.find { currentUserId == null || it.id != currentUserId } ?: return

            with(binding) {
                name.text = otherUser.fullName
                // Reset before loading because the holder is reused; the level border returns only
                // after a successful load for a user who has a level.
                avatar.borderWidth = 0
                loadResizedImageWithCallback(
                    otherUser.avatar,
                    avatar,
                    avatar.layoutParams.width,
                    avatar.layoutParams.height,
                    object : PicassoCallbacks {
                        override fun onSuccess() {
                            otherUser.level?.let { level ->
                                avatar.borderColor = Color.parseColor(level.color)
                                avatar.borderWidth = dpToPx(2)
                            }
                        }
                    },
                )
            }
        } else {
            binding.name.setText(R.string.label_groups)
            // Only indices 0 to 3 have a slot, so with six participants the fifth and sixth get no
            // image.
            participants.forEachIndexed { index, user ->
                val avatarImageView = when (index) {
                    0 -> binding.avatarTopLeft
                    1 -> binding.avatarTopRight
                    2 -> binding.avatarBottomLeft
                    3 -> binding.avatarBottomRight
                    else -> null
                }

                avatarImageView?.let {
                    loadImage(
                        user.avatar,
                        it,
                        it.layoutParams.width,
                        it.layoutParams.height,
                    )
                }
            }
        }

        // Jsoup parsing keeps only the text content, so an HTML body shows without tags, and a
        // missing body becomes an empty string.
        binding.lastMessage.text = Jsoup.parse(lastMessage?.messageBody ?: "").text()

        binding.timeStamp.text = lastMessage?.createdAt?.let { date ->
            date.parseIsoSeconds().formatRelativeTime(locale)
        } ?: ""

        // With no last message and no known current user, both sides are null and compare equal,
        // so the outgoing icon is shown.
        if (lastMessage?.sender?.id == currentUserId) {
            Picasso.get()
                .load(R.drawable.message_out_s).into(binding.messageIcon)
        } else {
            Picasso.get()
                .load(R.drawable.message_in_s).into(binding.messageIcon)
        }

        binding.messageReadMarkIcon.isVisible = conversation.unreadMessagesCount > 0
        binding.messageReadMarkIcon.background.setStrokeAndFill(brandSecondaryColor, 0)

        // Set on every bind so a recycled row reports the id of the conversation it now shows.
        itemView.setOnClickListener { onConversationClicked.invoke(conversation.id) }
    }
}
