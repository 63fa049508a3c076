/*
 * Fills one search-result section with discussion posts. bind casts the preview, sets the header,
 * count and "see all" link, then bindDiscussions inflates one row per discussion showing the
 * author avatar, an "author, separator, relative time" line and the title. Row taps send the
 * discussion id to onDiscussionClick, and "see all" sends this holder's class to onSeeAllClicked.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.SearchDiscussionItemBinding
import app.ui.binding.SearchResultCategoryBinding
import app.util.formatRelativeTime
import app.util.parseIsoSeconds

class DiscussionViewHolder (
    itemView: View,
    private val onDiscussionClick: (discussionId: Int) -> Unit,
    private val onSeeAllClicked: (type: Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    private fun bindDiscussions(result: SearchResultPreview.SearchResultDiscussionPreview) {
        // Removes rows from the previous bind so a recycled holder shows only the current
        // discussions.
        binding.resultsParent.removeAllViews()
        result.result.items.forEach {discussion->
            val itemBinding = SearchDiscussionItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                binding.resultsParent,
                false
            )

            // The avatar source is null when the discussion has no author.
            loadImage(discussion.author?.avatar, itemBinding.userAvatar, itemBinding.userAvatar.layoutParams.width, itemBinding.userAvatar.layoutParams.height)

            // createdAt is parsed as an ISO timestamp and rendered as relative time in the
            // translations manager's locale.
            val postDate = discussion.createdAt.parseIsoSeconds().formatRelativeTime(translationsManager.locale)

            // With an author named "Sam" the line reads "Sam", the separator, then the date. When
            // the author or their name is null, only the date is shown.
            val authorAndDate = discussion.author?.fullName?.let { "$it $pointSeparator $postDate" } ?: postDate.toString()
            itemBinding.authorAndTime.text = authorAndDate

            itemBinding.postTitle.text = discussion.title

            itemBinding.root.setOnClickListener { onDiscussionItemClicked(discussion, it) }
            binding.resultsParent.addView(itemBinding.root)
        }
    }

    private fun onDiscussionItemClicked(discussion: Discussion, view: View) {
        onDiscussionClick(discussion.id)
    }

    private fun onDiscussionSeeAllClicked(view: View) {
        onSeeAllClicked(DiscussionViewHolder::class.java)
    }

    override fun bind(result: SearchResultPreview) {
        // Binding any other preview subtype throws ClassCastException here.
        val res = result as SearchResultPreview.SearchResultDiscussionPreview
        val separatorAndCount = "$pointSeparator${res.totalItems}"

        binding.headerTitle.setTextResource(R.string.label_discussions, -1)
        binding.counter.text = separatorAndCount
        binding.seeAllLabel.setTextResource(R.string.button_see_all, -1)
        binding.seeAllLabel.setTextColor(brandSecondaryColor)
        binding.seeAllLabel.setOnClickListener(::onDiscussionSeeAllClicked)

        bindDiscussions(res)
    }
}
