/*
 * Fills one vertical community row with the optional header, cover image, name, group name, member
 * count, selection tick and a click that reports the community's id.
 */
package app.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCommunityVerticalBinding
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import com.evrinex.evrinex.core.common.utils.loadImage

class CommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemCommunityVerticalBinding.bind(itemView)

    fun bind(
        community: Community,
        event: (CommunityListEvent) -> Unit,
        headerTitle: String?,
        showSelection: Boolean
    ) {
        // The header title is set only when the header is shown. A hidden header keeps whatever
        // text it had before.
        binding.headerRoot.isVisible = community.isHeaderEnabled
        if (community.isHeaderEnabled) {
            binding.headerTitle.text = headerTitle
        }

        community.avatar.loadImage(
            binding.communityCover,
            binding.communityCover.layoutParams.width,
            binding.communityCover.layoutParams.height
        )
        binding.communityName.text = community.title
        binding.groupName.text = community.communityGroup?.title
        // participantsCount is passed as the count for the plural member label.
        binding.participantsCount.setTranslatedText(
            R.string.label_community_members_plural,
            community.participantsCount
        )
        // The icon and the count share one visibility flag, so they appear and disappear together.
        binding.participantsIcon.isVisible = community.displayParticipants
        binding.participantsCount.isVisible = community.displayParticipants
        binding.iconTick.isVisible = showSelection
        // The listener is replaced on each bind, so a recycled row reports the id of the community
        // it currently shows.
        binding.root.setOnClickListener { event(CommunityListEvent.ItemClick(community.id)) }
    }
}
