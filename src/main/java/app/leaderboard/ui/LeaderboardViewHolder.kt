/*
 * Binds one leaderboard card: cover image, a description with a show-more/less toggle, table
 * headers chosen by leaderboard type, and a community filter chip. Tapping the chip opens a
 * ListFilterSelector over the leaderboard's filters. When a selection comes back through
 * onFiltersChanged, the holder rebuilds its own selected list, recolours and relabels the chip,
 * and passes the chosen ids to the listener. bind must run before onFiltersChanged so the neutral
 * colours are read from resources.
 */
package app.leaderboard.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseViewHolder
import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.core.community.model.CommunityFilter
import com.evrinex.core.leaderboards.refactor.model.Leaderboard
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector
import app.ui.binding.LeaderboardItemBinding2 as LeaderboardItemBinding
import leaderboard.ui.adapter.LeaderboardFilterListener
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill

class LeaderboardViewHolder(
    itemView: View,
    private val accentColor: Int,
    private val fragmentManager: FragmentManager?,
    private val listener: LeaderboardFilterListener?
) : BaseViewHolder(itemView), LeaderboardFilterListener {
    private var backgroundColor = 0

    private var textColor = 0

    /**
     * Lives on the holder, so the expanded state carries across binds of the same holder.
     */
    private var expanded = false

    private var selectedCommunityIds: ArrayList<String>? = null

    /**
     * Checked filters from the last onFiltersChanged; its size picks the chip colours and label.
     */
    private val communityFilters: ArrayList<CommunityFilter> = ArrayList()

    private val binding = LeaderboardItemBinding.bind(itemView)

    val attributeTextViewIds =
        arrayListOf(R.id.first_attribute_name, R.id.second_attribute_name, R.id.third_attribute_name)

    fun bind(leaderboard: Leaderboard?) {
        if (leaderboard == null) {
            return
        }

        backgroundColor = ContextCompat.getColor(itemView.context, R.color.n50)

        textColor = ContextCompat.getColor(itemView.context, R.color.n500)

        binding.apply {
            nameLabel.setTranslatedText(R.string.label_name, -1)
            participantsLabel.setTranslatedText(R.string.label_participants, -1)

            showMore.apply {
                setTranslatedText(R.string.button_show_more, -1)
                setTextColor(accentColor)
            }

            arrowImage.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)

            // The chip is shown only when the leaderboard has at least one community filter.
            if (!leaderboard.communityFilters.isNullOrEmpty()) {
                participantsContainer.visibility = View.VISIBLE
                bindCommunityFilters(leaderboard.communityFilters ?: arrayListOf())
            } else {
                participantsContainer.visibility = View.GONE
            }

            showMoreContainer.setOnClickListener { toggleDescription(binding, it) }
            leaderboardDescription.apply {
                text = leaderboard.description
                // A null description hides the text view; an empty string still shows it.
                visibility = leaderboard.description?.let { View.VISIBLE } ?: View.GONE
            }

            // Points boards get a single points header and attribute boards fill up to three
            // headers. Any other type leaves the headers as they are.
            when (leaderboard.leaderboardType) {
                Leaderboard.LeaderboardType.TYPE_POINTS ->
                    firstAttributeName.setTranslatedText(R.string.label_leaderboard_table_header_points, -1)

                Leaderboard.LeaderboardType.TYPE_ATTRIBUTE ->
                    bindAttributes(leaderboard.dataAttributes)

                else -> {
                }
            }

            // Posted so the check runs after the description has been laid out and its layout
            // exists.
            leaderboardDescription.post { updateShowMore(this, leaderboard) }

            loadImage(
                imagePath = leaderboard.cover,
                imageView = leaderboardCover,
                resizeWidth = leaderboardCover.layoutParams.width,
                resizeHeight = leaderboardCover.layoutParams.height
            )
        }
    }

    private fun toggleDescription(binding: LeaderboardItemBinding, view: View) {
        expanded = !expanded
        // Expanding lifts the line limit and turns the arrow 180 degrees; collapsing restores
        // three lines and rotation 0.
        if (expanded) {
            binding.leaderboardDescription.maxLines = Integer.MAX_VALUE
            binding.showMore.setTranslatedText(R.string.button_show_less, -1)
            binding.arrowImage.animate().rotation(180f)
        } else {
            binding.leaderboardDescription.maxLines = 3
            binding.showMore.setTranslatedText(R.string.button_show_more, -1)
            binding.arrowImage.animate().rotation(0f)
        }
    }

    // Shows the toggle only when the laid-out text differs from the full description
    private fun updateShowMore(binding: LeaderboardItemBinding, leaderboard: Leaderboard) {
        // A missing description or a layout not yet built both give GONE.
        binding.showMoreContainer.visibility = leaderboard.description?.let {
            binding.leaderboardDescription.layout?.text?.toString()?.let {
                if (it != leaderboard.description) View.VISIBLE else View.GONE
            }
        } ?: View.GONE
    }

    private fun applyFilterColors(
        layout: RelativeLayout,
        imageView: ImageView,
        textView: TranslatableTextView,
        filterCount: Int
    ) {
        // No background means nothing is recoloured. Zero filters give the neutral fill and tint;
        // one or more give an accent fill through scaleAlpha at 0.16 with accent tint and text.
        layout.background?.let {
            if (filterCount == 0) {
                setStrokeAndFill(it, backgroundColor, 0)
                imageView.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                textView.setTextColor(textColor)
            } else {
                setStrokeAndFill(it, scaleAlpha(accentColor, 0.16f), 0)
                imageView.setColorFilter(accentColor)
                textView.setTextColor(accentColor)
            }
        }
    }

    private fun updateCommunitiesLabel(
        list: List<CommunityFilter>,
        view: TranslatableTextView
    ) {
        // One filter shows its own title, two or more show the plural string with the count, and
        // none shows the all-communities label.
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                view.text = list[0].title
            } else {
                view.setTranslatedText(R.string.label_community_plural, list.size)
            }
        } else {
            view.setTranslatedText(R.string.label_all_communities, -1)
        }
    }

    private fun bindAttributes(list: List<String>?) {
        // Only the first three attributes fit the header views; a null list changes nothing.
        list?.take(attributeTextViewIds.size)?.forEachIndexed { index, attributeItem ->
            itemView.findViewById<TextView>(attributeTextViewIds[index]).apply {
                text = attributeItem
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindCommunityFilters(list: List<CommunityFilter>) {
        // Colours and label follow the holder's own selection, not the passed list, so a fresh
        // holder shows the neutral all-communities state.
        applyFilterColors(
            binding.communitiesFilterRoot,
            binding.communitiesArrowIcon,
            binding.communitiesFilter,
            communityFilters.size
        )

        updateCommunitiesLabel(communityFilters, binding.communitiesFilter)

        binding.communitiesFilterRoot.setOnClickListener { view -> openFilterSelector(list, view) }
    }

    private fun openFilterSelector(list: List<CommunityFilter>, view: View) {
        ListFilterSelector().also { selector ->
            selector.arguments = Bundle().apply {
                // The cast needs the list to be an ArrayList at runtime.
                putSerializable("filters_list", list as ArrayList<CommunityFilter>)
                putInt("filters_title", R.string.label_communities)
            }
            // Without a fragment manager the selector is built but never shown.
            fragmentManager?.let { selector.show(it, "ListFilterSelector") }
        }
    }

    /**
     * Example: A (checked, id 7), B (unchecked), C (checked, id 9) give communityFilters [A, C],
     * ids ["7", "9"], accent colours and the plural label with 2. Every checked item must be a
     * CommunityFilter or the cast throws.
     */
    override fun onFiltersChanged(filters: List<CommonListFilterItem>) {
        selectedCommunityIds = ArrayList()

        communityFilters.apply {
            clear()

            filters.forEach { filter ->
                if (filter.isChecked) {
                    (filter as CommunityFilter).also { communityFilter ->
                        add(communityFilter)
                        selectedCommunityIds?.add(communityFilter.communityId.toString())
                    }
                }
            }
        }

        // An empty selection is stored as null.
        selectedCommunityIds = selectedCommunityIds?.let {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }

        applyFilterColors(
            binding.communitiesFilterRoot,
            binding.communitiesArrowIcon,
            binding.communitiesFilter,
            communityFilters.size
        )

        updateCommunitiesLabel(communityFilters, binding.communitiesFilter)

        // The listener still receives an empty list when nothing is checked.
        listener?.setSelectedFilters(selectedCommunityIds ?: arrayListOf())
    }
}
