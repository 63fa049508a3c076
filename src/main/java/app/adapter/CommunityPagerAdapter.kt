package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import community.fragment.AvailableCommunityFragment
import community.fragment.CommunityListFragment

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
     * Position 0 is the user's own communities. Every other position is an available-communities
     * page, so more than two titles gives extra such pages.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CommunityListFragment()
            else -> AvailableCommunityFragment()
        }
    }
}
