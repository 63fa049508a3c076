package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.FeedPostBinding
import app.ui.createSrcAtopFilter
import chat.item.ChatMessageItem
import com.avon.android.canada.R
import com.evrinex.core.chat.model.Message
import de.hdodenhof.circleimageview.CircleImageView

class SentMessageViewHolder(
    itemView: View, onLikeClicked: (Int, Message) -> Unit
) : ChatMessageViewHolder(itemView, onLikeClicked) {

    private val binding = FeedPostBinding.bind(itemView)

    private val bubbleDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.bubble_messages_sent)
    }

    /**
     * These overrides point the base class at this layout's views.
     */
    override val messageTextView: TextView = binding.body
    override val avatarView: CircleImageView = binding.avatar
    override val likeContainer: RelativeLayout = binding.like
    override val likeIconView: ImageView = binding.likeIcon
    override val likesCountView: TextView = binding.likesCount

    /**
     * Runs the base binding first, then sets the sent-message bubble as the body background and
     * tints it with the brand secondary colour.
     */
    override fun bind(chatItem: ChatMessageItem) {
        super.bind(chatItem)
        binding.body.background = bubbleDrawable
        bubbleDrawable?.setColorFilter(brandSecondaryColor.createSrcAtopFilter())
    }
}
