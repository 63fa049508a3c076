/*
 * Builds its layout in code, a vertical LinearLayout holding a ViewPager2, and binds it through
 * BadgeCardsBinding. It then feeds the pager a BadgeAdapter with the badge list taken from the
 * arguments. The adapter's download callback looks up the view holder at the adapter's
 * selectedPosition inside the pager's inner RecyclerView.
 */
package app.badges2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.badges.BadgeAdapter
import app.ui.binding.BadgeCardsBinding
import com.avon.android.canada.R
import com.evrinex.core.badge.model.BadgeItem

/**
 * Shows the badges of "badge_list_extra" as cards to page through, starting at
 * "selected_report_position".
 */
class BadgeDetailsDialog : DialogFragment() {

    private lateinit var binding: BadgeCardsBinding

    /**
     * The adapter receives this fragment in onCreateView, before it is attached to the pager.
     */
    private val adapter = BadgeAdapter(onDownloadButtonClicked = { downloadSelectedBadge() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // One full-size pager of badge cards.
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The id lets BadgeCardsBinding.bind find the pager by R.id.badge_cards_pager.
            addView(ViewPager2(context).apply { id = R.id.badge_cards_pager }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        binding = BadgeCardsBinding.bind(root)
        adapter.fragment = this
        binding.badgeCardsPager.adapter = adapter

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val badges = (arguments?.getSerializable("badge_list_extra") as? List<BadgeItem>).orEmpty()
        val position = arguments?.getInt("selected_report_position", 0) ?: 0
        adapter.submitList(badges) {
            // Runs once the list is applied. For example, with 5 badges a position of 9 becomes 4,
            // and with no badges any position becomes 0.
            binding.badgeCardsPager.setCurrentItem(position.coerceIn(0, (badges.size - 1).coerceAtLeast(0)), false)
        }
        return root
    }

    /**
     * The card whose download area was tapped downloads its badge.
     */
    private fun downloadSelectedBadge() {
        // The pager's first child is expected to be its inner RecyclerView. If it is not, or the
        // selected page has no holder laid out, nothing downloads.
        val pages = binding.badgeCardsPager.getChildAt(0) as? RecyclerView ?: return
        (pages.findViewHolderForAdapterPosition(adapter.selectedPosition) as? BadgeAdapter.BadgeViewHolder)?.downloadPdf()
    }
}
