/*
 * Binds a received chat message. The base ChatMessageViewHolder runs its shared binding using the
 * views this class exposes from the PostLikeBinding layout. Afterwards the body gets the
 * received-message bubble background, tinted with the black_opacity_4 colour.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.PostLikeBinding
import app.ui.createSrcAtopFilter
import chat.item.ChatMessageItem
import com.avon.android.canada.R
import com.evrinex.core.chat.model.Message
import de.hdodenhof.circleimageview.CircleImageView

class ReceivedMessageViewHolder(
    itemView: View, onLikeClicked: (Int, Message) -> Unit
) : ChatMessageViewHolder(itemView, onLikeClicked) {

    private val binding = PostLikeBinding.bind(itemView)

    /**
     * Loaded once per holder, so each bind reassigns and re-filters the same Drawable instance.
     */
    private val bubbleDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.bubble_messages)
    }

    private val likeColor: Int by lazy { ContextCompat.getColor(itemView.context, R.color.black_opacity_4) }

    override val messageTextView: TextView = binding.body
    override val avatarView: CircleImageView = binding.avatar
    override val likeContainer: RelativeLayout = binding.likeButton
    override val likeIconView: ImageView = binding.likeIcon
    override val likesCountView: TextView = binding.likesCount

    override fun bind(chatItem: ChatMessageItem) {
        // The base binding runs first, and the bubble background and filter are applied after it
        // on every bind.
        super.bind(chatItem)
        binding.body.background = bubbleDrawable
        bubbleDrawable?.setColorFilter(likeColor.createSrcAtopFilter())
    }
}
