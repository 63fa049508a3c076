/*
 * Fills one search-result section with communities, following the same pattern as the badge and
 * discussion holders. bind casts the preview, sets the header, count and "see all" link, then
 * bindCommunities inflates a row per community with avatar, group title and name. Row taps pass
 * only the community id to onCommunityClick, and "see all" passes this class to onSeeAllClicked.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import com.evrinex.core.search.model.SearchResultPreview
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.CommunitySearchItemBinding
import app.ui.binding.SearchResultCategoryBinding

class CommunityViewHolder (
    itemView: View,
    private val onCommunityClick: (itemId: Int) -> Unit,
    private val onSeeAllClicked: (type: Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    private fun bindCommunities(result: SearchResultPreview.SearchResultCommunityPreview) {
        // Clears rows left from a previous bind of this recycled holder before adding the new
        // ones.
        binding.resultsParent.removeAllViews()
        result.result.items.forEach {community ->
            val itemBinding = CommunitySearchItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                binding.resultsParent,
                false
            )
            // The community avatar fills the cover view, sized to that view's declared layout
            // width and height.
            loadImage(community.avatar, itemBinding.communityCover, itemBinding.communityCover.layoutParams.width, itemBinding.communityCover.layoutParams.height)

            // The group title is set only when the community has a group; otherwise the freshly
            // inflated row keeps the layout's own text.
            community.communityGroup?.let {
                itemBinding.groupName.text = it.title
            }

            itemBinding.communityName.text = community.title

            // Each listener captures its own community, so a tap reports that row's id.
            itemBinding.root.setOnClickListener { onCommunityItemClicked(community, it) }
            binding.resultsParent.addView(itemBinding.root)
        }
    }

    private fun onCommunityItemClicked(community: Community, view: View) {
        onCommunityClick(community.id)
    }

    private fun onCommunitySeeAllClicked(view: View) {
        onSeeAllClicked(CommunityViewHolder::class.java)
    }

    override fun bind(result: SearchResultPreview) {
        // Any preview subtype other than the community one throws ClassCastException here.
        val res = result as SearchResultPreview.SearchResultCommunityPreview
        val separatorAndCount = "$pointSeparator${res.totalItems}"

        binding.headerTitle.setTextResource(R.string.label_communities, -1)
        binding.counter.text = separatorAndCount
        binding.seeAllLabel.setTextResource(R.string.button_see_all, -1)
        binding.seeAllLabel.setTextColor(brandSecondaryColor)
        binding.seeAllLabel.setOnClickListener(::onCommunitySeeAllClicked)

        bindCommunities(res)
    }
}
