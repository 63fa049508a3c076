/*
 * Shows a community's avatar, title and optional group title, and reports the community id when
 * the row is clicked.
 */
package app.ui.viewholder

import android.view.View
import app.ui.binding.CommunitySearchItemBinding
import com.evrinex.core.community.model.Community
import com.evrinex.evrinex.core.common.utils.loadImage

class CommunityViewHolder(
    itemView: View,
    private val onCommunityClick: (Int) -> Unit,
) : BaseViewHolder(itemView) {

    private val binding = CommunitySearchItemBinding.bind(itemView)

    fun bindCommunity(community: Community) {
        loadImage(
            community.avatar,
            binding.communityCover,
            binding.communityCover.layoutParams.width,
            binding.communityCover.layoutParams.height
        )
        // The text is cleared first so that a recycled row whose community has no group does not
        // keep the previous group title.
        binding.groupName.text = ""
        community.communityGroup?.let {
            binding.groupName.text =it.title
        }

        binding.communityName.text = community.title
        binding.root.setOnClickListener { onCommunityClick.invoke(community.id) }
    }
}
