/*
 * Shows a discussion's author avatar, title and one line joining the author name with a relative
 * creation time. The time is formatted in the locale given by TranslationsManager, which is taken
 * from Koin on first use.
 */
package app.ui.viewholder

import android.view.View
import app.ui.binding.SearchDiscussionItemBinding
import app.util.formatRelativeTime
import app.util.parseIsoSeconds
import com.avon.android.canada.R
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.utils.loadImage

class DiscussionViewHolder(
    itemView: View,
    private val onDiscussionClick: (Int) -> Unit,
) : BaseViewHolder(itemView) {

    // lazily resolved from the Koin container
    private val translationsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TranslationsManager>(TranslationsManager::class, null, null) as TranslationsManager
    }
    /**
     * The separator is read from resources once per holder, not once per bind.
     */
    private val separator by lazy { itemView.context.getString(R.string.point_separator) }

    private val binding = SearchDiscussionItemBinding.bind(itemView)

    fun bindDiscussion(discussion: Discussion) {
        loadImage(
            discussion.author?.avatar,
            binding.userAvatar,
            binding.userAvatar.layoutParams.width,
            binding.userAvatar.layoutParams.height
        )
        val date = discussion.createdAt.parseIsoSeconds()
        val timeAgo = formatRelativeTime(date, langCode = translationsManager.getLocale())
        // With an author name the line is the name, the separator and the time, joined by spaces.
        // Without an author or name it falls back to the time text alone.
        val authorAndTime = discussion.author?.fullName?.let { "$it $separator $timeAgo" } ?: timeAgo.toString()
        binding.authorAndTime.text = authorAndTime
        binding.postTitle.text = discussion.title

        binding.root.setOnClickListener {
            onDiscussionClick.invoke(discussion.id)
        }
    }
}
