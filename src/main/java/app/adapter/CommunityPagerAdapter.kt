package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.CommunityDiscussionsFragment
import app.fragment.CommunityOverviewFragment

class CommunityPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabTitles: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * One page per title.
     */
    override fun getItemCount(): Int = tabTitles.size

    /**
     * Position 0 is the overview. Every other position is a discussions page, so more than two
     * titles gives extra discussions pages.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CommunityOverviewFragment()
            else -> CommunityDiscussionsFragment()
        }
    }
}
