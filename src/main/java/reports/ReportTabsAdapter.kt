/*
 * Gives ViewPager2 one ReportTabFragment per report tab. The page count is the size of the tab
 * list, so each position indexes the list directly.
 */
package reports

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evrinex.core.report.model.ReportTab

class ReportTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<ReportTab>
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun createFragment(position: Int): Fragment {
        return ReportTabFragment().apply {
            arguments = Bundle().apply {
                // The tab is stored under the same key that ReportTabFragment reads in
                // onViewCreated.
                putParcelable("report_tab_extra", tabs[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
