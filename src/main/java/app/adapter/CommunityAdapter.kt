/*
 * Shows a list of Community items as horizontal cards in a RecyclerView. ListAdapter uses
 * CommunityDiffCallback to work out which rows change when a new list is submitted. Each holder
 * fills the cover, name, optional group and participant count from its Community. Taps go to the
 * lambda given to the adapter as a HorizontalCommunityItemClick event carrying the community id.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.community.model.Community
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.CommunityItemBinding2 as CommunityItemBinding
import app.profile.events.ProfileItemEvent
import org.koin.core.component.KoinComponent

class CommunityAdapter(
    private var onItemClick: (ProfileItemEvent) -> Unit
) : ListAdapter<Community, RecyclerView.ViewHolder>(CommunityDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_horizontal, parent, false)
        // The same click lambda is handed to every holder, so all rows report through one
        // callback.
        return CommunityViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommunityViewHolder).bind(getItem(position))
    }

    class CommunityViewHolder(itemView: View,
                              private var onItemClick: (ProfileItemEvent) -> Unit
    ) : RecyclerView.ViewHolder(itemView), KoinComponent  {
        private val binding = CommunityItemBinding.bind(itemView)

        fun bind(item: Community) {
            with(item) {
                val imageView = binding.communityCover
                loadImage(
                    imagePath = avatar,
                    imageView = imageView,
                    resizeWidth = imageView.layoutParams.width,
                    resizeHeight = imageView.layoutParams.height
                )

                binding.communityName.text = title

                // With no communityGroup the label is hidden and its text cleared, so a recycled
                // row shows no stale group title.
                binding.groupName.visibility = if (communityGroup != null) View.VISIBLE else View.GONE
                binding.groupName.text = communityGroup?.title ?: ""
                binding.participantsCount.text = participantsCount.toString()

                // The icon and the count are toggled together; the count text is still set above
                // even when both end up hidden.
                binding.participantsIcon.visibility = if (displayParticipants) View.VISIBLE else View.GONE
                binding.participantsCount.visibility = if (displayParticipants) View.VISIBLE else View.GONE

                binding.root.setOnClickListener { view -> handleItemClick(item, view) }
            }
        }

        private fun handleItemClick(item: Community, view: View) {
            onItemClick(ProfileItemEvent.HorizontalCommunityItemClick(item.id))
        }
    }
}
