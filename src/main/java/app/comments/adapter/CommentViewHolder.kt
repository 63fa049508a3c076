/*
 * Renders one top-level comment row in a RecyclerView, along with a nested list of its replies,
 * and turns each user tap into a CommentAction passed to the caller's callback. The collaborators
 * (permissions, current user, configuration, locale) come from Koin and are read lazily. Labels,
 * colours and link handling are set once in init. Everything that depends on the comment is reset
 * in bind() on every call, so a recycled holder keeps no state from its previous item. Reply
 * events are routed through this holder so that they reach the caller tagged with this comment's
 * id.
 */
package app.comments.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.comment.model.Comment
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.utils.loadImage
import app.preview.CommentAction
import app.preview.CommentItem
import app.ui.binding.CommentItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import replies.CommentRepliesAdapter
import app.ui.createSrcAtopFilter
import app.ui.setSafeClickListener
import app.ui.stripHtml
import app.util.formatRelativeTime
import app.util.parseIsoSeconds

/**
 * readOnly is passed to the permission checks and to the replies adapter, and together they decide
 * whether the reply and delete controls appear.
 */
class CommentViewHolder(
    private val readOnly: Boolean,
    itemView: View,
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val permissionsManager: PermissionsManager by inject()
    private val userDataManager: UserDataManager by inject()
    /**
     * Being lazy, the id is read once on first use and then kept for the life of this holder; a
     * null id means no comment counts as the user's own.
     */
    private val currentUserId by lazy { userDataManager.currentUser?.id }
    private val configurationsManager: ConfigurationsManager by inject()
    private val configuration by lazy { configurationsManager.configuration }
    private val translationsManager: TranslationsManager by inject()
    private val locale by lazy { translationsManager.getLocale() }

    private val binding = CommentItemBinding.bind(itemView)

    /**
     * The configured brand colour string is preferred and the colour resource is the fallback. A
     * string that Color.parseColor cannot parse makes it throw instead of falling back.
     */
    private val brandSecondaryColor by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(
                itemView.context,
                R.color.brand_secondary
            )
    }

    private val likeDrawable by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.like)
    }

    private val likeActiveDrawable by lazy {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same drawable resource.
        ContextCompat.getDrawable(itemView.context, R.drawable.like_active)?.mutate().apply {
            this?.colorFilter = brandSecondaryColor.createSrcAtopFilter()
        }
    }

    private val flagDrawable by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.flag)
    }

    private val flagActiveDrawable by lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.flag_active)?.mutate().apply {
            this?.colorFilter = brandSecondaryColor.createSrcAtopFilter()
        }
    }

    /**
     * This runs once per holder, not once per item, so only content that is the same for every
     * comment belongs here.
     */
    init {
        bindLabels()
        bindShowButton()
        binding.accentIcon.setColorFilter(brandSecondaryColor)
        binding.content.apply {
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bind(
        item: Comment, replies: List<CommentItem>, onEvent: (CommentAction) -> Unit
    ) {
        bindAuthor(item.author)
        // Both ids must match and the current one must be non-null, so a comment whose author id
        // is null is never treated as the user's own.
        val isCurrentUser = currentUserId != null && currentUserId == item.author?.id
        bindPermissionVisibility(isCurrentUser)
        bindReplies(
            comment = item,
            replies = replies,
            onEvent = onEvent,
        )
        binding.createdDate.text = item.createdAt?.parseIsoSeconds()?.formatRelativeTime(locale)
        binding.flagsCount.text = item.flagsCount.toString()
        binding.likesCount.text = item.likesCount.toString()
        binding.content.text = item.content?.stripHtml()

        // While the comment is uploading, the reply button shows an uploading label and is
        // disabled below, along with like, flag and delete.
        binding.replyButton.setTranslatedText(
            if (item.isUploading) R.string.label_file_uploading
            else R.string.button_reply,
            -1
        )
        binding.iconLike.setImageDrawable(if (item.isLiked) likeActiveDrawable else likeDrawable)
        binding.iconFlag.setImageDrawable(if (item.isFlagged) flagActiveDrawable else flagDrawable)

        // A deleted comment shows only the deleted view, even if it is also flagged. A flagged,
        // non-deleted comment shows the flagged view and hides its text and toolbar until Show is
        // tapped.
        binding.content.isVisible = !item.isDeleted && !item.isFlagged

        binding.deletedView.isVisible = item.isDeleted
        binding.flaggedView.isVisible = item.isFlagged && !item.isDeleted
        binding.toolbarRoot.isVisible = !item.isDeleted && !item.isFlagged
        binding.replyButton.isEnabled = !item.isUploading
        binding.iconLikeRoot.isEnabled = !item.isUploading
        binding.iconFlagRoot.isEnabled = !item.isUploading
        binding.iconDeleteRoot.isEnabled = !item.isUploading
        // The listeners are set again on every bind so that they capture the current item;
        // otherwise a recycled row would send the id of the comment it showed before.
        binding.iconLikeRoot setSafeClickListener {
            onEvent(CommentAction.LikeEvent(item.id))
        }
        binding.iconFlagRoot setSafeClickListener {
            onEvent(CommentAction.FlagEvent(item.id))
        }
        binding.iconDeleteRoot setSafeClickListener {
            onEvent(CommentAction.DeleteEvent(item.id))
        }
        binding.replyButton setSafeClickListener {
            // A reply goes to the thread's id when there is one, so replying inside a thread stays
            // in that thread.
            onEvent(CommentAction.ReplyEvent(item.threadHydraId ?: item.hydraId))
        }
    }

    private fun bindAuthor(profile: Profile?) = with(binding) {
        authorName.text = profile?.fullName
        loadImage(
            imagePath = profile?.avatar,
            imageView = authorAvatar,
            resizeWidth = authorAvatar.layoutParams.width,
            resizeHeight = authorAvatar.layoutParams.height
        )
    }

    private fun bindPermissionVisibility(isCurrentUser: Boolean) = with(binding) {
        iconLikeRoot.isVisible = permissionsManager.isLikeCommentEnable()
        replyButton.isVisible = !permissionsManager.isCommentsReadOnly(readOnly)
        iconFlagRoot.isVisible = permissionsManager.isFlagEnable() && !isCurrentUser
        // Delete shows if the user may delete any comment, or if this is their own comment and
        // deleting their own is allowed.
        iconDeleteRoot.isVisible = permissionsManager.canDeleteAllComments(readOnly) || (isCurrentUser && permissionsManager.canDeleteOwnComment(readOnly))
    }

    private fun bindReplies(
        comment: Comment,
        replies: List<CommentItem>,
        onEvent: (CommentAction) -> Unit,
    ) {
        // The progress bar is hidden again on each bind. A show-more tap switches it on, and it
        // stays on until the item is rebound.
        binding.progressBar.isVisible = false
        // "More comments" appears only when replies exist and are collapsed; the list of replies
        // appears only when they exist and are expanded.
        binding.moreCommentsTitle.isVisible = comment.childrenCount > 0 && !comment.isExpanded
        binding.showMoreRoot.isVisible = comment.childrenCount > 0 && !comment.isExpanded
        binding.showMoreRoot setSafeClickListener {
            binding.moreCommentsTitle.isVisible = false
            binding.progressBar.isVisible = true
            onEvent.invoke(CommentAction.ShowMoreEvent(comment.hydraId))
        }
        binding.rvReplies.isVisible = comment.childrenCount > 0 && comment.isExpanded
        // A new layout manager and adapter are created on every bind, so each comment gets a fresh
        // replies list.
        binding.rvReplies.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        // apply changes the reply's event object itself before passing it on. An expand request
        // from a reply becomes a show-more request for this comment.
        binding.rvReplies.adapter = CommentRepliesAdapter(
            readOnly = readOnly,
            onEvent = {
                // Events coming from a reply carry the id of the parent comment
                when (it) {
                    is CommentAction.ExpandRepliesEvent -> onEvent.invoke(CommentAction.ShowMoreEvent(comment.hydraId))
                    is CommentAction.FlagEvent -> onEvent.invoke(it.apply { parentId = comment.id })
                    is CommentAction.LikeEvent -> onEvent.invoke(it.apply { parentId = comment.id })
                    is CommentAction.DeleteEvent -> onEvent.invoke(it.apply { parentId = comment.id })
                    else -> onEvent.invoke(it)
                }
            }
        ).also { adapter ->
            adapter.submitList(replies.map { it.comment }.toMutableList())
        }
    }

    private fun bindLabels() = with(binding) {
        moreCommentsTitle.setTranslatedText(R.string.ext_comment_comments_list_comments_collapsed_title, -1)
        flaggedTitle.setTranslatedText(R.string.label_flagged_comment, -1)
        deleteLabel.setTranslatedText(R.string.button_delete, -1)
        deletedTitle.setTranslatedText(R.string.comment_title_comment_deleted, -1)
    }

    /**
     * Show reveals a flagged comment only in this view. The next bind resets the visibility from
     * the item's flags, so the comment is hidden again.
     */
    private fun bindShowButton() = with(binding.showButton) {
        binding.replyButton.setTextColor(brandSecondaryColor)
        setTranslatedText(R.string.label_show, -1)
        setTextColor(brandSecondaryColor)
        // Index 2 of compoundDrawablesRelative is the end drawable, which gets tinted to match the
        // button text.
        compoundDrawablesRelative[2].colorFilter = brandSecondaryColor.createSrcAtopFilter()
        this setSafeClickListener {
            binding.flaggedView.isVisible = false
            binding.toolbarRoot.isVisible = true
            binding.content.isVisible = true
        }
    }
}
