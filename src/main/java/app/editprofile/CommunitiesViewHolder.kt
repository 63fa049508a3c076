/*
 * Binds a profile section that shows a horizontal list of communities, or a shimmer placeholder
 * while the list is still null. bindCommunities first switches the loading state. Once data
 * exists, it fills the title and count, feeds the list to one adapter kept for the holder's life,
 * and tints the navigation link with the brand secondary color. Taps on community items and on the
 * navigation link both go out through the onItemClick callback given at construction.
 */
package app.editprofile

import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommunityAdapter
import app.profile.events.ProfileSectionItem
import app.profile.events.ProfileItemEvent
import app.ui.binding.CommunitiesBinding2
import app.ui.setShimmerActive
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommunitiesViewHolder(
    itemView: View,
    private var onItemClick: (ProfileItemEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView), KoinComponent {
    private val binding = CommunitiesBinding2.bind(itemView)
    private val configurationsManager: ConfigurationsManager by inject()

    // Brand secondary color from the configuration, falling back to the bundled resource.
    val brandSecondaryColor by lazy {
        // Evaluated once, on first use, so a holder that already exists does not pick up later
        // configuration changes.
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.toColorInt() ?: getColor(itemView.context, R.color.brand_secondary)
    }

    /**
     * Built once per holder with the same callback, so re-binding only resubmits data instead of
     * replacing the adapter.
     */
    private val adapter = CommunityAdapter(onItemClick)

    fun bindCommunities(item: ProfileSectionItem.CommunityProfileItem) {
        setLoading(item.communities == null)
        item.communities?.let { communities ->
            binding.communitiesTitle.setTranslatedText(R.string.label_communities, -1)
            binding.communitiesNavigation.setTranslatedText(R.string.button_see_all, -1)

            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // The count is the separator string followed by the list size, so three communities
            // give the separator then "3"; an empty list shows a zero.
            binding.communitiesCount.text = "${itemView.context.getString(R.string.point_separator)}${communities.size}"
            adapter.submitList(communities)
            binding.communitiesList.apply {
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
                this.adapter = this@CommunitiesViewHolder.adapter
            }
            binding.communitiesNavigation.setTextColor(brandSecondaryColor)
            // Index 2 of the relative compound drawables is the end drawable; SRC_ATOP recolors
            // its visible pixels to match the link text.
            binding.communitiesNavigation.compoundDrawablesRelative[2].colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    brandSecondaryColor,
                    BlendModeCompat.SRC_ATOP,
                )

            binding.communitiesNavigation.setOnClickListener {
                onItemClick(ProfileItemEvent.Back)
            }
        }
    }

    /**
     * Hides the content layer and runs the shimmer while loading, and does the opposite otherwise.
     */
    fun setLoading(loading: Boolean) {
        binding.communitiesLayer.visibility = if (loading) View.GONE else View.VISIBLE
        binding.shimmerContainer.setShimmerActive(loading)
    }
}
